// Holder the code reaches library statics through; here Mapbox's geoJsonSource DSL (stand-in in stubs/),
// and the app's web page screen that R8 merged into it.
package app.util

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.ui.text.ThemedText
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

    /**
     * A pick-one list: a row for each of [items], its text in [color] beside a radio button (in
     * [iconColor]) that is on for [selectedItem]; a tap on a row hands its item to [onItemSelected].
     */
    @Composable
    fun Section(
        modifier: Modifier,
        color: Color,
        items: List<String>,
        selectedItem: String,
        iconColor: Color,
        onItemSelected: (String) -> Unit,
    ) {
        Column(modifier) {
            for (item in items) {
                Row(Modifier.fillMaxWidth().clickable { onItemSelected(item) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = item == selectedItem,
                        onClick = { onItemSelected(item) },
                        colors = RadioButtonDefaults.colors(selectedColor = iconColor),
                    )
                    ThemedText(text = item, color = color)
                }
            }
        }
    }
}
