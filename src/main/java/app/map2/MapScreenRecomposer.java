/*
 * Calls MapScreenKt.MapScreen again with the same captured values when Compose asks to recompose
 * the scope, passing on the composer it is given. The incoming second argument is only cast to
 * Integer and its value is unused. The changed flags always come from $changed with the lowest bit
 * set, passed through h0.d_2.e0.
 */
package app.map2;

import app.background.tasks.MainActivityViewModel;
import lt.torvabex.presentation.core.map.MapViewModel;

import androidx.navigation.NavHostController;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.core.map.data.MapState;

public final class MapScreenRecomposer implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final MapViewModel viewModel;
    public final MainActivityViewModel mainViewModel;
    public final MapState mapState;
    public final DrawerState permissionState;
    public final NavHostController navController;
    public final BottomSheetScaffoldState sheetState;
    public final androidx.compose.runtime.internal.ComposableLambda topBarContent;
    public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
    public final kotlin.jvm.functions.Function3 onItemClick;
    /**
     * A plain boolean captured once, so it does not change between recompositions of this
     * instance.
     */
    public final boolean isAnyPanelVisible;
    public final androidx.compose.runtime.internal.ComposableLambda listContent;
    public final androidx.compose.runtime.internal.ComposableLambda mapContent;
    public final androidx.compose.runtime.internal.ComposableLambda emptyContent;
    public final kotlin.jvm.functions.Function3 onPermissionRequest;
    public final androidx.compose.runtime.internal.ComposableLambda sheetContent;
    /**
     * Holds the changed flags of the original call; the lowest bit is forced on before each reuse.
     */
    public final int $changed;

    /**
     * Every argument is stored as given; since the fields are final, different values can only
     * reach MapScreen through a new instance.
     */
    public MapScreenRecomposer(androidx.compose.ui.Modifier modifier, MapViewModel viewModel, MainActivityViewModel mainViewModel, MapState mapState, DrawerState permissionState, NavHostController navController, BottomSheetScaffoldState sheetState, androidx.compose.runtime.internal.ComposableLambda topBarContent, androidx.compose.runtime.internal.ComposableLambda trailingIcon, kotlin.jvm.functions.Function3 onItemClick, boolean isAnyPanelVisible, androidx.compose.runtime.internal.ComposableLambda listContent, androidx.compose.runtime.internal.ComposableLambda mapContent, androidx.compose.runtime.internal.ComposableLambda emptyContent, kotlin.jvm.functions.Function3 onPermissionRequest, androidx.compose.runtime.internal.ComposableLambda sheetContent, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The OR with 1 happens before h0.d_2.e0 on each call, so repeated recompositions see the
        // same flags.
        int changedFlags = h0.d_2.e0(this.$changed | 1);
        // Arguments follow MapScreen's parameter order exactly, with the composer and flags last.
        // Swapping two of the same type, such as listContent and mapContent, would still compile
        // but swap their roles.
        MapScreenKt.MapScreen(this.$modifier, this.viewModel, this.mainViewModel, this.mapState, this.permissionState, this.navController, this.sheetState, this.topBarContent, this.trailingIcon, this.onItemClick, this.isAnyPanelVisible, this.listContent, this.mapContent, this.emptyContent, this.onPermissionRequest, this.sheetContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
