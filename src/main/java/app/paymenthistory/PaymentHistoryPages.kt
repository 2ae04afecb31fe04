package app.paymenthistory

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.pager.TabPagerState
import app.ui.tabs.TabScope
import lambdas.ComposableLambdaFactory
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import slots.compiledForm

/**
 * The payment history's tabs inside PaymentHistoryScreen's tab row: one tab per title key
 * ([AnimatedItemList]); a tap scrolls [pagerState] to its page in [tabScope].
 */
@Composable
internal fun PaymentHistoryTabs(tabTitles: List<String>, pagerState: TabPagerState, tabScope: TabScope, context: Context) {
    AnimatedItemList(tabTitles, pagerState, tabScope, context).invoke(currentComposer, 0)
}

/**
 * One page of the payment history's pager: [page] 0 the paid payments of [state], else the unpaid
 * ones. A loaded list shows its rows (PhoneConfirmationCodeContent kind 0: a tap opens the
 * payment's details through [navController], the end of the list loads the next page through
 * [viewModel]), an empty one its empty text ([EmptyPaymentHistoryContent]); nothing shows while it
 * loads. [language] formats the rows' dates.
 */
@Composable
internal fun PaymentHistoryPage(
    page: Int,
    state: PaymentHistoryState,
    context: Context,
    viewModel: PaymentHistoryViewModel?,
    language: String,
    navController: NavController?,
) {
    val items = if (page == 0) state.paidItems else state.unpaidItems
    Box(Modifier.fillMaxSize()) {
        AnimatedVisibility(visible = !items.isNullOrEmpty() && viewModel != null && navController != null) {
            if (items != null && viewModel != null && navController != null) {
                val rows = ComposableLambdaFactory.rememberComposableLambda(
                    -1319673738, PhoneConfirmationCodeContent(page, state, viewModel, items, language, navController), currentComposer,
                )
                compiledForm<@Composable AnimatedVisibilityScope.() -> Unit>(rows)(this)
            }
        }
        AnimatedVisibility(visible = items != null && items.isEmpty()) {
            val empty = ComposableLambdaFactory.rememberComposableLambda(
                1436548185, EmptyPaymentHistoryContent(page, context), currentComposer,
            )
            compiledForm<@Composable AnimatedVisibilityScope.() -> Unit>(empty)(this)
        }
    }
}
