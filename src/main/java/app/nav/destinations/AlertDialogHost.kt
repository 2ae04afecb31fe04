package app.nav.destinations

import androidx.compose.runtime.MutableState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * Shows one alert dialog at a time for a view model: the screen draws the model held in [state]
 * (alertDialogData) and hides it again on [clear].
 */
class AlertDialogHost(val state: MutableState<BaseStateNonParcelable>) {

    /** The dialog on show, or null. */
    val current: AlertDialogContentModel?
        get() = state.value.alertDialogData

    fun show(model: AlertDialogContentModel) {
        state.value = state.value.copy(alertDialogData = model)
    }

    fun clear() {
        state.value = state.value.copy(alertDialogData = null)
    }
}
