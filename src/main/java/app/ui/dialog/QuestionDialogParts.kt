package app.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.nav.util.AppUtils.translate
import app.nav.util.AppUtils.translateWithParams
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

/** The COMPOSE_QUESTION dialog's top (app.dialogs.showAlertDialog): the box its answer carries, ticked or not. */
@Composable
fun AlertDialogTop(@Suppress("UNUSED_PARAMETER") context: Context, checked: MutableState<Boolean>) {
    Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
}

/**
 * The COMPOSE_QUESTION dialog's question ([params] text with its parameters) and answers: yes hands
 * the box's state to the model's onConfirm, no runs its onDismiss; either answer closes the dialog
 * through [onDismiss].
 */
@Composable
fun AlertDialogContent(
    context: Context,
    onDismiss: (AlertDialogContentModel) -> Unit,
    params: AlertDialogContentModel,
    checked: MutableState<Boolean>,
) {
    val text = params.text.orEmpty()
    Text(params.params?.let { text.translateWithParams(context, it) } ?: text.translate(context))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        params.textNo?.let { no ->
            TextButton(onClick = { params.onDismiss?.invoke(); onDismiss(params) }) { Text(no.translate(context)) }
        }
        TextButton(onClick = { params.onConfirm?.invoke(checked.value); onDismiss(params) }) {
            Text(params.textYes.orEmpty().translate(context))
        }
    }
}
