/*
 * Bundles four small zero-argument actions in one Function0, picking one by `kind` each time
 * `invoke` runs. `first` and `second` are untyped slots that each branch casts to its own types,
 * and `index` is the tab or page number the action acts on. Kind 0 hands a pager-selection job for
 * `index` to CoroutineLauncher. Kind 1 sends a next-page or previous-page event to the payment
 * history view model. Kind 2 navigates to the details screen. Any other kind stores `index` in an
 * int state and updates the map view model.
 */
package app.paymenthistory;

import pager.AutoStopSelectListener;

import androidx.compose.runtime.MutableIntState;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.data.local.model.PaymentHistoryItem;
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState;

import coroutine.CoroutineLauncher;

import androidx.navigation.NavController;

import app.nav.destinations.PaymentHistoryDetailsScreen;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.nav.util.NavigationUtils;

import pager.ContentState;

import kotlinx.coroutines.CoroutineScope;

import app.paymenthistory.events.PaymentHistoryEvent;

import app.paymenthistory.events.PaymentHistoryEventPreviousPage;

import app.paymenthistory.events.PaymentHistoryEventNextPage;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke. The two typed constructors fix it at 0 or 2, and the general
     * constructor lets the caller pass 1 or any other value.
     */
    public final int kind;
    public final int index;
    /**
     * The types of the two slots depend on kind. A slot that does not match the cast in its branch
     * fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int i, ContentState contentState, CoroutineScope viewModelScope) {
        this.kind = 0;
        this.first = viewModelScope;
        this.second = contentState;
        this.index = i;
    }

    /**
     * The caller must pass slots that match the branch for i2. For kind 1 that is a
     * PaymentHistoryState and then a PaymentHistoryViewModel; for any other value it is a
     * MapViewModel and then a MutableIntState.
     */
    public ActionRunner(int i, int i2, Object place, Object obj) {
        this.kind = i2;
        this.index = i;
        this.first = place;
        this.second = obj;
    }

    public ActionRunner(NavController navController, int i, PaymentHistoryItem paymentHistoryItem) {
        this.kind = 2;
        this.first = navController;
        this.index = i;
        this.second = paymentHistoryItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope viewModelScope = (CoroutineScope) this.first;
                ContentState contentState = (ContentState) this.second;
                CoroutineLauncher.launch(viewModelScope, null, null, new AutoStopSelectListener(contentState, this.index, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentHistoryState paymentHistoryState = (PaymentHistoryState) this.first;
                PaymentHistoryViewModel paymentHistoryViewModel = (PaymentHistoryViewModel) this.second;
                int i = this.index;
                PaymentHistoryEvent paymentHistoryEvent = null;
                // A non-zero index checks the unpaid list and asks for the next page, while index
                // 0 checks the paid list and asks for the previous page. For example, index 1 with
                // three unpaid items sends NextPage(true), but a null or empty list sends nothing.
                if (i != 0) {
                    Collection collection = paymentHistoryState.getUnpaidItems();
                    if (collection != null && !collection.isEmpty()) {
                        paymentHistoryEvent = new PaymentHistoryEventNextPage(true);
                    }
                } else {
                    Collection collection2 = paymentHistoryState.getPaidItems();
                    if (collection2 != null && !collection2.isEmpty()) {
                        paymentHistoryEvent = new PaymentHistoryEventPreviousPage(true);
                    }
                }
                // With no event or no view model, the click does nothing.
                if (paymentHistoryEvent != null && paymentHistoryViewModel != null) {
                    paymentHistoryViewModel.onEvent(paymentHistoryEvent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavController navController = (NavController) this.first;
                PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem) this.second;
                if (navController != null) {
                    Pair[] pairArr = new Pair[1];
                    final boolean paid;
                    // Index 0 is the paid tab, because the screen's tab list puts the paid label
                    // first, so only index 0 gives paid=true.
                    if (this.index == 0) {
                        paid = true;
                    } else {
                        paid = false;
                    }
                    pairArr[0] = new Pair<>("paid", Boolean.valueOf(paid));
                    // The "paid" flag goes in the route's query, and the item itself is handed
                    // over separately through sendValue. A null navController skips navigation
                    // entirely.
                    NavigationUtils.sendValue(navController, NavigationUtils.routeWithQuery(PaymentHistoryDetailsScreen.instance, pairArr), paymentHistoryItem);
                }
                return Unit.INSTANCE;
            }
            default: {
                MapViewModel mapViewModel = (MapViewModel) this.first;
                MutableIntState intState = (MutableIntState) this.second;
                int i = this.index;
                // The int state is set before the null check, so the selected index is still
                // stored when there is no map view model. Only index 1 counts as the second page,
                // so index 2 gives false.
                intState.setIntValue(i);
                if (mapViewModel != null) {
                    mapViewModel.setSecondPageSelected(i == 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
