package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/** Modifier helpers of the shared rows. */
object Modifiers {
    /** Tags an info icon with the model's [tag] (for tests and accessibility tools); no tag, no change. */
    @JvmStatic
    fun infoTag(modifier: Modifier, tag: String?): Modifier = if (tag != null) modifier.testTag(tag) else modifier
}

/** Modifier.alpha under the name the checkbox uses. */
fun Modifier.alphaModifier(alpha: Float): Modifier = alpha(alpha)

/**
 * Marks the start of the clickable card of a checkbox whose texts use [style]; the texts take the
 * style themselves, so the modifier is returned as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.applyTextStyle(style: TextStyle): Modifier = this
