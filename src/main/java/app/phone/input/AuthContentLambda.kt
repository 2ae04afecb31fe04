/*
 * Lays out the PIN entry screen's keypad and draws the optional status icon used by the apply
 * button. onScaffoldContent reads the PIN and the biometrics flags from the UI state, picks the
 * keypad's side-action icon and its visibility, and passes remembered digit and side-action
 * handlers to PinKeypad. onIconContent draws an icon resource with animated alpha and tint, and
 * sends clicks through an EnabledClickAction built from the enabled flag.
 */
package app.phone.input

import actions.EnabledClickAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import extensions.noRippleClickable
import keypad.PinKeypad
import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import app.phone.model.ValidationState as ApplyState
import pinstate.AuthPinUiState
import pinviewmodel.AuthPinViewModel
import pinviewmodel.PinDigitAction
import pinviewmodel.PinSideAction

@Composable
fun BoxScope.onIconContent(
    iconRes: Int?,
    enabled: Boolean,
    onClick: () -> Unit,
    state: ApplyState,
    alpha: State<Float>,
    color: State<Color>,
) {
    // When the icon resource is null, nothing is drawn.
    if (iconRes != null) {
        val iconModifier = Modifier
            .padding(horizontal = buttonPadding)
            .align(Alignment.Center)
            .alpha(alpha.value)
        // Keyed on enabled and onClick, so a new EnabledClickAction is built only when either one
        // changes.
        val clickAction = remember(enabled, onClick) { EnabledClickAction(enabled, onClick, 2) }
        Image(
            painter = painterResource(iconRes),
            contentDescription = "Icon",
            modifier = iconModifier.noRippleClickable(onClick = clickAction),
            colorFilter = when (state) {
                // The tint is applied only in the APPLIED state. Every other state draws the image
                // in its own colors.
                ApplyState.APPLIED -> ColorFilter.tint(color.value, BlendMode.SrcIn)
                else -> null
            },
        )
    }
}

@Composable
fun ColumnScope.onScaffoldContent(
    uiState: AuthPinUiState,
    biometricsType: BiometricsType?,
    activity: AuthPinActivity,
    viewModel: AuthPinViewModel,
    biometricsEnabled: Boolean,
) {
    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        val pinEntered = uiState.pin.isNotEmpty()
        val biometricsBlocked = uiState.biometricsBlocked
        // Biometrics icon while the PIN is empty, otherwise the delete icon
        val actionIcon: Int? = if (!pinEntered && !biometricsBlocked) 2131231199 else 2131231146
        // && binds tighter than ||. For example, with an empty PIN, biometrics enabled and
        // biometrics not blocked, the action is visible. With an empty PIN and biometrics blocked,
        // it is hidden.
        val actionVisible = pinEntered || biometricsEnabled && !biometricsBlocked
        val onDigit = remember(viewModel) { PinDigitAction(viewModel, 0) }
        // uiState is one of the keys, so each new UI state builds a fresh PinSideAction with the
        // current pinEntered value.
        val onAction = remember(pinEntered, viewModel, biometricsType, activity, uiState) {
            PinSideAction(uiState, biometricsType, activity, viewModel, pinEntered)
        }
        PinKeypad(null, uiState.pin, actionIcon, actionVisible, onDigit, onAction)
    }
}
