package screen

import app.background.tasks.BaseActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** The general error as the activity's dialog, whose confirm button runs [onRetry]. */
fun showErrorMessage(activity: BaseActivity, onRetry: () -> Unit) {
    activity.baseViewModel?.alertDialog()?.show(AlertDialogContentModel(text = "general_error_server", onConfirm = { onRetry() }))
}
