// Holder the code reaches library statics through; here Mapbox's geoJsonSource DSL (stand-in in stubs/),
// and the app's web page screen that R8 merged into it.
package app.util

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.nav.routes.RouteScreens

object ValueBinder {
    /** A GeoJSON source [id] built by [block] (GeoJsonSourceKt.geoJsonSource). */
    @JvmStatic
    fun buildMessage(id: String, block: (GeoJsonSource.Builder) -> Unit): GeoJsonSource =
        GeoJsonSource.Builder(id).also(block).build()

    /**
     * basic_web_view_screen (MainRoutes case 25): [url] under [title]; a redirect to
     * [redirectSuccess] or [redirectError] ends it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TitledSection(
        navController: NavController,
        title: String?,
        url: String?,
        redirectSuccess: String?,
        redirectError: String?,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            RouteScreens.BasicWebView(navController, title.orEmpty(), url.orEmpty(), redirectSuccess.orEmpty(), redirectError.orEmpty())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
