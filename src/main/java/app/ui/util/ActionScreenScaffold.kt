package app.ui.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.nav.destinations.BaseViewModel
import app.profile.edit.DialogHelpers
import app.topbar.TopBar
import app.topbar.TopBarOptions
import theme.LocalAppColors

/**
 * A screen as the readable screens lay it out: the top bar of [topBarOptions], the [content] (scrolling
 * when [isScrollable]) over the [backgroundColor], the [bottomContent] [bottomPadding] above the bottom,
 * and the alert dialogs [viewModel] queues. Back runs [onBackPressed] when one is given. [hasError] is
 * taken as the PIN screen passes it; the layout is the same either way.
 */
@Composable
fun ActionScreenContent(
    modifier: Modifier = Modifier,
    onBackPressed: (() -> Unit)? = null,
    viewModel: BaseViewModel? = null,
    navController: NavController? = null,
    topBarOptions: TopBarOptions = TopBarOptions(),
    backgroundColor: Color? = null,
    @Suppress("UNUSED_PARAMETER") hasError: Boolean = false,
    bottomPadding: Dp = 0.dp,
    isScrollable: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    if (onBackPressed != null) BackHandler(onBack = onBackPressed)
    Column(modifier.fillMaxSize().background(backgroundColor ?: LocalAppColors.current.background.value)) {
        TopBar(topBarOptions, navController)
        val body = Modifier.weight(1f).fillMaxWidth()
        Column(if (isScrollable) body.verticalScroll(rememberScrollState()) else body, content = content)
        if (bottomContent != null) {
            Column(Modifier.fillMaxWidth().padding(bottom = bottomPadding), content = bottomContent)
        }
    }
    DialogHelpers.showAlertDialog(viewModel)
}
