/*
 * Forwards the current sheet's type and service to MainActivity.handleServiceSelection, then sends
 * ServiceSelectedEvent to the map view model and returns Unit. The two branches, chosen by id,
 * differ only in how they handle nulls.
 */
package app.map2;

import app.event.ServiceSelectedEvent;
import lt.torvabex.presentation.core.map.MapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

public final class ShowBottomSheetAction implements Function0 {
    public final int id;
    public final MainActivity activity;
    public final MapState mapState;
    public final MapViewModel viewModel;

    public ShowBottomSheetAction(MainActivity activity, MapState mapState, MapViewModel viewModel, int i) {
        this.id = i;
        this.activity = activity;
        this.mapState = mapState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Id 0 tolerates missing sheet data by passing a null type and service. It skips the
        // activity call when there is no activity, and skips the event when the view model is
        // null.
        switch (this.id) {
            case 0:
                if (this.activity != null) {
                    BottomSheetContentModel bottomSheetData = this.mapState.getBottomSheetData();
                    MainActivity mainActivity = this.activity;
                    mainActivity.handleServiceSelection(bottomSheetData != null ? bottomSheetData.getType() : null, bottomSheetData != null ? bottomSheetData.getService() : null);
                }
                MapViewModel mapViewModel = this.viewModel;
                if (mapViewModel != null) {
                    mapViewModel.handleEvent(ServiceSelectedEvent.INSTANCE);
                }
                return unit;
            default:
                // Any other id reads the type and service without a null check, so sheet data must
                // be set whenever an activity is present.
                if (this.activity != null) {
                    BottomSheetContentModel bottomSheetData2 = this.mapState.getBottomSheetData();
                    MainActivity mainActivity2 = this.activity;
                    mainActivity2.handleServiceSelection(bottomSheetData2.getType(), bottomSheetData2.getService());
                }
                // The view model must be non-null here, since the event is sent without a check.
                this.viewModel.handleEvent(ServiceSelectedEvent.INSTANCE);
                return unit;
        }
    }
}
