/*
 * Wraps a ScreenScaffold call in a ColumnScope lambda, passing all fifteen arguments through
 * unchanged and in the same order. This lets a caller build the screen ahead of time and place it
 * inside a column later.
 */
package app.ui.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import app.topbar.TopBarOptions
import app.nav.destinations.BaseViewModel as MapScreenViewModel
import app.ui.scaffold.ScreenScaffold

/**
 * Arguments are passed by position, so this list must stay in ScreenScaffold's parameter order.
 * Swapping two Boolean arguments, such as isFullScreen and hideToolbar, would still compile but
 * change the behaviour.
 */
fun screenContent(
    modifier: Modifier,
    viewModel: MapScreenViewModel,
    navController: NavHostController?,
    topBarOptions: TopBarOptions?,
    cornerRadius: Long,
    iconColor: Color?,
    iconTint: Boolean,
    iconSize: Dp?,
    isFullScreen: Boolean,
    hideToolbar: Boolean,
    applyInsets: Boolean,
    padBottom: Boolean,
    hideBottomBar: Boolean,
    bottomBar: (@Composable BoxScope.() -> Unit)?,
    content: @Composable BoxScope.() -> Unit
): @Composable ColumnScope.() -> Unit = {
    ScreenScaffold(
        modifier,
        viewModel,
        navController,
        topBarOptions,
        cornerRadius,
        iconColor,
        iconTint,
        iconSize,
        isFullScreen,
        hideToolbar,
        applyInsets,
        padBottom,
        hideBottomBar,
        bottomBar,
        content
    )
}
