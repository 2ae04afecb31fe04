package app.map2;

import app.background.tasks.MainActivityViewModel;
import app.map3.MapViewModel;

import androidx.navigation.NavController;

import e0.E0_2;
import e0.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.core.map.data.MapState;

/**
 * Replays a MapScreen call with exactly the arguments it first received. Each captured field is
 * passed back unchanged, in the same order as MapScreen's parameters, so a replayed call sees the
 * same inputs as the first one.
 */
public final class MapScreenRecomposer implements Function2 {
    public final t0.p_2 $modifier;
    public final MapViewModel viewModel;
    public final MainActivityViewModel mainViewModel;
    public final MapState mapState;
    public final E0_2 permissionState;
    public final NavController navController;
    public final U_2 sheetState;
    public final p0.a_2 topBarContent;
    public final p0.a_2 trailingIcon;
    public final kotlin.jvm.functions.Function3 onItemClick;
    public final boolean isAnyPanelVisible;
    public final p0.a_2 listContent;
    public final p0.a_2 mapContent;
    public final p0.a_2 emptyContent;
    public final kotlin.jvm.functions.Function3 onPermissionRequest;
    public final p0.a_2 sheetContent;
    public final int $changed;

    public MapScreenRecomposer(t0.p_2 modifier, MapViewModel viewModel, MainActivityViewModel mainViewModel, MapState mapState, E0_2 permissionState, NavController navController, U_2 sheetState, p0.a_2 topBarContent, p0.a_2 trailingIcon, kotlin.jvm.functions.Function3 onItemClick, boolean isAnyPanelVisible, p0.a_2 listContent, p0.a_2 mapContent, p0.a_2 emptyContent, kotlin.jvm.functions.Function3 onPermissionRequest, p0.a_2 sheetContent, int changed) {
        this.$modifier = modifier;
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
        this.mapState = mapState;
        this.permissionState = permissionState;
        this.navController = navController;
        this.sheetState = sheetState;
        this.topBarContent = topBarContent;
        this.trailingIcon = trailingIcon;
        this.onItemClick = onItemClick;
        this.isAnyPanelVisible = isAnyPanelVisible;
        this.listContent = listContent;
        this.mapContent = mapContent;
        this.emptyContent = emptyContent;
        this.onPermissionRequest = onPermissionRequest;
        this.sheetContent = sheetContent;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h0.o_2 composer = (h0.o_2) obj;
        ((Integer) obj2).getClass();
        // The caller's saved flags are reused with their low bit set and passed to MapScreen
        // together with the given composer. The Integer argument is only checked for null and its
        // value is unused.
        int changedFlags = h0.d_2.e0(this.$changed | 1);
        MapScreenKt.MapScreen(this.$modifier, this.viewModel, this.mainViewModel, this.mapState, this.permissionState, this.navController, this.sheetState, this.topBarContent, this.trailingIcon, this.onItemClick, this.isAnyPanelVisible, this.listContent, this.mapContent, this.emptyContent, this.onPermissionRequest, this.sheetContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
