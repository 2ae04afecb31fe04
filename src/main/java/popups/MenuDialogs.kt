package popups

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.showAlertDialog as showDialog
import app.translation.translate
import components.AppButton
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The menu dialogs (DialogHelpers' LIST_ITEM_MENU, SERVICE_MENU and REMINDER types): the model's
 * text as title and a button for each choice the model carries (genericData, CheckboxContentModels).
 */
object MenuDialogs {

    /**
     * A choice hands its id to the model's onConfirm; dismissing runs the model's onDismiss. Either
     * way [hideAlertDialog] then closes the dialog.
     */
    @Composable
    fun showAlertDialog(alertDialogData: AlertDialogContentModel, hideAlertDialog: (Any?) -> Unit) {
        val context = LocalContext.current
        val choices = (alertDialogData.genericData as? List<*>).orEmpty().filterIsInstance<CheckboxContentModel>()
        showDialog(
            modifier = Modifier,
            onDismiss = {
                alertDialogData.onDismiss?.invoke()
                hideAlertDialog(alertDialogData)
            },
            visible = true,
            title = alertDialogData.text?.let { translate(it, context) },
            content = {
                choices.forEach { choice ->
                    Spacer(Modifier.height(8.dp))
                    AppButton(enabled = choice.enabled, text = translate(choice.text, context), onClick = {
                        alertDialogData.onConfirm?.invoke(choice.id)
                        hideAlertDialog(alertDialogData)
                    })
                }
            },
        )
    }
}
