package servicescreens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.compose.ComposableCalls
import app.nav.destinations.PaymentHistoryDetailsScreen
import app.nav.util.AppUtils.translate
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.sendValue
import app.paymenthistory.PaymentHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import pager.ContentState

/**
 * The payment history screen body that PaymentHistoryScreenKt.renderContent hands to its action
 * screen (written from its callers): a tab row of [tabs] (translation keys, paid page 0, unpaid
 * page 1) over a pager of [pagerState]; each page lists that tab's payments of [state], and a tap
 * opens the payment's details, as the screen's item click does.
 */
class PaymentHistoryContent(
    private val pagerState: ContentState,
    private val tabs: List<String>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val contentHeight: MutableState<Dp>,
    private val state: PaymentHistoryState,
    private val viewModel: PaymentHistoryViewModel?,
    private val currentLang: String,
    private val navController: NavController?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(columnScope: Any?, composer: Composer, changed: Int) {
        ComposableCalls.run(composer, changed) {
            Column(Modifier.fillMaxSize()) {
                TabRow(selectedTabIndex = pagerState.currentPage) {
                    tabs.forEachIndexed { index, key ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(key.translate(context)) },
                        )
                    }
                }
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    val items = (if (page == 0) state.paidItems else state.unpaidItems).orEmpty()
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(items) { item ->
                            Text(
                                text = listOfNotNull(item.licencePlate, item.assetName, item.completedAtLocal ?: item.startedAtLocal).joinToString("  "),
                                modifier = Modifier.fillMaxWidth().clickable {
                                    navController?.sendValue(PaymentHistoryDetailsScreen.instance.routeWithQuery("paid" to (page == 0)), item)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
