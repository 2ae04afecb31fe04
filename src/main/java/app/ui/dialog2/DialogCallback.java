package app.ui.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel;

/**
 * The alert dialog's dismiss action (AlertDialogContent.AlertDialog remembers it, kind 8): runs
 * AlertDialogContent.dismiss with the sender and model it was built with. Written from its caller.
 */
public final class DialogCallback implements Function0 {
    public final Function1 sendEvent;
    public final AlertDialogContentModel model;
    public final int kind;

    public DialogCallback(Function1 sendEvent, AlertDialogContentModel model, int kind) {
        this.sendEvent = sendEvent;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AlertDialogContent.dismiss(this.sendEvent, this.model);
        return Unit.INSTANCE;
    }
}
