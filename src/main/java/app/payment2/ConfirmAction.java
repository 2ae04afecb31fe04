/*
 * Adapts a composable call into a two-argument function. It captures a navigation controller, a
 * view model and three booleans. On invoke it hands them, together with the composer, to b_2.a.
 * The incoming changed-flags argument is only cast; a flags value derived from the constant 1 is
 * passed in its place.
 */
package app.payment2;

import androidx.navigation.NavController;
import app.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmAction implements Function2 {

    public final NavController context;
    public final PaymentMethodsViewModel state;
    public final boolean showDialog;
    public final boolean allowBack;
    public final boolean showError;

    /**
     * The trailing int is accepted but never stored.
     */
    public ConfirmAction(NavController context, PaymentMethodsViewModel state, boolean showDialog, boolean allowBack, boolean showError, int unused) {
        this.context = context;
        this.state = state;
        this.showDialog = showDialog;
        this.allowBack = allowBack;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always come from the constant 1, so no changed bits from the caller reach the
        // call below.
        int i = ComposeFlags.updateChangedFlags(1);
        android.support.v4.media.session.b_2.a(context, state, showDialog, allowBack, showError, composer, i);
        return Unit.INSTANCE;
    }
}
