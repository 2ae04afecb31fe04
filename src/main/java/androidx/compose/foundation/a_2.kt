package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Obfuscated holder of BackgroundKt and ClickableKt: a = background(color packed, shape);
 * c and d = the two clickable overloads in their `$default` form (onClickLabel, always left at its
 * default, dropped; the mask bits are those of the full parameter lists).
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick): bits 2 enabled, 4 role. */
    @JvmStatic
    @JvmName("c")
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, null,
        if (mask and 16 != 0) null else role, onClick
    )

    /** clickable(enabled, onClickLabel, role, onClick): bits 0 enabled, 2 role. */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, null, if (mask and 4 != 0) null else role) { onClick() }
}
