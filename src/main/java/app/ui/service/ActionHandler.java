/*
 * Two-argument Compose callback that renders one screen or card chosen by kind, casting its three
 * Object fields to that target's parameter types. The first argument is the Composer, and every
 * branch returns Unit. Three constructors fill the same fields: a generic one, one fixed to kind 6
 * for TermsOfServiceScreen, and one taking a Modifier and a Parcelable for kinds 0 and 1.
 */
package app.ui.service;

import androidx.navigation.NavController;

import android.os.Parcelable;

import com.google.android.gms.internal.measurement.b2;

import mapcamera.MapCameraHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.ActiveService;
import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.data.local.type.BiometricsType;
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState;
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState;
import lt.torvabex.presentation.core.payment_history_details.data.PaymentHistoryDetailsState;

import app.auth.bankpayment.BankPaymentMethodsViewModel;
import app.ui.compose2.ComposeHelpers;
import app.ui.compose.SharedFunctionsKt;
import app.ui.dialog.DialogUtils;
import app.dispatch.PaymentHistoryDetailsScreenKt;
import app.dispatch.PaymentHistoryDetailsViewModel;
import app.biometrics.BiometricsViewModel;
import app.biometricsstate.BiometricsUiState;
import terms.TermsViewModel;
import account.AccountViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionHandler implements Function2 {
    /**
     * Holds a Modifier, NavController or BiometricsViewModel depending on kind; payload and
     * callback vary the same way, so a kind that does not match the stored types fails with
     * ClassCastException inside invoke.
     */
    public final Object colorSource;
    public final Object payload;
    public final Object callback;
    public final boolean enabled;
    public final int flags;
    public final int kind;

    /**
     * Generic constructor; the caller must pair kind with field types that match that branch's
     * casts.
     */
    public ActionHandler(int flags, int kind, Object colorSource, Object payload, Object callback, boolean enabled) {
        this.kind = kind;
        this.colorSource = colorSource;
        this.payload = payload;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Kinds 0 and 1 take a p_2, a service payload and a Function1. Kinds 2-5 take a NavController or
        // controller with a state object. Any other kind, including 6, reaches TermsScreen after
        // the switch.
        switch (this.kind) {
            case 1:
                // Branches 0 to 5 pass h0.d_2.e0(flags | 1) as their last argument; for example,
                // flags 6 gives h0.d_2.e0(7).
                H4.a_2.c((Modifier) this.colorSource, (MinimalService) this.payload, this.enabled, (Function1) this.callback, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
            case 0:
                MapCameraHolder.ActiveServiceCard((Modifier) this.colorSource, (ActiveService) this.payload, this.enabled, (Function1) this.callback, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeHelpers.BankPaymentMethodsScreen((NavController) this.colorSource, (AuthBankPaymentMethodsState) this.payload, (BankPaymentMethodsViewModel) this.callback, this.enabled, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                b2.c((NavController) this.colorSource, (AuthCreditCardPaymentMethodsState) this.payload, (AccountViewModel) this.callback, this.enabled, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                PaymentHistoryDetailsScreenKt.PaymentHistoryDetailsScreen((NavController) this.colorSource, (PaymentHistoryDetailsState) this.payload, (PaymentHistoryDetailsViewModel) this.callback, this.enabled, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                SharedFunctionsKt.BiometricsScreen((BiometricsViewModel) this.colorSource, (BiometricsUiState) this.payload, (BiometricsType) this.callback, this.enabled, (Composer) o, h0.d_2.e0(this.flags | 1));
                return Unit.INSTANCE;
        }
        // The terms branch differs from the others: it passes h0.d_2.e0(1) and then flags
        // unchanged as a separate last argument, and it casts payload to String.
        oc.DialogUtilsKt.TermsOfServiceScreen((NavController) this.colorSource, (String) this.payload, this.enabled, (TermsViewModel) this.callback, (Composer) o, h0.d_2.e0(1), this.flags);
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 6, so invoke falls past the switch to the terms call; of the two trailing ints
     * only the last is kept as flags.
     */
    public ActionHandler(NavController colorSource, String payload, boolean enabled, TermsViewModel callback, int ignoredFlags, int flags) {
        this.kind = 6;
        this.colorSource = colorSource;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Only kinds 0 and 1 cast colorSource to Modifier and payload to a service model, so any other
     * kind passed here would fail its casts in invoke.
     */
    public ActionHandler(Modifier colorSource, Parcelable payload, boolean enabled, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.colorSource = colorSource;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }
}
