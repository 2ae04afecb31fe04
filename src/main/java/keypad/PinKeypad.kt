package keypad

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.pinpad.PinPad
import app.ui.pin.PinDots

/**
 * The PIN keypad of the PIN screens: the dots of the [pin] typed so far over the pad of digit keys
 * ([onDigit]), whose bottom-right key shows [actionIcon] (biometrics or delete) and runs [onAction]
 * while [actionVisible]. A null [modifier] is the plain one.
 */
@Composable
fun PinKeypad(
    modifier: Modifier?,
    pin: String,
    actionIcon: Int?,
    actionVisible: Boolean,
    onDigit: (Int) -> Unit,
    onAction: () -> Unit,
) {
    Column(modifier = modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        PinDots(pin = pin)
        PinPad(Modifier, onAction, if (actionVisible) actionIcon else null, actionVisible, onDigit)
    }
}
