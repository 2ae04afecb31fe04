package app.phone.input

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.text.ThemedText

/*
 * The parts TextFieldContent lays out a text field with: the constraints of the field and of its
 * accessory, the gap after the leading icon, the placeholder and the accessory itself.
 */

/** The field's constraints: from the start of the layout to the [accessory]'s start, full height. */
class ConstrainBlock(private val accessory: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(accessory.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
    }
}

/** The accessory's constraints: at the end of the layout, centred vertically. */
object AccessoryConstraints {
    @JvmField
    val block: (ConstrainScope) -> Unit = { scope ->
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}

/** Sizes (dp) of the text field's parts. */
object FieldDimens {
    /** Gap between the leading icon and the text. */
    const val iconEndPadding: Float = 8f
}

/** The placeholder shown while the field is empty: [text] in [style] at [alpha], [padding] dp above and below. */
class PlaceholderContent(
    private val padding: Float,
    private val alpha: Float,
    private val text: String?,
    private val style: TextStyle,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ThemedText(modifier = Modifier.padding(vertical = padding.dp).alpha(alpha), text = text.orEmpty(), textStyle = style)
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The field's accessory in the compiled form TextFieldContent calls: its apply button ([actionButton]). */
object AccessoryViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Accessory(modifier: Modifier, text: String, accessory: fieldspec.FieldAccessory, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { actionButton(modifier, text, accessory, enabled, onClick) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
