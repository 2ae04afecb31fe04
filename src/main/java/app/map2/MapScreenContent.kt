package app.map2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import slots.compiledForm

/**
 * The map screen's frame: the drawer over the bottom sheet scaffold with the map, its sheet and slots
 * ([FadingMapOverlay], with the screen's values as the states it reads).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MapScreenContent(
    modifier: Modifier,
    drawerState: DrawerState,
    screenHeight: Float,
    navController: NavHostController?,
    state: MapState,
    scope: CoroutineScope,
    viewModel: MapViewModel?,
    scaffoldState: BottomSheetScaffoldState,
    peekHeight: Dp,
    sheetAlpha: Float,
    activity: MainActivity,
    sheetContentHeight: MutableState<Dp>,
    extraPadding: MutableState<Dp>,
    sheetHeight: Dp,
    visibleSheetHeight: Dp,
    hasSheetOffset: Boolean,
    headerHeight: MutableState<Dp>,
    footerHeight: MutableState<Dp>,
    drawerContent: @Composable () -> Unit,
    topOffset: Float,
    isServiceActive: Boolean,
    sheetContent: @Composable () -> Unit,
    sheetHeader: @Composable () -> Unit,
    sheetHeights: SnapshotStateMap<String, Dp>,
    overlayContent: @Composable ColumnScope.() -> Unit,
    floatingContent: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    val composer = currentComposer
    FadingMapOverlay(
        drawerState, screenHeight, navController!!, state, scope, viewModel, scaffoldState,
        rememberUpdatedState(peekHeight), rememberUpdatedState(sheetAlpha), activity,
        sheetContentHeight as MutableState<Any?>, extraPadding as MutableState<Any?>,
        // the layout reads the sheet height as a Dp, its content alpha and expanded fraction as floats
        rememberUpdatedState(sheetHeight), rememberUpdatedState(sheetAlpha), rememberUpdatedState(if (hasSheetOffset) 1f else 0f),
        headerHeight as MutableState<Any?>, footerHeight as MutableState<Any?>, modifier,
        // the backdrop's colour: none given, the theme's overlay background
        p0.b_2.c(-1760334441, Slot(drawerContent), composer), topOffset, rememberUpdatedState<Color?>(null),
        p0.b_2.c(-1760334442, Slot(sheetContent), composer), p0.b_2.c(-1760334443, Slot(sheetHeader), composer),
        sheetHeights as SnapshotStateMap<Any?, Any?>, // the overlay is a column's content; the sheet places it in a row, so it brings its own column
        compiledForm<Function3<Any?, Any?, Any?, Any?>>(p0.b_2.c(-1760334447, Slot { Column { overlayContent() } }, composer)),
        p0.b_2.c(-1760334444, Slot(floatingContent), composer), p0.b_2.c(-1760334445, Slot(topBar), composer),
        p0.b_2.c(-1760334446, Slot(bottomBar), composer),
    ).invoke(null, composer, 0)
}

/**
 * A slot of the screen as the compiled layout calls it, with or without the scope it is placed in (which it does not use).
 * Its arity is 3: the layout's ComposableLambdaImpl casts it to the (scope, composer, changed) form it invokes.
 */
private class Slot(private val content: @Composable () -> Unit) : kotlin.jvm.internal.Lambda<Unit>(3), (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
