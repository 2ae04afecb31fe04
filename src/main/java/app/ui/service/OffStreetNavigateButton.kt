/*
 * Lays out the content of the navigate button: an uppercased localized label, an optional distance
 * in parentheses and a navigation icon, all in contentColor. The distance is read from
 * distanceKmState, so the row recomposes whenever the caller writes that state. A null value
 * leaves the distance out.
 */
package app.ui.service

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.ComposeHelpers
import app.nav.util.AppUtils
import lt.torvabex.R
import typography.LocalParkMapConfig

@Composable
fun RowScope.OffStreetNavigateButton(
    context: Context,
    contentColor: Color,
    distanceKmState: MutableState<String?>
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Text
        val text = AppUtils.localized("offStreetService_inactive_button_navigate", context).uppercase()
        Text(text, color = contentColor, maxLines = 1, style = LocalParkMapConfig.current.buttonLabel)

        // Distance
        distanceKmState.value?.let {
            // The state value fills the localized distance template, and the parentheses are added
            // around the result here rather than in the string.
            val text = "(" + AppUtils.localizedWithArg("onStreetService_inactive_button_distanceKm", context, it) + ")"

            ComposeHelpers.Label(text = text, contentColor = contentColor)
        }

        // The tint recolours the icon with contentColor so it matches the label and the distance
        // text.
        Image(
            painterResource(R.drawable.ic_baseline_navigation_24),
            "Navigate",
            Modifier,
            colorFilter = ColorFilter.tint(contentColor)
        )
    }
}
