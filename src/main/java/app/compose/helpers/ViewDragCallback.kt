package app.compose.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.payment.PaymentScreens
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import screens.BlikAskTermsViewModel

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
     * blik_ask_terms_screen (MainRoutes case 16): the BLIK terms, then back to [origin].
     * [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AuthPaymentMethodsRoute(navController: NavController, origin: String, viewModel: BlikAskTermsViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            PaymentScreens.BlikAskTerms(navController, origin, viewModel ?: hiltViewModel())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
