/*
 * Composes the map screen's bottom sheet scaffold from state captured at creation. Each call
 * either skips when Compose reports nothing changed, or reads a bottom padding, whether the
 * current sheet is draggable, and the peek height. It then wraps two child composables built from
 * the captured states and lambdas, and passes them with the scaffold state to S_2.a. The children
 * share several of the same State objects, such as sheetHeightState, offsetState and the expanded
 * and collapsed heights, so sheet movement seen by one is seen by the other.
 */
package app.map2;

import androidx.compose.ui.graphics.Color;

import R.e0_2;

import lt.torvabex.presentation.core.map.MapViewModel;

import e0.S_2;
import androidx.compose.material3.BottomSheetScaffoldState;

import androidx.compose.runtime.State;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

public final class MapContentComposable implements Function2 {
    public final MapState mapState;
    public final BottomSheetScaffoldState scaffoldState;
    public final State peekHeightState;
    public final MapViewModel viewModel;
    public final State sheetHeightState;
    public final MainActivity activity;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState velocityState;
    public final State expandedHeightState;
    public final State collapsedHeightState;
    public final State contentHeightState;
    public final androidx.compose.runtime.MutableState scrollOffsetState;
    public final androidx.compose.runtime.MutableState dragOffsetState;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public final float topInset;
    public final float bottomInset;
    public final State listHeightState;
    public final androidx.compose.runtime.internal.ComposableLambda listContent;
    public final androidx.compose.runtime.internal.ComposableLambda mapContent;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibleItems;
    public final kotlin.jvm.functions.Function3 onItemClick;
    public final androidx.compose.runtime.internal.ComposableLambda sheetContent;
    public final androidx.compose.runtime.internal.ComposableLambda topBarContent;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;

    /**
     * The constructor stores every argument unchanged; the fields are final, so new values reach
     * the composition only through the State objects or through a new instance.
     */
    public MapContentComposable(MapState mapState, BottomSheetScaffoldState scaffoldState, State peekHeightState, MapViewModel viewModel, State sheetHeightState, MainActivity activity, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState velocityState, State expandedHeightState, State collapsedHeightState,
            State contentHeightState, androidx.compose.runtime.MutableState scrollOffsetState, androidx.compose.runtime.MutableState dragOffsetState, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda headerContent, float topInset, float bottomInset, State listHeightState, androidx.compose.runtime.internal.ComposableLambda listContent,
            androidx.compose.runtime.internal.ComposableLambda mapContent, androidx.compose.runtime.snapshots.SnapshotStateMap visibleItems, kotlin.jvm.functions.Function3 onItemClick, androidx.compose.runtime.internal.ComposableLambda sheetContent, androidx.compose.runtime.internal.ComposableLambda topBarContent, androidx.compose.runtime.internal.ComposableLambda trailingIcon) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This is Compose's skip check: when the low two bits of the changed flags equal 2 and the
        // composer is skipping, the whole group is skipped, nothing below runs, and the previous
        // output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startReplaceGroup must be paired with the endReplaceGroup below, and the padding is
            // read between them, before the padded modifier is built.
            composer.startReplaceGroup(-644800362);
            WeakHashMap weakHashMap = e0_2.u;
            float bottomPadding = R.O_2Kt.a(R.c_2.d(R.b_2.e(composer).e, composer));
            composer.endReplaceGroup();
            // Only the bottom padding value is non-zero, set to the amount just read; the other
            // three are 0.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            long color = A0.w_2.f;
            MapState mapState = this.mapState;
            BottomSheetContentModel bottomSheetContentModel = mapState.getBottomSheetData();
            // Without sheet data the sheet is not draggable; otherwise the model's own flag
            // decides.
            boolean draggable = bottomSheetContentModel != null && bottomSheetContentModel.getDraggable();
            float sheetElevation = 0;
            float topPadding = MapScreenKtKt.getColumnTopPadding();
            // The peek height is read from its State during composition, so a change to it
            // recomposes this content with the new value.
            float peekHeight = n1.e_2.unbox(this.peekHeightState.getValue());
            // Both children are created through p0.b_2.c with a fixed key and the composer on
            // every composition that is not skipped, and both receive the same mapState and
            // viewModel.
            androidx.compose.runtime.internal.ComposableLambda scaffoldLambda = p0.b_2.c(1637537004, new BottomSheetScaffoldContent(mapState, this.viewModel, this.sheetHeightState, this.activity, this.offsetState, this.velocityState, this.expandedHeightState, this.collapsedHeightState, this.contentHeightState, this.scrollOffsetState, this.dragOffsetState), composer);
            androidx.compose.runtime.internal.ComposableLambda contentLambda = p0.b_2.c(1528683925,
                    new BottomSheetContent(this.modifier, this.headerContent, mapState, this.topInset, this.bottomInset, this.sheetHeightState, this.offsetState, this.collapsedHeightState, this.listHeightState, this.listContent, this.mapContent, this.expandedHeightState, this.visibleItems, this.onItemClick, this.viewModel, this.sheetContent, this.topBarContent, this.trailingIcon), composer);
            // The same color value fills both color arguments and the elevation is 0.
            // scaffoldLambda is the first argument, and contentLambda is the last before the
            // composer and the fixed flag value.
            S_2.a(scaffoldLambda, paddedModifier, this.scaffoldState, null, 0, draggable, null, sheetElevation, color, 0L, peekHeight, color, 0L, contentLambda, composer, 805306374);
        }
        return Unit.INSTANCE;
    }
}
