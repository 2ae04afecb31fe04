package app.payment2

import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import app.ui.event.OpenPaymentFlowRepresentationAction
import com.google.android.gms.wallet.contract.TaskResultContracts
import app.event.PurchaseTicket
import app.parking.remote.VehicleRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.TestApi
import lt.torvabex.presentation.core.map.MapViewModel
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.auth.bankpayment.BankPaymentMethodsViewModel
import app.bank.BankStateReceived
import app.blik.event.Backspace
import app.blik.event.Confirm
import app.blik.event.DigitEntered
import app.blik.input.BlikConfirmationViewModel
import app.effects.PaymentResult
import app.payment.SelectAccount
import app.payment2.events.RefreshPaymentsEvent
import app.payment2.events.RemoveCreditCard
import app.payment2.events.TokenReceived
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import jc.PopulateInitialData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.NavBackStackEntry
import app.nav.destinations.AuthBankPaymentMethodsScreen
import app.nav.destinations.AuthPaymentMethodsScreen
import app.nav.util.AppUtils.translateInContext
import app.nav.util.NavigationUtils.routeWithQuery
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.areas.HistoryArea
import stubserver.areas.PaymentsArea
import ui.bankaccounts.BankAccountsViewModel

/** A signed-in user's payment methods, through MainActivity's view models against the stub server. */
@RunWith(RobolectricTestRunner::class)
// The Google Pay test runs first in the class's JVM: it needs the map screen's composed effects, which a later
// activity of the same JVM has not started in time.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PaymentMethodsTest : StubServerTest() {
    private lateinit var shown: MainActivity

    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { shown }

    private val user get() = server.state().userForLogin("jonas@example.com")
    private fun activeMethod() = user.settings.getAsJsonObject("activePayment")?.get("paymentMethod")?.asString

    private fun <T> collect(flow: Flow<T>): List<T> =
        CopyOnWriteArrayList<T>().also { list -> CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { list.add(it) } } }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** Whether the screen has content, after the rule's frames composed what changed. */
    private fun composed() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().isNotEmpty()

    /** The screen at [route], once its content is shown; its back stack entry. */
    private fun open(activity: MainActivity, route: String, text: String): NavBackStackEntry {
        shown = activity
        activity.navController!!.navigate(route)
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        return activity.navController!!.currentBackStackEntry!!
    }

    @Test
    fun userListsMethodsLinksCardsMakesOneTheDefaultAndDeletesOne() {
        val activity = startSignedIn()
        val card = "paymentMethods_creditCard_title".translateInContext(activity)
        // the payment methods screen (its route's view model) lists the methods
        val route = AuthPaymentMethodsScreen.instance.routeWithQuery("postAuth" to false, "isFromStartService" to false, "hasActiveService" to false)
        val entry = open(activity, route, card)
        val methods = ViewModelProvider(entry)[PaymentMethodsViewModel::class.java]
        val events = collect(methods.eventFlow)
        assertTrue(methods.stateFlow.value.paymentMethods!!.map { it.paymentMethod }.contains(PaymentMethodType.CARD))

        // the card method, then its add button, each opens the server's card page
        for ((index, number) in listOf("4111111111111111", "5555555555554444").withIndex()) {
            compose.onNodeWithText(if (index == 0) card else "+ $card").performClick()
            waitFor { events.filterIsInstance<TokenReceived>().size == index + 1 }
            val page = events.filterIsInstance<TokenReceived>().last().value
            // the web view screen shows the server's card page (the rule's frames compose it)
            waitFor { composed() && activity.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } == page }
            assertTrue(submit(page, "number=$number&month=12&year=2099").endsWith("card/redirect/ok"))
            waitFor { activity.navController!!.currentBackStackEntry != entry }
            activity.navController!!.popBackStack()
            methods.handleEvent(RefreshPaymentsEvent)
            waitFor { methods.stateFlow.value.creditCards?.size == index + 1 }
        }
        val (visa, master) = methods.stateFlow.value.creditCards!!
        assertEquals(listOf(true, false), listOf(visa.isDefault, master.isDefault))

        // the Mastercard's row makes it the default card
        waitFor { compose.onAllNodesWithText("•••• 4444").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("•••• 4444").performClick()
        waitFor { methods.stateFlow.value.activePayment?.id == master.id }
        methods.handleEvent(RefreshPaymentsEvent)
        waitFor { methods.stateFlow.value.creditCards?.map { it.isDefault } == listOf(false, true) }
        assertEquals("CreditCard", activeMethod())

        // the Visa is removed once the question is answered
        methods.handleEvent(RemoveCreditCard(visa.id))
        val remove = "creditCard_remove_remove_button_yes".translateInContext(activity)
        waitFor { compose.onAllNodesWithText(remove).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(remove).performClick()
        waitFor { methods.stateFlow.value.creditCards?.map { it.id } == listOf(master.id) }
    }

    @Test
    fun userLinksABankAccountAndPicksIt() {
        val activity = startSignedIn()
        // the bank screen: the countries with banks, the chosen country's banks
        val entry = open(activity, AuthBankPaymentMethodsScreen.instance.routeWithQuery("hasActiveService" to false), "Riga Savings Bank")
        val banks = ViewModelProvider(entry)[BankPaymentMethodsViewModel::class.java]
        val effects = collect(banks.effects)
        compose.onNodeWithText("Lithuania").performClick()
        waitFor { compose.onAllNodesWithText("Vilnius Credit Bank").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Vilnius Credit Bank").performClick()
        waitFor { banks.uiState.value.activeBankId == "bank-lt-1" }
        compose.onNodeWithText("general_button_continue".translateInContext(activity)).performClick()
        waitFor { effects.any { it is BankStateReceived } }
        // the bank's page in the web view: the user allows access to the accounts, and the page redirects
        val page = effects.filterIsInstance<BankStateReceived>().single().redirectUrl
        waitFor { composed() && activity.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } == page }
        val redirect = submit(page, "decision=allow")
        assertTrue(redirect.endsWith("bank/redirect?status=success"))
        val web = activity.window.decorView.webView()!!
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)

        // the bank accounts screen (its route's view model) lists the two accounts; one is ticked and confirmed
        waitFor { composed() && activity.navController!!.currentDestination?.route?.startsWith("auth_bank_accounts_screen") == true }
        val accounts = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[BankAccountsViewModel::class.java]
        waitFor { composed() && (accounts.stateFlow.value as AuthBankAccountsState).bankAccounts?.size == 2 }
        val savings = (accounts.stateFlow.value as AuthBankAccountsState).bankAccounts!!.last()
        accounts.handleEvent(SelectAccount(savings.id!!))
        waitFor { (accounts.stateFlow.value as AuthBankAccountsState).selectedBankAccountId == savings.id }
        compose.onNodeWithText("general_button_confirm".translateInContext(activity)).performClick()
        waitFor { activeMethod() == "BankAccount" }
        assertEquals(savings.id, user.settings.getAsJsonObject("activePayment").get("id").asString)
        // opened from the payment methods, not from the map after sign-in: back to the bank screen with the success
        waitFor { composed() && activity.navController!!.currentBackStackEntry == entry }
    }

    @Test
    fun userAcceptsTheBlikTermsAndPaysWithTheCodeAWrongCodeIsRefused() {
        val activity = startSignedIn()
        // BLIK on the payment methods screen opens its terms, confirmed once the box is checked; back on the screen, BLIK is picked
        val blikMethod = "paymentMethods_blik_title".translateInContext(activity)
        val entry = open(activity, AuthPaymentMethodsScreen.instance.routeWithQuery("postAuth" to false, "isFromStartService" to false, "hasActiveService" to false), blikMethod)
        compose.onNodeWithText(blikMethod).performClick()
        val confirm = "blikPaymentMethod_blikConfirmation_button_confirm".translateInContext(activity)
        waitFor { compose.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(confirm).assertIsNotEnabled()
        compose.onNodeWithText("blikPaymentMethod_blikConfirmation_text_agreeTermsOfUse".translateInContext(activity), substring = true).performClick()
        waitFor { compose.onAllNodes(hasText(confirm) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(confirm).performClick()
        waitFor { activity.navController!!.currentBackStackEntry == entry }
        ViewModelProvider(entry)[PaymentMethodsViewModel::class.java].selectPaymentMethod(PaymentMethodType.BLIK)
        waitFor { activeMethod() == "Blik" }

        // a parking session in Vilnius' blue zone, started at 10:00 on a Monday
        server.state().setClock(Clock.fixed(Instant.parse("2024-05-06T07:00:00Z"), ZoneOffset.UTC))
        val started = submit("${System.getProperty("torvabex.api.url")}parking/tenants/vilnius/parking-zone/102/start",
            "{\"autoStopId\":\"102-60\"}", "token-1")
        val sessionId = Regex("\"id\":\"([^\"]+)\"").find(started)!!.groupValues[1]
        val blik = ViewModelProvider(activity)[BlikConfirmationViewModel::class.java]
        val results = collect(blik.eventSink)
        blik.handleEvent(PopulateInitialData(sessionId, TransactionType.PARK_ON_STREET, "vilnius", null, null))

        val code = PaymentsArea.blikCode(user)
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        wrong.forEach { blik.handleEvent(DigitEntered(it)) }
        blik.handleEvent(Confirm)
        waitFor { blik.state.value.authCodeError != null }
        assertEquals("ERR_PAYMENTS_Blik_PaymentAuthCodeRequired", blik.state.value.authCodeError)
        assertTrue(HistoryArea.payments(user).isEmpty())

        repeat(6) { blik.handleEvent(Backspace) }
        code.forEach { blik.handleEvent(DigitEntered(it)) }
        assertEquals(code, blik.state.value.authCode)
        blik.handleEvent(Confirm)
        waitFor { results.any { it is PaymentResult } }
        assertEquals(listOf("Blik"), HistoryArea.payments(user).single().getAsJsonArray("paymentMethods").map { element -> element.asString })
    }

    @Test
    fun aGooglePayAttemptThatTheWalletAnswersUnpaidIsReportedUnpaid() {
        signIn()
        val vehicles = VehicleRepository(TestApi.create(context, "token-1"), TestApi.moshi)
        runBlocking { vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123") }
        user.settings.addProperty("countryCode", "lt")
        val activity = startSignedIn()
        ViewModelProvider(activity)[PaymentMethodsViewModel::class.java].selectPaymentMethod(PaymentMethodType.GPAY)
        waitFor { activeMethod() == "GooglePay" }
        // the map screen's view model (its route's), whose events the screen carries out
        val map = ViewModelProvider(activity.navController!!.getBackStackEntry("map_screen"))[MapViewModel::class.java]
        // as the screen does when it resumes with the user's car
        map.onResume("ABC123", activity.state.settings, "lt", "en")
        waitFor { map.mapState.value.lastUsedLicencePlate == "ABC123" }
        // the screen's effects (observeEvents, observeNavigation) collect what the view model asks of it
        waitFor { map.eventFlow.subscriptionCount.value >= 2 }
        val effects = collect(activity.viewModel.effects)
        val ticket = runBlocking { map.mapRepository.fetchLocalGroupedTickets("lt", "en") }.first().tickets!!.first()
        map.handleEvent(PurchaseTicket(ServiceCredentials(AssetType.TICKET, ticket.assetId, ticketId = ticket.id, tenantId = ticket.tenantId), ""))
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sheet = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaskResultContracts.ACTION_PAY, sheet.intent.action)
        // the wallet stand-in: nothing was paid
        shadowOf(activity).receiveResult(sheet.intent, Activity.RESULT_CANCELED, null)
        waitFor { effects.any { it is OpenPaymentFlowRepresentationAction } }
        val shown = effects.filterIsInstance<OpenPaymentFlowRepresentationAction>().single().paymentFlowRepresentationData
        assertFalse(shown.isCompleted)
        assertEquals(activity.state.latestPaymentId!!, shown.providerPaymentId)
        // the server holds the purchase unpaid: no wallet token confirmed it
        assertTrue(HistoryArea.payments(user).single().get("totalPriceUnpaid").asLong > 0)
    }
}
