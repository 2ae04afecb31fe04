/*
 * Wraps a composable call as a two-argument function. It captures a navigation controller, the
 * AuthPaymentMethodsState, a view model, three booleans and the caller's changed bits. On each
 * invoke it recomputes the flags from changedBits with the lowest bit forced on. It then forwards
 * everything, together with the composer, to b_2.i.
 */
package app.payment2;

import androidx.navigation.NavController;
import app.runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState;

public final class PaymentMethodsAction implements Function2 {

    public final NavController context;
    public final AuthPaymentMethodsState paymentState;
    public final PaymentMethodsViewModel onAction;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    /**
     * Captured once at construction and reused on every invoke.
     */
    public final int changedBits;

    public PaymentMethodsAction(NavController context, AuthPaymentMethodsState paymentState,
                                PaymentMethodsViewModel onAction, boolean flag1, boolean flag2,
                                boolean flag3, int changedBits) {
        this.context = context;
        this.paymentState = paymentState;
        this.onAction = onAction;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing with 1 sets the lowest bit whatever changedBits holds; for example, 6 becomes 7.
        // The Integer passed to invoke is only cast and is never used.
        int i = ComposeFlags.updateChangedFlags(changedBits | 1);
        android.support.v4.media.session.b_2.i(context, paymentState, onAction,
            flag1, flag2, flag3,
            composer, i);
        return Unit.INSTANCE;
    }
}
