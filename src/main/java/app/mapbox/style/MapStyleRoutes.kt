package app.mapbox.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.languageedit.LanguageEditViewModel

/** The screens of MapStyleKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object MapStyleKt {
    /** The language screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun app.mapbox.style.LanguageEditScreen(navController: NavController, viewModel: LanguageEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) app.mapbox.style.LanguageEditScreen(navController, viewModel) else app.mapbox.style.LanguageEditScreen(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
