package clickable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The composed-modifier factory of a click without a ripple ([kind] names the caller's variant):
 * Modifier.composed hands it the modifier, composer and changed flags.
 */
class ClickableFactory(
    private val enabled: Boolean,
    private val onClick: Function0<*>,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    @Composable
    private fun Modifier.clickableWithoutRipple(): Modifier =
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = { onClick() },
        )

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        app.compose.ComposableCalls.run(composer, 0) { modifier.clickableWithoutRipple() }
}
