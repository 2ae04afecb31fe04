package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.topbar.TopBar
import app.topbar.TopBarOptions
import theme.LocalAppColors

/**
 * The body of an app screen (the screen content block that ActionScreenContent composes), its
 * arguments in that order: on [background] (a packed colour), the top bar of [topBarOptions]
 * while [showTopBar], a line under it with [showDivider], a progress bar while [isLoading], then
 * [topContent] and [content] in the remaining height, padded by [padding] at the sides, scrolling
 * when [isScrollable], kept above the keyboard with [imePadding] and centred with [centerContent];
 * [footer] below it. Left out, the background is the theme's and the top bar shows.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel?,
    navController: NavController?,
    topBarOptions: TopBarOptions?,
    background: Long = LocalAppColors.current.background.value.value.toLong(),
    contentColor: Color? = null,
    isLoading: Boolean = false,
    padding: Dp? = null,
    showDivider: Boolean = false,
    showTopBar: Boolean = true,
    isScrollable: Boolean = false,
    imePadding: Boolean = false,
    centerContent: Boolean = false,
    topContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
    footer: (@Composable () -> Unit)? = null,
) {
    Column(modifier.fillMaxSize().background(Color(background.toULong()))) {
        if (showTopBar && topBarOptions != null) TopBar(topBarOptions, navController, contentColor)
        if (showDivider) HorizontalDivider(color = LocalAppColors.current.divider)
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (topContent != null) Box(Modifier.fillMaxWidth()) { topContent() }
        var body = Modifier.weight(1f).fillMaxWidth()
        if (isScrollable) body = body.verticalScroll(rememberScrollState())
        if (imePadding) body = body.imePadding()
        Box(
            body.padding(horizontal = padding ?: 0.dp),
            contentAlignment = if (centerContent) Alignment.Center else Alignment.TopStart,
        ) {
            content()
        }
        if (footer != null) footer()
    }
}
