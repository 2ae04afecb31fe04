/*
 * Draws an apply button whose look follows a ValidationState. An AppButton is composed only in the
 * UN_APPLIED state, and a crossfaded state icon from onIconContent sits in the same Box. Three
 * animated values come from the state: the button alpha, the icon tint color and the icon alpha.
 * The tint and icon alpha are passed as State objects, so onIconContent reads their current values
 * when it draws.
 */
package app.phone.input

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.LocalAppColors
import components.AppButton
import app.strings.translatedString
import app.phone.model.ValidationState as ApplyState
import resources.ApplyStateResources

/**
 * Used both here and in onIconContent, so the button and the icon share the same horizontal inset.
 */
val buttonPadding: Dp = 13.dp

@Composable
fun actionButton(
    modifier: Modifier,
    text: String,
    state: ApplyState,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val buttonAlpha = animateFloatAsState(
        targetValue = if (state == ApplyState.UN_APPLIED) 1f else 0f,
        label = "Button alpha"
    )
    val contentColor = if (state == ApplyState.APPLIED) {
        LocalAppColors.current.appliedContent
    } else {
        LocalAppColors.current.defaultContent
    }
    val animatedContentColor = animateColorAsState(targetValue = contentColor, label = "Content color")
    // The icon is opaque only for states listed in ApplyStateResources.contentVisibleStates. All
    // other states animate it toward invisible.
    val contentAlpha = animateFloatAsState(
        targetValue = if (ApplyStateResources.contentVisibleStates.contains(state)) 1f else 0f,
        label = "Content alpha"
    )

    Box(modifier = modifier) {
        if (state == ApplyState.UN_APPLIED) {
            AppButton(
                modifier = Modifier
                    .padding(horizontal = buttonPadding)
                    .align(Alignment.Center)
                    .alpha(buttonAlpha.value),
                enabled = enabled,
                colors = LocalAppColors.current.buttonColors(),
                text = translatedString(if (text.isEmpty()) "general_input_enter" else "general_input_change"),
                isLoading = false,
                onClick = onClick,
            )
        }
        // The crossfade is keyed on the icon resource, not the state. Two states that map to the
        // same icon switch without animating, and a null lookup result makes onIconContent draw
        // nothing.
        Crossfade(
            targetState = ApplyStateResources.icons[state],
            label = "Current state crossfade"
        ) { iconRes ->
            onIconContent(iconRes, enabled, onClick, state, contentAlpha, animatedContentColor)
        }
    }
}
