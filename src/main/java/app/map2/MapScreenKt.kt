/*
 * Builds the map screen from a MapState snapshot, a bottom-sheet scaffold and a drawer, and sends
 * every sheet, navigation and lifecycle change back to the optional MapViewModel. Heights measured
 * by MapScreenContent are shared with it as mutable Dp holders, and the peek height, visible
 * height and map padding are derived from them here. A 400 ms alpha animation fades the sheet in
 * and out, and it drives both the sizing and the reset of the measured heights. Side effects are
 * keyed LaunchedEffect blocks, so each one runs again only when its keys change.
 */
package app.map2

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.background.tasks.MainActivityViewModel
import app.compose.util.ComposeUtils
import app.effects.ScreenEffects
import app.nav.result.NavResultKeys
import app.profile.edit.DialogHelpers
import app.profile.edit.InfoSwitchRow
import app.text.ComposeHelpers
import app.ui.support.AppHelper
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.map.data.MapState

/**
 * Gap placed under the screen-height offset before the content column. The JvmName keeps the Java
 * getter name fixed.
 */
@get:JvmName("getColumnTopPadding")
public val ColumnTopPadding: Dp = 15.dp

/**
 * Most work is skipped when viewModel is null: calls made through it become no-ops and the
 * PrideLio overlay is not drawn. activityViewModel is always used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun MapScreen(
    modifier: Modifier = Modifier,
    viewModel: MapViewModel?,
    activityViewModel: MainActivityViewModel,
    state: MapState,
    drawerState: DrawerState,
    navController: NavHostController?,
    scaffoldState: BottomSheetScaffoldState,
    sheetContent: @Composable () -> Unit,
    sheetHeader: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    isActive: Boolean,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    floatingContent: @Composable () -> Unit,
    overlayContent: @Composable ColumnScope.() -> Unit,
    drawerContent: @Composable () -> Unit,
) {
    val isBottomSheetClosed = state.isBottomSheetClosed
    val bottomSheetData = state.bottomSheetData
    val scope = rememberCoroutineScope()
    val activity = AppHelper.getLocalActivity()
    val screenHeight = AppHelper.getScreenHeightDp()
    // topOffset is a plain number that gets .dp added where it is used, so the map padding and
    // sheet height both start at screen height plus small spacing.
    val topOffset = AppHelper.getSmallSpacing() + screenHeight
    val headerHeight = remember { mutableStateOf(0.dp) }
    val footerHeight = remember { mutableStateOf(0.dp) }
    // Written by MapScreenContent and cleared together with the three single heights once the
    // sheet has fully faded out.
    val sheetHeights = remember { mutableStateMapOf<String, Dp>() }
    val sheetContentHeight = remember { mutableStateOf(0.dp) }
    // Keyed on the content height, so it changes only when MapScreenContent reports a new
    // measurement.
    val sheetHeight by remember(sheetContentHeight.value) {
        derivedStateOf { topOffset.dp + sheetContentHeight.value }
    }
    val extraPadding = remember { mutableStateOf(0.dp) }
    val wasSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isActiveState = remember { mutableStateOf(false) }
    isActiveState.value = isActive

    val isPrideLioShown by remember(state.isPrideLioVisible, state.prideLioService) {
        derivedStateOf { state.isPrideLioVisible && state.prideLioService != null }
    }
    // True only when the view model has stored an offset and the scaffold currently rests at
    // Expanded.
    val hasSheetOffset by remember(scaffoldState.bottomSheetState, state.bottomSheetOffset) {
        derivedStateOf {
            state.bottomSheetOffset != null && scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
        }
    }
    // Fades to 1 only while sheet data exists and the sheet is not marked closed. Every size below
    // is scaled by it, so a closing sheet shrinks as it fades.
    val sheetAlpha by animateFloatAsState(
        targetValue = if (bottomSheetData != null && !isBottomSheetClosed) 1f else 0f,
        animationSpec = tween(400, 0),
        label = "Bottom sheet close animation"
    )
    // For example, a 500 dp sheet at alpha 0.5 gives 250 dp.
    val visibleSheetHeight by remember(sheetHeight, sheetAlpha) {
        derivedStateOf { sheetHeight * sheetAlpha }
    }
    val selectedService = bottomSheetData?.service
    // A null activeServices list counts as empty, which makes this false.
    val isServiceActive by remember(selectedService, bottomSheetData?.transactionData, state.activeServices) {
        derivedStateOf { state.bottomSheetData?.transactionData in state.activeServices.orEmpty() }
    }
    // extraPadding is not a key but is read inside derivedStateOf, so changes to it are still
    // tracked. For example, a header of 80 dp, a footer of 40 dp and no extra padding at alpha 0.5
    // give a 60 dp peek.
    val peekHeight by remember(sheetHeight, headerHeight.value, footerHeight.value, bottomSheetData, isBottomSheetClosed) {
        derivedStateOf {
            if (state.bottomSheetData != null && !state.isBottomSheetClosed) {
                (headerHeight.value + footerHeight.value + extraPadding.value) * sheetAlpha
            } else {
                0.dp
            }
        }
    }

    // A new sheet opens at partial expansion unless it already sits expanded at an offset the view
    // model stored.
    LaunchedEffect(bottomSheetData) {
        if (state.bottomSheetData != null && !hasSheetOffset) {
            scope.launch { scaffoldState.bottomSheetState.partialExpand() }
        }
    }

    // The drawer starts closing before the result is handled, so a drawer action never leaves the
    // drawer open over its destination.
    AppHelper.ObserveNavigationResult(navController, NavResultKeys.DrawerAction) { result ->
        scope.launch { drawerState.close() }
        viewModel?.onNavigationResult(result, navController)
    }

    // Transaction type handed back by the BLIK payment screen
    val blikTransactionType = navController?.currentBackStackEntry?.savedStateHandle
        ?.get<String>("blik_payment_transaction_type")
    // Runs again only when the handed-back value changes. A null value does nothing.
    LaunchedEffect(blikTransactionType) {
        if (blikTransactionType != null) {
            viewModel?.onBlikPaymentResult(blikTransactionType, activity)
        }
    }

    // The key is a Boolean, so this fires on the first composition and then on each change between
    // expanded and any other state.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        viewModel?.onBottomSheetExpandedChanged()
    }

    // requireOffset throws IllegalStateException until the scaffold has measured the sheet, as on
    // the first composition: the offset is null until then, and the read comes back after layout.
    val sheetOffset = runCatching { scaffoldState.bottomSheetState.requireOffset() }.getOrNull()
    // Also fires when a drag sets a new target value, so the view model gets the offset together
    // with where the sheet is heading.
    LaunchedEffect(sheetOffset, scaffoldState.bottomSheetState.targetValue) {
        viewModel?.onBottomSheetOffsetChanged(sheetOffset, scaffoldState.bottomSheetState.targetValue)
    }

    // Keys cover draggability, the service id and whether transaction data exists. A change to any
    // of them refreshes the content and resets the sheet to partial expansion.
    LaunchedEffect(bottomSheetData?.draggable, bottomSheetData?.service?.id, bottomSheetData?.transactionData != null) {
        if (state.bottomSheetData != null) {
            viewModel?.onBottomSheetContentChanged(activity)
            scope.launch { scaffoldState.bottomSheetState.partialExpand() }
        }
    }

    // The saved previous visibility means only a visible-to-hidden change reports a hide. A sheet
    // that starts hidden, including after recreation, is not reported.
    LaunchedEffect(scaffoldState.bottomSheetState.isVisible) {
        val isVisible = scaffoldState.bottomSheetState.isVisible
        if (!isVisible && wasSheetVisible.value && state.bottomSheetData != null) {
            viewModel?.onBottomSheetHidden(activity)
        }
        wasSheetVisible.value = isVisible
    }

    // partialExpand suspends here, so a new type arriving mid-animation cancels it and starts
    // over.
    LaunchedEffect(bottomSheetData?.type) {
        if (state.bottomSheetData != null) {
            scaffoldState.bottomSheetState.partialExpand()
        }
    }

    // The view model is told only after the partial expansion finishes. If the effect is cancelled
    // first, it is not told.
    LaunchedEffect(state.collapseBottomSheet) {
        if (state.collapseBottomSheet == true) {
            scaffoldState.bottomSheetState.partialExpand()
            viewModel?.onBottomSheetCollapsed()
        }
    }

    // The constant key runs this once each time the screen enters composition.
    LaunchedEffect(true) {
        viewModel?.onScreenStarted(activity)
    }

    // Hands the scaffold, drawer and navigation controller to the activity-level observer for the
    // whole life of this composition.
    LaunchedEffect(true) {
        activityViewModel.observeMapEvents(viewModel, scaffoldState, drawerState, activity, navController)
    }

    LaunchedEffect(sheetAlpha, bottomSheetData, isBottomSheetClosed) {
        if (sheetAlpha == 0f) {
            sheetHeights.clear()
            sheetContentHeight.value = 0.dp
            headerHeight.value = 0.dp
            footerHeight.value = 0.dp
        }
        // Both view models get the same value. For example, with a topOffset of 20, a 300 dp
        // content height and alpha 1, the padding is 320 dp. At alpha 0, after the reset above, it
        // is 20 dp.
        val mapPadding = topOffset.dp + sheetContentHeight.value * sheetAlpha
        viewModel?.onMapPaddingChanged(mapPadding)
        activityViewModel.onMapPaddingChanged(mapPadding)
        // A sheet the view model closed is out of sight once faded out: it is hidden, as in the effect on isVisible
        // above (at a peek of 0 Material's hide would settle at PartiallyExpanded, whose anchor meets Hidden's).
        if (sheetAlpha == 0f && isBottomSheetClosed && state.bottomSheetData != null) viewModel?.onBottomSheetHidden(activity)
    }

    // The map content and the PrideLio overlay use opposite conditions, so they cross-fade. A null
    // activity does not hide the map.
    FadingMapOverlay.show(
        visible = !isPrideLioShown && activity?.mainState()?.isSplashScreenVisible != true
    ) {
        MapScreenContent(
            modifier = modifier,
            drawerState = drawerState,
            screenHeight = screenHeight,
            navController = navController,
            state = state,
            scope = scope,
            viewModel = viewModel,
            scaffoldState = scaffoldState,
            peekHeight = peekHeight,
            sheetAlpha = sheetAlpha,
            activity = activity,
            sheetContentHeight = sheetContentHeight,
            extraPadding = extraPadding,
            sheetHeight = sheetHeight,
            visibleSheetHeight = visibleSheetHeight,
            hasSheetOffset = hasSheetOffset,
            headerHeight = headerHeight,
            footerHeight = footerHeight,
            drawerContent = drawerContent,
            topOffset = topOffset,
            isServiceActive = isServiceActive,
            sheetContent = sheetContent,
            sheetHeader = sheetHeader,
            sheetHeights = sheetHeights,
            overlayContent = overlayContent,
            floatingContent = floatingContent,
            topBar = topBar,
            bottomBar = bottomBar,
        )
    }

    if (viewModel != null) {
        FadingMapOverlay.show(visible = isPrideLioShown) {
            PrideLioContent(viewModel, navController, state)
        }
    }

    // The content column sits below the full screen height plus ColumnTopPadding.
    Column(
        modifier = Modifier.padding(top = ColumnTopPadding + screenHeight.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }

    DialogHelpers.showAlertDialog(viewModel)
    ComposeHelpers.textState(isLoading = viewModel?.baseState?.value?.isLoading == true)
    InfoSwitchRow(navController, activity, true)

    // The dismiss path applies only while a sheet with a peek height is open.
    ComposeUtils.showContent(bottomSheetData != null && bottomSheetData.hasPeekHeight && !isBottomSheetClosed) {
        viewModel?.onDismissed()
    }

    // While the drawer is open, the given action closes it instead of going elsewhere.
    ComposeUtils.showContent(drawerState.isOpen) {
        scope.launch { drawerState.close() }
    }

    // Screen events reach the view model only when one is present.
    ScreenEffects.ObserveEvents { event ->
        viewModel?.onScreenEvent(event)
    }
}
