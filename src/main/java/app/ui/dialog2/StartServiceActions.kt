package app.ui.dialog2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.ThemedText
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * The start dialog's actions. The model's onConfirm takes what the user chose: the citizen card
 * details (or null) to start the service, or "autoStop" to open the stop-time selection; [onConfirm]
 * of the dialog hides it.
 */

/** A PIN that was typed is kept on the activity, so the code survives the dialog; empty gives null. */
private fun keepCitizenCard(
    activity: MainActivity?,
    pinState: MutableState<String>,
    rememberPinState: MutableState<Boolean>,
): CitizenCardDetails? {
    if (pinState.value.isEmpty()) return null
    val details = CitizenCardDetails(pinState.value, rememberPinState.value)
    activity?.citizenCardDetails = details
    return details
}

/** Start pressed: the model's callback gets the card details (null without a PIN), then the dialog hides. */
fun startService(
    activity: MainActivity?,
    model: AlertDialogContentModel?,
    onConfirm: (Any?) -> Unit,
    pinState: MutableState<String>,
    rememberPinState: MutableState<Boolean>,
) {
    model?.onConfirm?.invoke(keepCitizenCard(activity, pinState, rememberPinState))
    onConfirm(0)
}

/** Cancel pressed: the model's dismiss callback runs and the dialog hides. */
fun cancelStartService(onConfirm: (Any?) -> Unit, model: AlertDialogContentModel?) {
    model?.onDismiss?.invoke()
    onConfirm(null)
}

/** Tapped outside or back pressed: the same as cancel. */
fun dismissStartServiceDialog(onConfirm: (Any?) -> Unit, model: AlertDialogContentModel?) =
    cancelStartService(onConfirm, model)

/** The stop-time button: the typed PIN is kept, and the model's callback opens the stop-time selection. */
fun openStopTimeSelection(
    activity: MainActivity?,
    model: AlertDialogContentModel?,
    pinState: MutableState<String>,
    rememberPinState: MutableState<Boolean>,
) {
    keepCitizenCard(activity, pinState, rememberPinState)
    model?.onConfirm?.invoke("autoStop")
}

/** The dialog's top: the zone's name, the question (or the non-working-hours text), the hours and the description. */
@Composable
fun CitizenCardSection(messageText: String, service: MinimalService?, description: String?, workingHours: String?) {
    Column {
        service?.name?.let { ThemedText(text = it, bold = true, textAlign = TextAlign.Center) }
        Spacer(Modifier.height(8.dp))
        ThemedText(text = messageText, textAlign = TextAlign.Center)
        workingHours?.takeIf { it.isNotEmpty() }?.let { ThemedText(text = it, textAlign = TextAlign.Center) }
        description?.takeIf { it.isNotEmpty() }?.let { ThemedText(text = it, textAlign = TextAlign.Center) }
    }
}
