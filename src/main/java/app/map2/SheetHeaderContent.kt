package app.map2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.data.MapState
import slots.compiledForm

/**
 * The map's drawer as the drawer takes it (scope, composer, changed flags): [ModalDrawerContent], a divider
 * [elevation] thick above the menu.
 */
class SheetHeaderContent(
    private val elevation: Float,
    private val navController: NavController,
    private val mapState: MapState,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: MapViewModel?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable ColumnScope.() -> Unit = {
            ModalDrawerContent(elevation, navController, mapState, scope, viewModel, drawerState)
        }
        // the scope's flags only: the caller's "same lambda" flag would let this new body skip, showing its old data
        @Suppress("UNCHECKED_CAST")
        compiledForm<(ColumnScope, Composer, Int) -> Unit>(content)(columnScope as ColumnScope, composer as Composer, (changed as Number).toInt() and 0b1111)
        return Unit
    }
}
