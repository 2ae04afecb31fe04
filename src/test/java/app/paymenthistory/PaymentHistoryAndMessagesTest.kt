/*
 * Drives the signed-in MainActivity under Robolectric against the stub server for payment history,
 * a payment's receipt request and in-app messages. Each test seeds or reads the stub server's
 * per-user state through HistoryArea, VerificationArea or MessagesArea and starts the activity
 * with start(). It then acts through the Compose tree or directly on view models taken from
 * ViewModelProvider. Assertions check both the view model state and what the server recorded.
 * Payments are recorded before the activity is started, so the server already holds them when the
 * screens load.
 */
package app.paymenthistory

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.nav.util.AppUtils.translateInContext
import androidx.lifecycle.ViewModelProvider
import app.coroutines.SuspendBlock
import app.dispatch.PaymentHistoryDetailsViewModel
import app.events.PaymentHistoryDetailsEvent
import app.paymenthistory.events.PaymentHistoryEventNextPage
import app.paymenthistory.events.PaymentHistoryEventPreviousPage
import app.receipts.RequiredEvent
import app.ui.effects.NotificationDetailsViewModel
import app.ui.lazy.NotificationViewModel
import app.ui.lazy.ViewModelJob
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState
import lt.torvabex.presentation.core.notifications.data.NotificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.areas.HistoryArea
import stubserver.areas.MessagesArea
import stubserver.areas.VerificationArea

/** From MainActivity, signed in: payment history, a payment's receipt, the in-app messages. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryAndMessagesTest : StubServerTest() {
    /**
     * Lazy, so the lookup runs on first use inside a test rather than when the class is
     * constructed.
     */
    private val user by lazy { server.state().userForLogin("jonas@example.com") }

    /**
     * Every payment costs 300; the unpaid amount decides its tab, as the first test shows: 0 lists
     * it as paid and 150 lists it as unpaid. The shown name is derived from the id, so
     * payment("tx-3", …) is displayed as "Zone tx-3".
     */
    private fun payment(id: String, startedAt: String, unpaid: Long) = JsonParser.parseString(
        """{"transactionId": "$id", "assetId": 1, "assetType": "PARK_ON_STREET", "assetName": "Zone $id", "startedAt": "$startedAt",
            "totalPrice": 300, "totalPriceUnpaid": $unpaid, "canExportReceipt": true}""",
    ).asJsonObject

    /**
     * Signs in first, so the activity starts with a session. setup() takes it through create,
     * start and resume, and the wait for allDataLoaded keeps later navigation from racing the
     * initial loading.
     */
    private fun start(): MainActivity {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.state.allDataLoaded }
        return activity
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun historyShowsThePaidAndTheUnpaidPaymentsTheServerHoldsAndOpensOnesDetails() {
        HistoryArea.recordPayment(user, payment("tx-1", "2024-05-01T10:00:00", 0), "tx-1")
        HistoryArea.recordPayment(user, payment("tx-2", "2024-05-02T10:00:00", 0), "tx-2")
        HistoryArea.recordPayment(user, payment("tx-3", "2024-05-03T10:00:00", 150), "tx-3")
        // The environment's activity lambda is only read when nodes are queried, so the activity
        // can be assigned inside runTest by start().
        lateinit var activity: MainActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            // Waits until at least one node carries the text, then returns that node;
            // onNodeWithText fails if more than one node matches.
            fun shown(text: String): SemanticsNodeInteraction {
                waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
                return onNodeWithText(text)
            }
            activity = start()
            activity.navController!!.navigate("payment_history_screen")

            // the screen's first tab loads and lists the paid payments, newest first
            shown("Zone tx-2")
            // These waits only prove both rows are shown; the order is checked on the view model
            // below.
            shown("Zone tx-1")
            // the rows' badges draw their kind's icon, not the icon's resource number as a text
            val resourceNumber = SemanticsMatcher("a resource number") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("21\\d{8}")) }
            }
            // Searches the unmerged tree so texts inside merged badge nodes are also inspected;
            // zero matches means no badge exposes a number of that shape as text.
            assertEquals(0, onAllNodes(resourceNumber, useUnmergedTree = true).fetchSemanticsNodes().size)
            // Scoped to the current back-stack entry, so this is the same instance the history
            // screen uses.
            val history = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[PaymentHistoryViewModel::class.java]
            assertEquals(listOf("tx-2", "tx-1"), history.uiState.value.paidItems!!.map { it.transactionId })
            // The unpaid list stays null until its tab is opened.
            assertEquals(null, history.uiState.value.unpaidItems)
            // its second tab the unpaid ones
            shown("paymentsHistory_unpaid_text".translateInContext(activity)).performClick()
            // Opening the second tab loads the unpaid payments, leaving only tx-3, the one with an
            // unpaid amount.
            shown("Zone tx-3")
            assertEquals(listOf("tx-3"), history.uiState.value.unpaidItems!!.map { it.transactionId })
            // a tapped row opens its payment's details
            onNodeWithText("Zone tx-3").performClick()
            // startsWith because the route carries the payment's arguments.
            waitFor { activity.navController?.currentDestination?.route?.startsWith("payment_details_screen") == true }
            // The argument is a string, and "false" because tx-3 still has an unpaid amount.
            assertEquals("false", activity.navController!!.currentBackStackEntry!!.arguments?.getString("paid"))
        }
    }

    /**
     * Needed for GlobalScope and for getCompleted below.
     */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun aReceiptIsRefusedWithoutAnEmailAndSentOnceThereIsOne() {
        HistoryArea.recordPayment(user, payment("tx-1", "2024-05-01T10:00:00", 0), "tx-1")
        val activity = start()
        // Activity-scoped view models, driven without opening the history or details screens.
        val history = ViewModelProvider(activity)[PaymentHistoryViewModel::class.java]
        // This event starts the paid list's load, which the next line waits for.
        history.onEvent(PaymentHistoryEventPreviousPage(false))
        idleUntil { history.uiState.value.paidItems != null }
        val details = ViewModelProvider(activity)[PaymentHistoryDetailsViewModel::class.java]
        // single() requires exactly the one paid payment recorded above.
        details.onEvent(PaymentHistoryDetailsEvent.Item(history.uiState.value.paidItems!!.single()))

        // the details screen's receipt button
        details.launchRequest(block = ViewModelJob(details, 1))
        // The user has no email yet, so the request ends in an error string rather than an event.
        idleUntil { details.baseState.value.error.isNotEmpty() }
        assertEquals("ERR_RECEIPT_EmailMissing", details.baseState.value.error)

        // Adds the email to the server's stored basic info in place, so the next request finds it.
        VerificationArea.basicInfo(user).addProperty("email", "jonas@example.com")
        // UNDISPATCHED makes the collector subscribe to eventFlow before the request is launched,
        // so an event emitted without replay is not missed.
        val told = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { details.eventFlow.first() }
        details.launchRequest(block = ViewModelJob(details, 1))
        // Once the collector has received an event, getCompleted() returns it without suspending.
        idleUntil { told.isCompleted }
        assertEquals(RequiredEvent, told.getCompleted())
    }

    @Test
    fun messagesAreListedAndOneOpenedIsMarkedReadInTheAppAndOnTheServer() {
        val activity = start()
        val list = ViewModelProvider(activity)[NotificationViewModel::class.java]
        // what the messages screen and the details screen run when they open
        list.launchRequest(block = ViewModelJob(list, 0))
        // Waits for the list's load to finish; messages stays null until then.
        idleUntil { (list.stateFlow.value as NotificationState).messages != null }
        val messages = (list.stateFlow.value as NotificationState).messages!!
        // Precondition: every message starts unread, so the read marks checked below come from
        // opening one.
        assertTrue(messages.none { it.read == true })
        // the messages screen under its header
        activity.navController!!.navigate("notifications_screen")
        // shows() waits until the screen composes, with its header text.
        waitFor { shows(activity, "Notifications") }

        val details = ViewModelProvider(activity)[NotificationDetailsViewModel::class.java]
        // The first listed message is the one opened; its id is also what the server and the
        // database must record.
        val opened = messages.first().id!!
        details.launchRequest(block = SuspendBlock(details, opened, 1))
        // Waits for both the loaded details and the server's read record, because the two complete
        // independently.
        idleUntil { (details.state.value as NotificationDetailsState).notification != null && opened in MessagesArea.readIds(user) }
        assertEquals(messages.first().title, (details.state.value as NotificationDetailsState).notification!!.title)
        assertTrue(opened in MessagesArea.readIds(user))
        // and in the app's database
        val kept = { details.readNotificationDao.database.openHelper.readableDatabase.query("SELECT id FROM ReadNotification")
            .use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList() } }
        // The local write may land after the server call, so the rows are polled.
        waitFor { kept().isNotEmpty() }
        // Exactly one row, holding the opened message's id.
        assertEquals(listOf(opened), kept())
    }
}
