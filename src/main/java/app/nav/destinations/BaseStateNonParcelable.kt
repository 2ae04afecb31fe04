package app.nav.destinations

import app.alert.AlertNotificationModel as AlertNotification
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/**
 * Base screen state that is kept outside of the parcelable state.
 */
data class BaseStateNonParcelable(
   val alertDialogData: AlertDialogContentModel?,
   val alertNotifications: List<AlertNotification>,
   val hiddenAlertNotificationIds: List<String>
) {
   /** The dialog on show, under the name the dialog helpers read it by. */
   val alertDialog: AlertDialogContentModel? get() = alertDialogData
}
