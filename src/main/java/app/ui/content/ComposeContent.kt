/*
 * Builds composable lambdas that capture their arguments now and render later, wherever content is
 * expected: the map screen, the main activity shell, a close icon, a weighted box and plain text.
 * Only mainActivityContent keeps state. It remembers a navigation controller, stores it on the
 * activity, starts the activity's navigation event observation, and wraps the activity's main
 * content in a theme chosen from the settings' country code.
 */
package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.compose.rememberNavController
import app.ui.colors.LocalAppColors
import app.ui.design.AppTheme
import lt.torvabex.presentation.core.map.MapViewModel as MapScreenViewModel
import app.map3.MapScreen
import app.ui.theme.ThemeConfig
import lt.torvabex.presentation.activity.main.MainActivity

fun mapScreenContent(viewModel: MapScreenViewModel): @Composable () -> Unit = {
    MapScreen(mapViewModel = viewModel)
}

fun mainActivityContent(activity: MainActivity): @Composable () -> Unit = {
    val navController = rememberNavController()
    activity.navController = navController
    LaunchedEffect(navController) {
        activity.observeNavigationEvents()
    }
    val countryCode = activity.viewModel.settings?.countryCode
    // Theme depends on the country selected in the settings
    val themeConfig by remember(countryCode) {
        derivedStateOf { ThemeConfig.fromCountryCode(countryCode) }
    }
    AppTheme(themeConfig) {
        activity.MainContent(countryCode)
    }
}

/**
 * A null tint falls back to the iconColor from the LocalAppColors value provided at the call site.
 */
fun closeIconContent(tint: Color?): @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231168),
        contentDescription = "Close",
        tint = tint ?: LocalAppColors.current.iconColor
    )
}

fun RowScope.weightedBoxContent(content: @Composable BoxScope.() -> Unit): @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().weight(1f, fill = false)) {
        content()
    }
}

fun textContent(text: String): @Composable () -> Unit = {
    Text(text)
}
