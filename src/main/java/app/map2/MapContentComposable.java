package app.map2;

import A0.w_2;

import R.e0_2;

import app.map3.MapViewModel;

import e0.S_2;
import e0.U_2;

import h0.G0_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

/**
 * Composable body for the bottom-sheet scaffold. It builds the sheet and content lambdas from the
 * captured states.
 */
public final class MapContentComposable implements Function2 {
    public final MapState mapState;
    public final U_2 scaffoldState;
    public final G0_2 peekHeightState;
    public final MapViewModel viewModel;
    public final G0_2 sheetHeightState;
    public final MainActivity activity;
    public final h0.U_2 offsetState;
    public final h0.U_2 velocityState;
    public final G0_2 expandedHeightState;
    public final G0_2 collapsedHeightState;
    public final G0_2 contentHeightState;
    public final h0.U_2 scrollOffsetState;
    public final h0.U_2 dragOffsetState;
    public final t0.p_2 modifier;
    public final p0.a_2 headerContent;
    public final float topInset;
    public final float bottomInset;
    public final G0_2 listHeightState;
    public final p0.a_2 listContent;
    public final p0.a_2 mapContent;
    public final r0.t_2 visibleItems;
    public final kotlin.jvm.functions.Function3 onItemClick;
    public final p0.a_2 sheetContent;
    public final p0.a_2 topBarContent;
    public final p0.a_2 trailingIcon;

    public MapContentComposable(MapState mapState, U_2 scaffoldState, G0_2 peekHeightState, MapViewModel viewModel, G0_2 sheetHeightState, MainActivity activity, h0.U_2 offsetState, h0.U_2 velocityState, G0_2 expandedHeightState, G0_2 collapsedHeightState,
            G0_2 contentHeightState, h0.U_2 scrollOffsetState, h0.U_2 dragOffsetState, t0.p_2 modifier, p0.a_2 headerContent, float topInset, float bottomInset, G0_2 listHeightState, p0.a_2 listContent,
            p0.a_2 mapContent, r0.t_2 visibleItems, kotlin.jvm.functions.Function3 onItemClick, p0.a_2 sheetContent, p0.a_2 topBarContent, p0.a_2 trailingIcon) {
        this.mapState = mapState;
        this.scaffoldState = scaffoldState;
        this.peekHeightState = peekHeightState;
        this.viewModel = viewModel;
        this.sheetHeightState = sheetHeightState;
        this.activity = activity;
        this.offsetState = offsetState;
        this.velocityState = velocityState;
        this.expandedHeightState = expandedHeightState;
        this.collapsedHeightState = collapsedHeightState;
        this.contentHeightState = contentHeightState;
        this.scrollOffsetState = scrollOffsetState;
        this.dragOffsetState = dragOffsetState;
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.listHeightState = listHeightState;
        this.listContent = listContent;
        this.mapContent = mapContent;
        this.visibleItems = visibleItems;
        this.onItemClick = onItemClick;
        this.sheetContent = sheetContent;
        this.topBarContent = topBarContent;
        this.trailingIcon = trailingIcon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h0.o_2 composer = (h0.o_2) obj;
        // When the low two bits of the flags equal 2 and composer.B() holds, composer.O() stands
        // in for the whole body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.V(-644800362);
            WeakHashMap weakHashMap = e0_2.u;
            // Bottom padding is read between V(-644800362) and p(false). Keep both calls around
            // this read.
            float bottomPadding = R.c_2.d(R.b_2.e(composer).e, composer).a();
            composer.p(false);
            // Only the bottom side is padded; the other three sides stay 0.
            t0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(t0.m_2.d, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            long color = w_2.f;
            MapState mapState = this.mapState;
            BottomSheetContentModel bottomSheetContentModel = mapState.bottomSheetData;
            // Dragging is off whenever no sheet data is shown. Otherwise it follows the model's
            // draggable flag.
            boolean draggable = bottomSheetContentModel != null && bottomSheetContentModel.draggable;
            float sheetElevation = 0;
            float topPadding = MapScreenKt.topPadding;
            // Peek height is read from state on every run, so a change to peekHeightState shows up
            // on the next composition.
            float peekHeight = ((n1.e_2) this.peekHeightState.getValue()).d;
            p0.a_2 scaffoldLambda = p0.b_2.c(1637537004, new BottomSheetScaffoldContent(mapState, this.viewModel, this.sheetHeightState, this.activity, this.offsetState, this.velocityState, this.expandedHeightState, this.collapsedHeightState, this.contentHeightState, this.scrollOffsetState, this.dragOffsetState), composer);
            p0.a_2 contentLambda = p0.b_2.c(1528683925,
                    new BottomSheetContent(this.modifier, this.headerContent, mapState, this.topInset, this.bottomInset, this.sheetHeightState, this.offsetState, this.collapsedHeightState, this.listHeightState, this.listContent, this.mapContent, this.expandedHeightState, this.visibleItems, this.onItemClick, this.viewModel, this.sheetContent, this.topBarContent, this.trailingIcon), composer);
            // The same color w_2.f goes to both color slots, and elevation is 0.
            S_2.a(scaffoldLambda, paddedModifier, this.scaffoldState, null, 0, draggable, null, sheetElevation, color, 0L, peekHeight, color, 0L, contentLambda, composer, 805306374);
        }
        return Unit.INSTANCE;
    }
}
