/*
 * Lays out the scrollable body of the start-service dialog. When the service's citizen card needs
 * a pin, it shows a header, a masked four-character pin row and a remember checkbox. All of these
 * write into state holders owned by the caller. Below them come the stop-time row, which
 * cross-fades when selectedId changes, then a separator, a start button tinted with the service
 * colour, and a cancel button. Start and cancel delegate to startService and cancelStartService,
 * and the start call receives both pin states.
 */
package app.ui.dialog2

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.translate
import app.phone.input.PinCharacterRow
import checkbox.CheckboxWithText
import app.ui.compose.PrimaryButton
import app.ui.scroll.dialogVerticalScroll
import app.ui.scroll.rememberDialogScrollState
import app.ui.text.ThemedText
import app.ui.util.ParkingActionButton
import app.ui.util.Separator
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.util.Date

@Composable
fun StartServiceDialogContent(
    service: MinimalService?,
    selectedId: String?,
    context: Context,
    activity: MainActivity?,
    model: AlertDialogContentModel?,
    onConfirm: (Any?) -> Unit,
    pinState: MutableState<String>,
    rememberPinState: MutableState<Boolean>,
    date: Date?,
    countryCode: String?
) {
    val scrollState = rememberDialogScrollState()
    Column(
        modifier = Modifier.dialogVerticalScroll(scrollState),
    ) {
        // Only an explicit true shows the pin section. A null service, null card information or a
        // false flag hides it.
        if (service?.citizenCardInformation?.requiresPin == true) {
            ThemedText(
                text = "citizenCard_pin_enterPinForZoneHeader".translate(),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // Both callbacks store the same string in pinState. Editing and completing the pin
            // therefore update state the same way, and the remembered lambdas stay stable across
            // recompositions.
            PinCharacterRow(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                pinState = pinState.value,
                length = 4,
                masked = true,
                onValueChanged = remember { { value: String -> pinState.value = value } },
                onPinEntered = remember { { value: String -> pinState.value = value } },
            )
            // Only onChange updates rememberPinState, so the checkbox reflects and controls that
            // shared flag.
            CheckboxWithText(
                modifier = Modifier.padding(top = 16.dp),
                checked = rememberPinState.value,
                text = "citizenCard_pin_rememberPinCheckbox".translate(),
                enabled = true, readOnly = false, onValue = {},
                onChange = remember { { checked: Boolean -> rememberPinState.value = checked } },
            )
            Spacer(modifier = Modifier.padding(top = 12.dp))
        }
        // The content uses the lambda's id and not selectedId. This lets the outgoing row keep its
        // old label while it fades out.
        Crossfade(
            targetState = selectedId,
            label = "Auto stop id crossfade"
        ) { id: String? ->
            ChangeStopTimeContent(
                id, date, countryCode, service, context, activity, model, pinState, rememberPinState
            )
        }
        Separator(spacing = 16.dp)
        // A null service falls back to "#000000". Any other colour string must be in a form
        // AndroidColor.parseColor accepts, or parsing throws.
        PrimaryButton(
            text = "onStreetService_inactive_popup_start_button_start".translate(context),
            color = Color(AndroidColor.parseColor(service?.color ?: "#000000")),
            onClick = remember(activity, model, onConfirm) {
                { startService(activity, model, onConfirm, pinState, rememberPinState) }
            }
        )
        // Reuses StartServiceDialog.padding, so the gap above cancel matches the dialog's other
        // spacing.
        ParkingActionButton(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = StartServiceDialog.padding),
            text = "onStreetService_inactive_popup_start_button_cancel".translate(context),
            onClick = remember(onConfirm, model) {
                { cancelStartService(onConfirm, model) }
            }
        )
    }
}
