/*
 * Builds the start-service alert dialog from an AlertDialogContentModel. It unpacks the service,
 * working hours, description, auto stop id and stop time from the model, and it reads the country
 * code and settings from the current activity's state. Pin and remember-pin state are created
 * here, so they outlive recompositions of the content, which both reads and writes them. The
 * message text goes to CitizenCardSection in the primaryAction slot, and the remaining values go
 * to StartServiceDialogContent. Dismissal is routed to dismissStartServiceDialog with the same
 * onConfirm and model.
 */
package app.ui.dialog2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.translate
import app.compose.showAlertDialog
import app.ui.support.AppHelper
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.activity.main.data.MainActivityState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.util.Date

object StartServiceDialog {

    /**
     * This spacing is shared with StartServiceDialogContent, which uses it as the top padding of
     * the cancel button.
     */
    val padding: Dp = 14.dp

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: AlertDialogContentModel?,
        onConfirm: (Any?) -> Unit,
    ) {
        val context: Context = AppHelper.getLocalContext()
        val mainActivity: MainActivity? = AppHelper.getLocalActivity()
        // The safe cast leaves service null when genericData is not a MinimalService, which also
        // hides the pin section in the content.
        val service: MinimalService? = model?.genericData as? MinimalService
        val workingHours: String? = model?.workingHours
        val description: String? = model?.text
        val selectedId: String? = model?.autoStopId
        val date: Date? = model?.autoStopTime
        // The country code from settings is preferred, with lastCountryCode as the fallback. It is
        // null when there is no activity.
        val countryCode: String? = AppHelper.getLocalActivity()?.let {
            val state: MainActivityState = it.state
            state.settings?.countryCode ?: state.lastCountryCode
        }
        val settings: Settings? = AppHelper.getLocalActivity()?.state?.settings

        // Non-null working hours select the non-working-hours text. Otherwise two translated
        // sentences are joined with a newline.
        val messageText: String = if (workingHours != null) "onStreetService_inactive_popup_start_text_nonWorkingHours".translate() else {
            "${"makeSureSelectedZoneIsCorrect".translate()}\n${"startServiceQuestion".translate()}"
        }

        // Looks up a saved user code in the active vehicle's citizen card details whose id equals
        // the service's citizen card id. The first match wins, and the result is null if nothing
        // matches.
        val userCode: String? = settings?.activeVehicle?.citizenCardDetails?.firstOrNull {
            it.id == service?.citizenCardInformation?.id
        }?.userCode

        // Without remember keys, this initial value is computed only on first composition. It
        // takes the activity's code first, then the saved userCode, and finally an empty string.
        val pinState: MutableState<String> = remember { mutableStateOf(mainActivity?.citizenCardDetails?.citizenCardUserCode ?: userCode ?: "") }
        // The checkbox starts checked if the activity's remember flag is true or if a saved code
        // was found for this card.
        val rememberPinState: MutableState<Boolean> = remember { mutableStateOf(mainActivity?.citizenCardDetails?.rememberCitizenCardUserCode == true || userCode != null) }
        val onDismiss = remember(onConfirm, model) { { dismissStartServiceDialog(onConfirm, model) } }

        // The dialog is always visible and has no title. The message section fills the
        // primaryAction slot, and the scrollable body fills content.
        showAlertDialog(
            modifier = modifier,
            onDismiss = onDismiss,
            visible = true,
            title = null,
            primaryAction = {
                CitizenCardSection(messageText, service, description, workingHours)
            },
            content = {
                StartServiceDialogContent(
                    service, selectedId, context, mainActivity, model, onConfirm, pinState, rememberPinState, date, countryCode
                )
            },
        )
    }
}
