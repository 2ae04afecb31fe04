/*
 * Defers a call to one of eight composables until invoke(composer, changed) runs, choosing it by
 * act and returning Unit. Four untyped fields, host, subject, transaction and call, carry the
 * arguments, and each branch casts them to the types its target expects. intent, ORed with 1 and
 * passed through ComposeFlags.updateChangedFlags, becomes the flags argument of every call.
 */
package app.actions;

import androidx.navigation.NavController;

import navigation.NotificationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.ActiveService;
import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.data.local.model.TransactionPrices;
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState;
import lt.torvabex.presentation.core.email_edit.data.EmailEditState;
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState;

import app.util2.CommonUtils;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.additionalservices.AdditionalServicesKt;

import providers.ApplicationProvider;

import app.ui.support.AppHelper;

import app.phone.verify.PhoneNumberDvOneEnterViewModel;

import app.compose.helpers.ViewDragCallback;

import app.compose.util.ComposeUtils;

import app.emailedit.EmailEditViewModel;

import screens.BlikAskTermsViewModel;

import app.ui.dialog.ComposeDialogs;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Raw Function2: invoke must receive a Composer and a boxed Integer, otherwise the casts in each
 * branch throw.
 */
public final class ServiceDialogLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int act;
    /**
     * Holds a Function0 for act 0, a Function1 callback for acts 1 to 4, and the view model for
     * acts 5, 6 and the default branch.
     */
    public final Object call;
    /**
     * Source of every branch's flags as intent | 1, so an intent of 4 becomes 5 and an odd intent
     * is unchanged.
     */
    public final int intent;
    /**
     * Holds an ActiveService for act 0, a String for acts 1, 2 and 4, a NotificationTarget for act
     * 3, and the screen state for acts 5, 6 and the default branch.
     */
    public final Object transaction;
    /**
     * Holds TransactionPrices for act 0, a Modifier for acts 1 and 2, an AppHelper for acts 3 and
     * 4, and a NavController for the rest.
     */
    public final Object host;
    /**
     * Holds a MinimalService for acts 0 and 2, a MapViewModel for act 1, a NavController for acts
     * 3 and 4, and a String for acts 5, 6 and the default branch.
     */
    public final Object subject;

    /**
     * General constructor, with act last; the only way to reach acts 1 to 7 and the default
     * branch, since the other constructor fixes act 0. Objects must be passed in the field order
     * the chosen branch reads.
     */
    public ServiceDialogLambda(Object host, Object subject, Object transaction, Object call, int intent, int act) {
        this.act = act;
        this.host = host;
        this.subject = subject;
        this.transaction = transaction;
        this.call = call;
        this.intent = intent;
    }

    /**
     * changedArg is cast to Integer and then discarded, so a null or non-Integer value throws
     * before any composable runs; act 3 unboxes it with intValue, which fails in the same cases.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Act 7 and any higher or negative act land in the default branch.
        switch (this.act) {
            case 0:
                {
                    TransactionPrices transactionPrices = (TransactionPrices) this.host;
                    MinimalService minimalService = (MinimalService) this.subject;
                    ActiveService activeService = (ActiveService) this.transaction;
                    Function0 onClick = (Function0) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtils.TransactionPricesCard(transactionPrices, minimalService, activeService, onClick, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.host;
                    MapViewModel mapViewModel = (MapViewModel) this.subject;
                    String text = (String) this.transaction;
                    Function1 onAction = (Function1) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // AdditionalServicesScreen takes one more int after the flags, passed as 0
                    // here; act 4 does the same for showTransferKeyAction.
                    AdditionalServicesKt.AdditionalServicesScreen(modifier, mapViewModel, text, onAction, composer, ComposeFlags.updateChangedFlags(this.intent | 1), 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.host;
                    MinimalService minimalService = (MinimalService) this.subject;
                    String text = (String) this.transaction;
                    Function1 onAction = (Function1) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ApplicationProvider.ServiceItem(modifier, minimalService, text, onAction, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // showNavigationTransferAction and showTransferKeyAction are instance calls, so host must hold an
                    // AppHelper in acts 3 and 4.
                    AppHelper appHelper = (AppHelper) this.host;
                    NavController navController = (NavController) this.subject;
                    NotificationTarget notificationTarget = (NotificationTarget) this.transaction;
                    Function1 onAction = (Function1) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    appHelper.showNavigationTransferAction(navController, notificationTarget, onAction, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AppHelper appHelper = (AppHelper) this.host;
                    NavController navController = (NavController) this.subject;
                    String text = (String) this.transaction;
                    Function1 onAction = (Function1) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    appHelper.showTransferKeyAction(navController, text, onAction, composer, ComposeFlags.updateChangedFlags(this.intent | 1), 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavController navController = (NavController) this.host;
                    String text = (String) this.subject;
                    PhoneNumberDvOneEnterState phoneNumberDvOneEnterState = (PhoneNumberDvOneEnterState) this.transaction;
                    PhoneNumberDvOneEnterViewModel phoneNumberDvOneEnterViewModel = (PhoneNumberDvOneEnterViewModel) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CommonUtils.PhoneNumberDvOneEnterScreen(navController, text, phoneNumberDvOneEnterState, phoneNumberDvOneEnterViewModel, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    NavController navController = (NavController) this.host;
                    String text = (String) this.subject;
                    BlikAskTermsState blikAskTermsState = (BlikAskTermsState) this.transaction;
                    BlikAskTermsViewModel blikAskTermsViewModel = (BlikAskTermsViewModel) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ViewDragCallback.AuthPaymentMethodsRoute(navController, text, blikAskTermsViewModel, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavController navController = (NavController) this.host;
                    String text = (String) this.subject;
                    EmailEditState emailEditState = (EmailEditState) this.transaction;
                    EmailEditViewModel emailEditViewModel = (EmailEditViewModel) this.call;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Goes through the ComposeDialogs INSTANCE singleton, passing navigation,
                    // text, state and view model in stored order.
                    ComposeDialogs.INSTANCE.onDismiss(navController, text, emailEditState, emailEditViewModel, composer, ComposeFlags.updateChangedFlags(this.intent | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes act 0 and keeps the caller's argument order, so prices, service, active service and
     * click handler fill host, subject, transaction and call in turn.
     */
    public ServiceDialogLambda(TransactionPrices transactionPrices, MinimalService minimalService, ActiveService activeService, Function0 onClick, int intent) {
        this.act = 0;
        this.host = transactionPrices;
        this.subject = minimalService;
        this.transaction = activeService;
        this.call = onClick;
        this.intent = intent;
    }
}
