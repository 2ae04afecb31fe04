/*
 * Keeps the modifier, model, event sender and changed flags of one AlertDialogContent.AlertDialog
 * call, so that a later invoke with a composer can run AlertDialog again with the same arguments.
 */
package app.ui.dialog2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel;
import runtime.ComposeFlags;

/**
 * Restart block of AlertDialogContent.AlertDialog (kind 4): recomposes it with the modifier, model,
 * sender and flags it captured. Written from its caller.
 */
public final class DialogRestartLambda implements Function2 {
    public final Modifier modifier;
    public final AlertDialogContentModel model;
    public final Function1 sendEvent;
    public final int changed;
    public final int kind;

    public DialogRestartLambda(Modifier modifier, AlertDialogContentModel model, Function1 sendEvent, int changed, int kind) {
        this.modifier = modifier;
        this.model = model;
        this.sendEvent = sendEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The first argument arrives untyped and is cast to Composer, and the second is not read.
        // The captured flags get their lowest bit set before updateChangedFlags turns them into
        // the flags passed on.
        AlertDialogContent.AlertDialog(this.modifier, this.model, this.sendEvent, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
