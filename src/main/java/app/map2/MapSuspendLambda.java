/*
 * Runs as a coroutine body that finishes a pending bottom sheet reset once the sheet height
 * reaches 0. It reads the captured map state's flag and the height State, then notifies the map
 * view model and resets the offset, list, velocity and alpha states. Unless the previous sheet
 * showed a service or ticket, it also tells the main activity view model. It completes without
 * suspending, and create copies every captured value for each new continuation.
 */
package app.map2;

import app.favourite.BottomSheetType;
import app.event.SelectionEvent;
import app.event.SheetCollapsedEvent;
import app.background.tasks.MainActivityViewModel;
import app.mainevent.SheetResetEvent;
import lt.torvabex.presentation.core.map.MapViewModel;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

import kotlinx.coroutines.CoroutineScope;

public final class MapSuspendLambda extends N8.i_2 implements Function2 {
    public final MapState mapState;
    public final MapViewModel viewModel;
    public final float peekHeight;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final MainActivityViewModel navigator;
    public final State heightState;
    public final MutableState offsetState;
    public final MutableState velocityState;
    public final MutableState alphaState;

    public MapSuspendLambda(MapState mapState, MapViewModel mapViewModel, float peekHeight, androidx.compose.runtime.snapshots.SnapshotStateMap listState, MainActivityViewModel navigator, State heightState, MutableState offsetState, MutableState velocityState, MutableState alphaState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mapState = mapState;
        this.viewModel = mapViewModel;
        this.peekHeight = peekHeight;
        this.listState = listState;
        this.navigator = navigator;
        this.heightState = heightState;
        this.offsetState = offsetState;
        this.velocityState = velocityState;
        this.alphaState = alphaState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapSuspendLambda(this.mapState, this.viewModel, this.peekHeight, this.listState, this.navigator, this.heightState, this.offsetState, this.velocityState, this.alphaState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MapSuspendLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        H8.n_2.b(obj);
        MapState mapState = this.mapState;
        // The flag comes from the mapState captured at creation, so a later change to it needs a
        // new instance to be seen.
        if (mapState.sheetResetPending) {
            float topPadding = MapScreenKt.topPadding;
            // Reset the sheet only once it is fully collapsed.
            if (((Number) this.heightState.getValue()).floatValue() == 0.0f) {
                MapViewModel mapViewModel = this.viewModel;
                if (mapViewModel != null) {
                    // A missing view model skips both events, but the local state resets below
                    // still run.
                    mapViewModel.handleEvent(SheetCollapsedEvent.INSTANCE);
                }
                // The offset returns to peekHeight, for example 120 when created with 120; the
                // list state is emptied, then velocity and alpha drop to 0.
                this.offsetState.setValue(n1.e_2.box(this.peekHeight));
                this.listState.clear();
                this.velocityState.setValue(n1.e_2.box(0.0f));
                this.alphaState.setValue(n1.e_2.box(0.0f));
                if (mapViewModel != null) {
                    mapViewModel.handleEvent(new SelectionEvent(null));
                }
                BottomSheetContentModel bottomSheetContentModel = mapState.previousBottomSheetData;
                if (bottomSheetContentModel != null) {
                    BottomSheetType bottomSheetType = bottomSheetContentModel.type;
                    // A previous SERVICE or TICKET sheet returns here, so the main activity view
                    // model gets no SheetResetEvent; any other type, or no previous data, lets the
                    // event through.
                    if (bottomSheetType == BottomSheetType.SERVICE || bottomSheetType == BottomSheetType.TICKET) {
                        return Unit.INSTANCE;
                    }
                }
                MainActivityViewModel mainActivityViewModel = this.navigator;
                if (mainActivityViewModel != null) {
                    mainActivityViewModel.handleEvent(SheetResetEvent.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
