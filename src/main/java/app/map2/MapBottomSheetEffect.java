/*
 * Runs one of four short actions against a MapViewModel as a coroutine body, with the action
 * chosen by id. create makes a fresh instance with the same id and view model for each new
 * continuation; invoke creates one and runs it with Unit. invokeSuspend completes without
 * suspending. Id 0 clears the selection, id 1 refreshes payments, id 2 closes a payment flow
 * sheet, and any other id clears parts of the map state and saves it.
 */
package app.map2;

import app.favourite.BottomSheetType;
import app.event.SelectionEvent;
import lt.torvabex.presentation.core.map.MapViewModel;

import androidx.lifecycle.SavedStateHandle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

import kotlinx.coroutines.CoroutineScope;

public final class MapBottomSheetEffect extends N8.i_2 implements Function2 {
    public final int id;
    public final MapViewModel viewModel;

    public MapBottomSheetEffect(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.viewModel = mapViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The id must be carried over, because invokeSuspend picks its branch from it; any id
        // above 2 is recreated as 3, which still lands in the default branch.
        switch (this.id) {
            case 0:
                return new MapBottomSheetEffect(this.viewModel, continuation, 0);
            case 1:
                return new MapBottomSheetEffect(this.viewModel, continuation, 1);
            case 2:
                return new MapBottomSheetEffect(this.viewModel, continuation, 2);
            default:
                return new MapBottomSheetEffect(this.viewModel, continuation, 3);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing, so the outcome depends on the id only through
        // invokeSuspend.
        switch (this.id) {
            case 0:
                return ((MapBottomSheetEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MapBottomSheetEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MapBottomSheetEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MapBottomSheetEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BottomSheetType bottomSheetType = null;
        MapViewModel mapViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                // Id 0 sends a SelectionEvent with null when the view model exists, and otherwise
                // does nothing.
                if (mapViewModel != null) {
                    mapViewModel.handleEvent(new SelectionEvent(null));
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                // Id 1 calls the view model without a null check, so it needs a non-null view
                // model.
                mapViewModel.refreshPaymentsIfResumed();
                return Unit.INSTANCE;
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                // The sheet data is read from the current map state when this runs; when it is
                // null, the type stays null and the sheet is left as it is.
                BottomSheetContentModel bottomSheetContentModel = ((MapState) mapViewModel.getMapState().getValue()).getBottomSheetData();
                if (bottomSheetContentModel != null) {
                    bottomSheetType = bottomSheetContentModel.getType();
                }
                if (bottomSheetType == BottomSheetType.PAYMENT_FLOW_REPRESENTATION) {
                    mapViewModel.clearBottomSheet(false);
                }
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                MutableState mutableStateHolder = mapViewModel.getMapState();
                SavedStateHandle savedStateHandle = mapViewModel.getSavedStateHandle();
                if (mutableStateHolder != null) {
                    // The state is replaced by a copy built with the two mask arguments as given.
                    // The new value is then read back and stored under "safe_state", but only when
                    // a SavedStateHandle is present. A null state holder skips both steps.
                    mutableStateHolder.setValue(MapStateCopy.copy((MapState) mutableStateHolder.getValue(), null, null, false, null, null, null, null,
                            null, null, null, false, null, null, null, null, null, false, false, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                            null, false, false, false, false, null, null, null, null, null, null, null, false,
                            false, -2097153, 1048575));
                    if (savedStateHandle != null) {
                        savedStateHandle.set("safe_state", mutableStateHolder.getValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
