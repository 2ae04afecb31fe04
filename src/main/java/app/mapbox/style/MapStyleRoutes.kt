package app.mapbox.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.mapbox.style.LanguageEditScreen as languageEditScreen
import androidx.navigation.NavController
import app.languageedit.LanguageEditViewModel

/** The screens of MapStyleKt.kt as the NavHost's routes call them (MainRoutes / SecondaryRoutes): with the composer. */
object MapStyleKt {
    /** The language screen; a null [viewModel] is made for the entry. */
    @JvmStatic
    fun LanguageEditScreen(navController: NavController, viewModel: LanguageEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            if (viewModel != null) languageEditScreen(navController, viewModel) else languageEditScreen(navController)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
