/*
 * Packs up to four object arguments, a boolean and an int so that a later invoke(composer,
 * changed) can call one of nine composable functions, chosen by act, and return Unit. Each
 * constructor files its values into the shared untyped fields filter, statement, groupBy and
 * block. The branch for that act casts them back to the types its target needs, so a value stored
 * in the wrong field for its act fails with ClassCastException at invoke time rather than at
 * construction. In every branch reduce is forwarded as the target's single boolean argument. zip,
 * with its low bit set, goes through ComposeFlags.updateChangedFlags to become the final flags
 * argument.
 */
package app.actions;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.ActiveService;
import lt.torvabex.data.local.model.ChargeOutletCount;
import lt.torvabex.data.local.model.Coordinates;
import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.data.local.model.TransactionPrices;
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState;
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState;
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState;

import app.ui.effects.NotificationDetailsViewModel;

import ui.bankaccounts.BankAccountsViewModel;

import app.ui.util.UiUtils;

import app.ui.util.NotificationScreen;

import terms.TermsViewModel;

import transactions.ActiveServiceSummaryKt;

import app.pinpad.PinPadKt;

import app.pinpad.PinKeyKt;

import app.ui.dialog.DialogUtils;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Implements the raw Function2 interface, so callers must hand invoke a Composer first and a boxed
 * Integer second; any other type in either position fails on the casts inside each branch.
 */
public final class ParkingScreenLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int act;
    /**
     * Holds a Function1 callback for acts 0 to 3 and 6, a NotificationDetailsState for act 4, a
     * String for act 5, a Function0 for act 7 and a TermsViewModel for the default branch.
     */
    public final Object block;
    /**
     * Holds a MinimalService for acts 0 and 1, a Modifier for acts 2, 3, 6 and 7, and a
     * NavController for acts 4, 5 and the default branch.
     */
    public final Object filter;
    /**
     * Holds a ChargeOutletCount for act 0, TransactionPrices for acts 1 to 3, a
     * NotificationDetailsViewModel for act 4, a BankAccountsViewModel for act 5, an Integer for
     * acts 6 and 7 and a String for the default branch.
     */
    public final Object groupBy;
    /**
     * Passed unchanged as the target's only boolean parameter, but at a different position per
     * branch, e.g. second for act 0 and fourth for acts 2, 6 and 7.
     */
    public final boolean reduce;
    /**
     * Holds Coordinates for act 0, an ActiveService for acts 1 and 2, a String for acts 3, 4 and
     * 7, an AuthBankAccountsState for act 5, a Function0 for act 6 and an AuthTermsOfServiceState
     * for the default branch.
     */
    public final Object statement;
    /**
     * Base for the flags argument: every branch ORs it with 1 before updateChangedFlags, so zip 0
     * becomes 1, zip 6 becomes 7 and zip 7 stays 7.
     */
    public final int zip;

    /**
     * General constructor, and the only way to reach acts 2, 6, 7 or the default branch, because
     * the other five constructors fix act to 0, 1, 3, 4 or 5. zip comes first and act second here,
     * and the caller must put each object in the field its act branch reads.
     */
    public ParkingScreenLambda(int zip, int act, Object filter, Object statement, Object groupBy, Object block, boolean reduce) {
        this.act = act;
        this.filter = filter;
        this.statement = statement;
        this.groupBy = groupBy;
        this.reduce = reduce;
        this.block = block;
        this.zip = zip;
    }

    /**
     * The value of changedArg is never used: each branch only casts it to Integer and calls
     * getClass on it. That throws ClassCastException for another type and NullPointerException for
     * null before any composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any act outside 0 to 7, including negative values, falls to the default branch, which
        // reads the fields as the terms-of-service arguments.
        switch (this.act) {
            case 0:
                {
                    MinimalService minimalService = (MinimalService) this.filter;
                    Coordinates coordinates = (Coordinates) this.statement;
                    ChargeOutletCount chargeOutletCount = (ChargeOutletCount) this.groupBy;
                    Function1 onAction = (Function1) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    // Called through the INSTANCE singleton; this target takes reduce right after
                    // the service, unlike most branches.
                    MinimalServiceCard.INSTANCE.showMinimalServiceInfo(minimalService, this.reduce, coordinates, chargeOutletCount, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ActiveService activeService = (ActiveService) this.statement;
                    TransactionPrices transactionPrices = (TransactionPrices) this.groupBy;
                    // The MinimalService sits in filter even though the act-1 constructor takes it
                    // third, and it is passed third here, after the prices.
                    MinimalService minimalService = (MinimalService) this.filter;
                    Function1 onAction = (Function1) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    android.support.v4.media.session.b_2.d(activeService, transactionPrices, minimalService, this.reduce, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.filter;
                    ActiveService activeService = (ActiveService) this.statement;
                    TransactionPrices transactionPrices = (TransactionPrices) this.groupBy;
                    Function1 onAction = (Function1) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    ActiveServiceSummaryKt.ActiveServiceSummary(modifier, activeService, transactionPrices, this.reduce, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.filter;
                    String text = (String) this.statement;
                    TransactionPrices transactionPrices = (TransactionPrices) this.groupBy;
                    Function1 onAction = (Function1) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    UiUtils.PriceSummaryCard(modifier, this.reduce, text, transactionPrices, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavController navController = (NavController) this.filter;
                    String text = (String) this.statement;
                    NotificationDetailsViewModel notificationDetailsViewModel = (NotificationDetailsViewModel) this.groupBy;
                    NotificationDetailsState notificationDetailsState = (NotificationDetailsState) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    NotificationScreen.NotificationDetailsScreen(navController, text, this.reduce, notificationDetailsViewModel, notificationDetailsState, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavController navController = (NavController) this.filter;
                    AuthBankAccountsState authBankAccountsState = (AuthBankAccountsState) this.statement;
                    BankAccountsViewModel bankAccountsViewModel = (BankAccountsViewModel) this.groupBy;
                    String text = (String) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    UiUtils.BankAccountsContent(navController, authBankAccountsState, bankAccountsViewModel, text, this.reduce, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.filter;
                    Function0 onClick = (Function0) this.statement;
                    // Casting a null groupBy to Integer succeeds, so a null value reaches PinPad
                    // as null rather than failing here.
                    Integer value = (Integer) this.groupBy;
                    Function1 onAction = (Function1) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    PinPadKt.PinPad(modifier, onClick, value, this.reduce, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) this.filter;
                    String text = (String) this.statement;
                    Integer value = (Integer) this.groupBy;
                    Function0 onClick = (Function0) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    // onClick is read from block in act 7 but from statement in act 6, so the two
                    // PIN branches need different field layouts from the general constructor.
                    PinKeyKt.KeyButton(modifier, text, value, this.reduce, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavController navController = (NavController) this.filter;
                    AuthTermsOfServiceState authTermsOfServiceState = (AuthTermsOfServiceState) this.statement;
                    String text = (String) this.groupBy;
                    TermsViewModel termsViewModel = (TermsViewModel) this.block;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.zip | 1);
                    oc.DialogUtilsKt.TermsOfServiceContent(navController, authTermsOfServiceState, text, this.reduce, termsViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes act 4, storing the view model in groupBy and the state in block, where the act-4
     * branch reads them.
     */
    public ParkingScreenLambda(NavController navController, String text, boolean reduce, NotificationDetailsViewModel notificationDetailsViewModel, NotificationDetailsState notificationDetailsState, int zip) {
        this.act = 4;
        this.filter = navController;
        this.statement = text;
        this.reduce = reduce;
        this.groupBy = notificationDetailsViewModel;
        this.block = notificationDetailsState;
        this.zip = zip;
    }

    /**
     * Fixes act 5; this is the one act where block carries a String rather than a callback or
     * state.
     */
    public ParkingScreenLambda(NavController navController, AuthBankAccountsState authBankAccountsState, BankAccountsViewModel bankAccountsViewModel, String text, boolean reduce, int zip) {
        this.act = 5;
        this.filter = navController;
        this.statement = authBankAccountsState;
        this.groupBy = bankAccountsViewModel;
        this.block = text;
        this.reduce = reduce;
        this.zip = zip;
    }

    /**
     * Fixes act 1; the service, prices and MinimalService land in statement, groupBy and filter,
     * which is not the order they are given in.
     */
    public ParkingScreenLambda(ActiveService activeService, TransactionPrices transactionPrices, MinimalService minimalService, boolean reduce, Function1 onAction, int zip) {
        this.act = 1;
        this.statement = activeService;
        this.groupBy = transactionPrices;
        this.filter = minimalService;
        this.reduce = reduce;
        this.block = onAction;
        this.zip = zip;
    }

    /**
     * Fixes act 0, putting the MinimalService in filter and the coordinates and outlet count in
     * statement and groupBy.
     */
    public ParkingScreenLambda(MinimalService minimalService, boolean reduce, Coordinates coordinates, ChargeOutletCount chargeOutletCount, Function1 onAction, int zip) {
        this.act = 0;
        this.filter = minimalService;
        this.reduce = reduce;
        this.statement = coordinates;
        this.groupBy = chargeOutletCount;
        this.block = onAction;
        this.zip = zip;
    }

    /**
     * Fixes act 3 with arguments in the same order UiUtils.PriceSummaryCard takes them, so the
     * stored fields are read back in sequence.
     */
    public ParkingScreenLambda(Modifier modifier, boolean reduce, String text, TransactionPrices transactionPrices, Function1 onAction, int zip) {
        this.act = 3;
        this.filter = modifier;
        this.reduce = reduce;
        this.statement = text;
        this.groupBy = transactionPrices;
        this.block = onAction;
        this.zip = zip;
    }
}
