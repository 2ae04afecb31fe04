package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.compose.createViewModelContent as usageWizardScreen
import app.nav.destinations.BaseViewModel

/** The screens of ComposeUtilsKt.kt as the NavHost's routes call them (MainRoutes): with the composer. */
object ComposeUtilsKt {
    /** The usage wizard (MainRoutes case 18); a null [viewModel] is made for the entry. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createViewModelContent(navController: NavController, viewModel: BaseViewModel?, hasHeader: Boolean, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) usageWizardScreen(navController, viewModel, hasHeader) else usageWizardScreen(navController, hasHeader = hasHeader)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
