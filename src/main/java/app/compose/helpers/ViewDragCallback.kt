package app.compose.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.util.ActionScreenContent
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import screens.BlikAskTermsViewModel
import screens.ScreenContent

/** Holder (merged by R8) of shared list composables and of the BLIK terms screen. */
object ViewDragCallback {
    /**
     * One checkbox row per item of [content] (none when null), checked while its id is in
     * [selected]; a tap hands the row's id to [onCheckedChange].
     */
    @Composable
    fun checkboxGroup(
        content: List<CheckboxContentModel>?,
        onCheckedChange: (String) -> Unit,
        selected: List<String>,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier) {
            content?.forEach { item ->
                CheckboxWithInfo(
                    checked = item.id in selected,
                    title = item.text,
                    subtitle = item.subText,
                    iconRes = item.icon,
                    enabled = item.enabled,
                    onChange = { onCheckedChange(item.id) },
                )
            }
        }
    }

    /**
     * blik_ask_terms_screen (MainRoutes case 16): the BLIK terms (ScreenContent variant 0) in the screen
     * scaffold; their confirm goes back to [origin].
     * [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AuthPaymentMethodsRoute(navController: NavController, origin: String, viewModel: BlikAskTermsViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            val model = viewModel ?: hiltViewModel<BlikAskTermsViewModel>()
            val context = LocalContext.current
            val uriHandler = LocalUriHandler.current
            ActionScreenContent(navController = navController, viewModel = model, isScrollable = true, content = {
                ScreenContent(context, model.state.value as BlikAskTermsState, uriHandler, model, navController, origin)
                    .invoke(this, currentComposer, 0)
            })
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
