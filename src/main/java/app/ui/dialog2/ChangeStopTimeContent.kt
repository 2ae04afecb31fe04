/*
 * Shows the stop-time row of the start-service dialog. It first works out a label for the current
 * stop choice: either the explicit date, formatted for the country code, or the title of the
 * service's matching auto stop time. It then shows one centred button. The button's caption and
 * its bottom message depend on whether a label was found. A click passes the activity, the model
 * and both pin state holders to openStopTimeSelection.
 */
package app.ui.dialog2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.nav.util.formatDateTime
import app.nav.util.AppUtils.translate
import app.nav.util.AppUtils.translateInContext
import palette.PaletteLocals.PALETTE as LocalParkMapConfig
import app.ui.util.ParkingActionButton
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.util.Date

@Composable
fun ChangeStopTimeContent(
    id: String?,
    date: Date?,
    countryCode: String?,
    service: MinimalService?,
    context: Context,
    activity: MainActivity?,
    model: AlertDialogContentModel?,
    pinState: MutableState<String>,
    rememberPinState: MutableState<Boolean>
) {
    // The "-1" id stands for the explicitly chosen stop date instead of a predefined auto stop time
    val selectedText: String? = if (id == "-1") {
        // If date is null, selectedText is null even for the "-1" id, so the button asks the user
        // to choose a stopping time rather than change it.
        date?.let {
            formatDateTime(it, countryCode)
        }
    } else {
        // The label is null when service or autoStopTimes is null or when no entry has this id. If
        // two entries share an id, the first one wins.
        service?.autoStopTimes?.firstOrNull { id == it.id }?.let {
            // When useTranslationKey is set but translationKey is null, return@let yields a null
            // label and does not fall back to title.
            if (it.useTranslationKey) (
                it.translationKey ?: return@let null
            ).translateInContext(context)
            else it.title
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A non-null label picks the "change" caption key and a null label picks the "choose" key.
        // For example, a matched auto stop titled "1 h" gives the change caption with "1 h" shown
        // underneath.
        val topBarButtonText: String = (
            if (selectedText != null) "onStreetService_inactive_button_changeStoppingTime" else "onStreetService_inactive_button_chooseStoppingTime"
        ).translate(context)
        val topBarButtonColor = LocalParkMapConfig.current.buttonTint.value
        // The click lambda is rebuilt only when activity or model changes. The pin states are
        // passed as MutableState holders rather than as their current values.
        val onTopBarButtonClicked = remember(activity, model) {
            { openStopTimeSelection(activity, model, pinState, rememberPinState) }
        }
        ParkingActionButton(
            modifier = Modifier.align(Alignment.Center),
            text = topBarButtonText,
            buttonTint = topBarButtonColor,
            bottomMessageText = selectedText,
            onClick = onTopBarButtonClicked,
        )
    }
}
