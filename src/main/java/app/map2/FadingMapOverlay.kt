/*
 * Hosts the map screen inside a drawer-style container. It reads the sheet shape and container
 * colour from the app locals. It then hands drawerState, the value of drawerState.c(), a header
 * built from SheetHeaderContent and a body built from MapContentComposable to e0.D0_2.a. Apart
 * from drawerState, which goes to the header and to the host call, the constructor values pass
 * unchanged into those two content objects, and radius reaches both. The companion helper fades
 * arbitrary content in and out.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.map2

import A0.w_2
import colors.AppColors
import colors.ColorLocals
import lt.torvabex.presentation.core.map.MapViewModel
import shapes.AppShapes
import shapes.ShapeLocals
import h0.G0_2
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import t0.*
import A0.*
import h0.*
import e0.*

class FadingMapOverlay(
    val drawerState: e0.E0_2,
    val radius: Float,
    val navController: D2.B_2,
    val mapState: MapState,
    val scope: oa.x_2,
    val viewModel: MapViewModel?,
    val scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    val sheetProgress: G0_2<*>,
    val contentColor: G0_2<*>,
    val activity: MainActivity,
    val expandedHeight: h0.U_2<Any?>,
    val collapsedHeight: h0.U_2<Any?>,
    val peekHeight: G0_2<*>,
    val anchorOffset: G0_2<*>,
    val progress: G0_2<*>,
    val fillAlpha: h0.U_2<Any?>,
    val borderAlpha: h0.U_2<Any?>,
    val contentModifier: t0.p_2,
    val headerContent: p0.a_2,
    val padding: Float,
    val elevation: G0_2<*>,
    val footerContent: p0.a_2,
    val bottomContent: p0.a_2,
    val markers: r0.t_2,
    val onDismiss: V8.l<Any?, Any?, Any?, Any?>?,
    val topContent: p0.a_2,
    val scrimContent: p0.a_2,
    val overlayContent: p0.a_2
) : V8.l<Any?, Any?, Any?, Any?> {

    // visibilityScope and changedObject are never read. composerObject must be an h0.o_2, or the
    // cast throws ClassCastException.
    override fun invoke(visibilityScope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as h0.o_2
        val sheetShape = (composer.k(ShapeLocals.localShapes) as AppShapes).sheetShape
        // The container colour passed on is the Long field a of the sheetContainer colour value.
        val containerColor = ((composer.k(ColorLocals.localColors) as AppColors).sheetContainer.value as w_2).a
        val state = drawerState
        val visible = state.c()
        // The same drawerState object is given to both the header content and the host call, and
        // its c() result is passed alongside it.
        val header = p0.b_2.c(
            -1248946380,
            SheetHeaderContent(radius, navController, mapState, scope, state, viewModel),
            composer
        )
        // The header goes first and the body lambda goes near the end. The slots between them
        // receive null, 0.0f and two 0L values, and 805306374 is passed as a fixed flag word.
        e0.D0_2.a(
            header, null, state, visible, sheetShape, 0.0f, containerColor, 0L, 0L,
            p0.b_2.c(
                1612331227,
                MapContentComposable(
                    mapState, scaffoldState, sheetProgress, viewModel, contentColor, activity,
                    expandedHeight, collapsedHeight, peekHeight, anchorOffset, progress, fillAlpha,
                    borderAlpha, contentModifier, headerContent, padding, radius, elevation,
                    footerContent, bottomContent, markers, onDismiss, topContent, scrimContent,
                    overlayContent
                ),
                composer
            ),
            composer, 805306374
        )
        return Unit
    }

    // With no transition spec given, fadeIn and fadeOut use the default Compose animations.
    // AnimatedVisibility keeps the content composed until the fade-out finishes.
    companion object {
        /** The map's layers fade in and out with [visible]; [content] is what they show. */
        @androidx.compose.runtime.Composable
        fun show(visible: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) =
            androidx.compose.animation.AnimatedVisibility(
                visible = visible,
                enter = androidx.compose.animation.fadeIn(),
                exit = androidx.compose.animation.fadeOut(),
            ) { content() }
    }
}
