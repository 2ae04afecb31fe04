package app.ui.alert.actions

import android.content.Context
import app.ui.service.ComposeContentLambda

/**
 * The map filter dialog's button (AlertDialogs.AlertDialogContent) in the dialog's content slot,
 * which runs without a scope: ComposeContentLambda case [kind] 9, the "Filter" button, enabled
 * once [chosen] differs from [initial], handing [chosen] to the model's onConfirm and the model
 * to [onDismiss].
 */
class AlertActionsContent(
    context: Context,
    initial: Collection<*>,
    chosen: Any?,
    model: Any?,
    onDismiss: Function1<*, *>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val button = ComposeContentLambda(context = context, initial, chosen, model, onDismiss, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? = button.invoke(null, composer, changed)
}
