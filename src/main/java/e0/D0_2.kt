package e0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose Material 3's navigation drawer (the app's drawer state is Material 3's [DrawerState], see E0_2), in the
 * form of the app's one call: drawer content, modifier, state, gestures, the drawer sheet's shape, elevation and
 * colours, scrim colour and content. A colour of 0 is the default one, as the call leaves them.
 */
object D0_2 {
    /** ModalNavigationDrawer whose drawer is a ModalDrawerSheet of [drawerShape], [drawerBackgroundColor] and [drawerElevation] dp. */
    @JvmStatic
    fun a(
        drawerContent: Function3<Any?, Composer, Int, Any?>, modifier: Modifier?, drawerState: DrawerState,
        gesturesEnabled: Boolean, drawerShape: Shape, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, scrimColor: Long, content: Function2<Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val drawer: @Composable () -> Unit = {
            val containerColor = Color(drawerBackgroundColor.toULong())
            ModalNavigationDrawer(
                drawerContent = {
                    ModalDrawerSheet(
                        drawerShape = drawerShape,
                        drawerContainerColor = containerColor,
                        drawerContentColor = if (drawerContentColor == 0L) contentColorFor(containerColor) else Color(drawerContentColor.toULong()),
                        drawerTonalElevation = drawerElevation.dp,
                    ) { drawerContent(this as ColumnScope, currentComposer, 0) }
                },
                modifier = modifier ?: Modifier,
                drawerState = drawerState,
                gesturesEnabled = gesturesEnabled,
                scrimColor = if (scrimColor == 0L) DrawerDefaults.scrimColor else Color(scrimColor.toULong()),
                content = { content(currentComposer, 0) },
            )
        }
        // The changed flags given are the library call's own, not this block's: it always runs.
        @Suppress("UNCHECKED_CAST")
        (drawer as (Composer, Int) -> Unit)(composer, 0)
    }
}
