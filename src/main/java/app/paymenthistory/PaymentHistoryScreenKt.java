/*
 * Builds the payment history screen. renderScreen gets the PaymentHistoryViewModel from the
 * current ViewModelStoreOwner through a Hilt factory, reads its current UI state and passes both
 * to renderContent. renderContent fills in defaults for omitted arguments and works out a language
 * code. It then remembers a composition-bound coroutine scope, a saveable pager state over two
 * tabs, and a scroll-position state. It restarts a TabChangeEffect whenever the current page
 * changes and hands a PaymentHistoryContent lambda to ActionScreenContent under a translated
 * title. Both functions register restart lambdas with the resolved arguments so the composer can
 * run them again on its own.
 */
package app.paymenthistory;

import app.additionalservices.ActiveTicketsProvider;

import androidx.navigation.NavController;

import servicescreens.ContentRestarter;

import collections.ListUtils;

import pager.PagerDefaults;
import pager.TabChangeEffect;
import pager.ContentState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import runtime.ComposerKey;
import runtime.ComposeFlags;
import runtime.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState;

import app.compose.UiHelpersKt;

import servicescreens.ServiceActionHandler;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.nav.util.AppUtils;

import app.ui.util.UiUtils;

import app.topbar.TopBarOptions;

import pagerstate.PagerStateFactory;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import kotlinx.coroutines.CoroutineScope;

public abstract class PaymentHistoryScreenKt {
    /**
     * Added to the theme's base spacing to pad each tab in AnimatedItemList.
     */
    public static final float spacing = 47;

    public static final void renderContent(NavController navController, PaymentHistoryState uiState, PaymentHistoryViewModel viewModel, Composer composer, int i, int i2) {
        int flags;
        NavController resolvededNavController = navController;
        PaymentHistoryState resolvededUiState = uiState;
        PaymentHistoryViewModel resolvedViewModel = viewModel;
        composer.startRestartGroup(-1600531701);
        // Bits 1, 2 and 4 of i2 mark navController, uiState and viewModel as omitted. In i, each
        // parameter has a two-bit change slot (masks 6, 48 and 384): the lower bit means unchanged
        // and the upper bit means changed. An omitted navController gets both bits.
        if ((i2 & 1) != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            if (composer.changedInstance(navController)) {
                flags = 4;
            } else {
                flags = 2;
            }
            flags |= i;
        } else {
            flags = i;
        }
        // An omitted uiState is marked unchanged (16), and a fresh default is made for it further
        // down.
        if ((i & 48) == 0) {
            if ((i2 & 2) != 0) {
                flags |= 16;
            } else if (composer.changedInstance(uiState)) {
                flags |= 32;
            } else {
                flags |= 16;
            }
        }
        if ((i2 & 4) != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            if (composer.changedInstance(viewModel)) {
                flags |= 256;
            } else {
                flags |= 128;
            }
        }
        // Mask 147 covers bit 0 plus the lower bit of each slot, and 146 means all three
        // parameters are unchanged with bit 0 clear. If navController changed, its slot holds 4
        // instead of 2, the masked value is 144, and the body recomposes.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of i means the defaults were already resolved, so they are worked out again
            // only when it is clear or the composer marks them invalid.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    resolvededNavController = null;
                }
                if ((i2 & 2) != 0) {
                    // -113 clears bits 4 to 6, dropping uiState's change bits because the new
                    // default instance has none to carry.
                    flags &= -113;
                    resolvededUiState = new PaymentHistoryState(null, null);
                }
                if ((i2 & 4) != 0) {
                    resolvedViewModel = null;
                }
            } else {
                // Keeps the defaults stored from the earlier composition.
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    flags &= -113;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1860298057);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.endReplaceGroup();
            MainActivity mainActivity = AppUtils.findMainActivity(context);
            // The main activity's country code serves as the language. It falls back to "lv" when
            // there is no main activity or the code is null.
            String currentLang = mainActivity != null ? AppUtils.INSTANCE.getCountryCode(mainActivity) : null;
            if (currentLang == null) {
                currentLang = "lv";
            }
            // Order matters: index 0 is the paid tab and index 1 the unpaid tab, which is what
            // ActionRunner's page-event and navigation branches expect.
            List tabs = ListUtils.listOf(new String[]{"paymentsHistory_paid_text", "paymentsHistory_unpaid_text"});
            Object scopeHolder = composer.rememberedValue();
            Object composerKey = ComposerConstants.EMPTY;
            // The scope is created only once at this position. Its canceller wrapper cancels the
            // scope when the composition forgets it, so coroutines launched from tab clicks stop
            // when the screen leaves.
            if (scopeHolder == composerKey) {
                CoroutineScope coroutineScope = ComposeFlags.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
                composer.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            CoroutineScope viewModelScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            composer.startReplaceGroup(-1749651266);
            Object pageCountProvider = composer.rememberedValue();
            if (pageCountProvider == composerKey) {
                ActiveTicketsProvider activeTicketsProvider = new ActiveTicketsProvider(tabs, 2);
                composer.updateRememberedValue(activeTicketsProvider);
                pageCountProvider = activeTicketsProvider;
            }
            composer.endReplaceGroup();
            float pagerSpacing = PagerDefaults.spacing;
            Object[] keyArray = new Object[0];
            Saver saver = ContentState.saver;
            Object stateFactory = composer.rememberedValue();
            if (stateFactory == composerKey) {
                PagerStateFactory factory = new PagerStateFactory(1, (Function0) pageCountProvider);
                composer.updateRememberedValue(factory);
                stateFactory = factory;
            }
            // rememberSaveable with ContentState's saver lets the pager position survive state
            // save and restore. The factory only runs when there is nothing to restore.
            ContentState pagerState = (ContentState) RememberSaveableKt.rememberSaveable(keyArray, saver, null, (Function0<ContentState>) stateFactory, composer, 0, 4);
            // The page-count function is set on every composition, so the pager always reads the
            // remembered provider.
            pagerState.pageCountState.setValue((Function0) pageCountProvider);
            composer.startReplaceGroup(-1749649310);
            Object scrollState = composer.rememberedValue();
            if (scrollState == composerKey) {
                // The scroll position starts at 0 dp, is remembered once, and goes down to the
                // content lambda.
                Dp dpVarG = n1.e_2.box(0);
                scrollState = ComposeFlags.mutableStateOf(dpVarG, ComposerKey.defaultPolicy);
                composer.updateRememberedValue(scrollState);
            }
            MutableState scrollPosition = (MutableState) scrollState;
            composer.endReplaceGroup();
            final Integer tabIndex = Integer.valueOf(pagerState.currentPage());
            composer.startReplaceGroup(-1749645397);
            // The effect is rebuilt when the page, the state or the view model changes. Keying the
            // launch on tabIndex restarts it on a page change: swiping from page 0 to page 1
            // replaces the running effect with TabChangeEffect(1, ...).
            boolean dirty = composer.changed(tabIndex.intValue()) | composer.changedInstance(resolvededUiState) | composer.changedInstance(resolvedViewModel);
            Object effect = composer.rememberedValue();
            if (dirty || effect == composerKey) {
                effect = new TabChangeEffect(tabIndex.intValue(), resolvededUiState, resolvedViewModel, null);
                composer.updateRememberedValue(effect);
            }
            Function2 function2 = (Function2) effect;
            composer.endReplaceGroup();
            ComposeFlags.launchedEffect(composer, tabIndex, function2);
            final String title = AppUtils.translate("paymentsHistory_text_title", context, composer, 2);
            final TopBarOptions opts = Vb.A_2Kt.a_2(null, false, null, null, null, null, null, false, false, title, null, null, null, 122367);
            ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(1844075849, new PaymentHistoryContent(pagerState, tabs, viewModelScope, context, scrollPosition, resolvededUiState, resolvedViewModel, currentLang, resolvededNavController), composer);
            // In ActionScreenContent, the view model is the third argument and the navController
            // the fourth. So the view model's bits (mask 896) are kept in place, and the
            // navController's bits are shifted left by 9 into mask 7168.
            UiUtils.ActionScreenContent(null, null, resolvedViewModel, resolvededNavController, opts, 0L, null, false, null, true, false, false, null, false, false, content, composer, (flags & 896) | ((flags << 9) & 7168), 1572918, 62435);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved arguments and the original flags, so a
            // later recomposition calls this function again with the same inputs.
            endRestartGroup.updateScope(new ContentRestarter(resolvededNavController, resolvededUiState, resolvedViewModel, i, i2, 2));
        }
    }

    public static final void renderScreen(NavController navController, PaymentHistoryViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-1726766735);
        // The navController slot gets 4 if it changed or 2 if not. The view model slot is always
        // given 16, marking it as unchanged.
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | i | 16;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The view model is looked up only when defaults are not yet resolved. When they are,
            // the viewModel argument is used as passed; otherwise the argument is replaced.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                // There is no fallback: without an owner, composition fails here.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner != null) {
                    ViewModelProvider.Factory store = UiHelpersKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    // The owner's own default extras are used when it offers them, and empty
                    // extras otherwise.
                    CreationExtras creationExtras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Empty.INSTANCE);
                    // The store returns the owner's existing instance if there is one and creates
                    // it through the Hilt factory only the first time, so recompositions share one
                    // view model.
                    ViewModel viewModel2 = ViewModelKt.viewModel(PaymentHistoryViewModel.class, owner, null, store, creationExtras, composer, 0, 0);
                    PaymentHistoryViewModel paymentHistoryViewModel = (PaymentHistoryViewModel) viewModel2;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    viewModel = paymentHistoryViewModel;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            }
            PaymentHistoryViewModel resolvedPaymentHistoryViewModel = viewModel;
            // Clears the view model's change bits, since the resolved instance takes their place.
            dirty = dirty & (-113);
            composer.endDefaults();
            PaymentHistoryState state = (PaymentHistoryState) resolvedPaymentHistoryViewModel.getUiState().getValue();
            // Only the navController's bits (mask 14) are forwarded, and i2 of 0 tells
            // renderContent that every argument was supplied.
            renderContent(navController, state, resolvedPaymentHistoryViewModel, composer, dirty & 14, 0);
            viewModel = resolvedPaymentHistoryViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart handler captures the resolved view model, so a restart does not look it
            // up again.
            endRestartGroup.updateScope(new ServiceActionHandler(i, 7, navController, viewModel));
        }
    }
}
