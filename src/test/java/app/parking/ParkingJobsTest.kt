package app.parking

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsNotEnabled
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import app.favourite.BottomSheetType
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.net.URL
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.dto.request.ConfirmBankAccountDto
import lt.torvabex.data.remote.TestApi
import lt.torvabex.presentation.core.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Parking and charging from the map screen (its own MapViewModel, its sheets and dialogs), tapped as the user does, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ParkingJobsTest : MapJobsTest() {
    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity!!.get() }

    private fun expiresAt() = serverSessions().single().expiresAt!!.toInstant()

    /** The Monday after next, as yyyy-MM-dd. */
    private val monday = LocalDate.now(ZoneOffset.UTC).plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()

    /**
     * The user taps [text] on the screen: on the open dialog's ([inDialog]), or else on the map screen's (its click
     * action: the emulated screen is smaller than the sheet, which lays its buttons out below the screen's edge).
     */
    private fun tap(text: String, inDialog: Boolean = false, substring: Boolean = false) {
        val where = if (inDialog) hasAnyAncestor(isDialog()) else !hasAnyAncestor(isDialog())
        val node = hasText(text, substring) and hasClickAction() and where
        waitFor { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The user taps the service at [lng], [lat] on the map; its sheet shows [compositeId]. */
    private fun tapService(vm: MapViewModel, lng: Double, lat: Double, compositeId: String) {
        waitFor { vm.mapState.value.activeServices != null }
        val mapView = { activity!!.get().mapHelper.mapView }
        waitFor { compose.waitForIdle(); mapView()?.mapboxMap?.styleLayerExists("fillLayer") == true }
        tapMap(mapView()!!, lng, lat)
        waitFor { vm.mapState.value.bottomSheetData?.service?.compositeId == compositeId }
    }

    /**
     * The user taps the Blue zone on the map and its sheet's "Start": the start dialog's stop-time button, then
     * [option] in the picker (which closes the dialog), "Start" on the sheet again and the dialog's "Start".
     */
    private fun startInTheBlueZone(vm: MapViewModel, option: String) {
        tapService(vm, 25.27, 54.689, "PARK_ON_STREET_102_vilnius")
        tap("Start")
        tap("stop time", inDialog = true, substring = true)
        tap(option, inDialog = true)
        waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        tap("Start")
        tap("Start", inDialog = true)
        idleUntil { serverSessions().isNotEmpty() || vm.baseState.value.error.isNotEmpty() }
    }

    @Test
    fun userStartsParkingSeesItsTimeLeftAndPriceChangesTheStopTimeAndStopsIt() {
        // a Monday morning in Vilnius still to come (the card counts down by this device's clock); the blue zone
        // works 08:00-20:00, 1.50 EUR/h per 15 minutes
        val vm = map("${monday}T07:00:00Z", onScreen = true)
        // an hour: the zone's sheet gives way to the session's
        startInTheBlueZone(vm, "1 h")
        assertEquals(Instant.parse("${monday}T08:00:00Z"), expiresAt())

        // the session's card on the map screen's sheet, with the price the map asked the server for: one hour
        waitFor { compose.onAllNodes(hasText("€1.50")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(serverSessions().single().id, vm.mapState.value.bottomSheetData!!.transactionData!!.id)
        // above it the zone's card (the sheet lays out its collapsed and expanded bodies), whose navigate button
        // opens the zone's place in a maps app
        val navigate = hasText("NAVIGATE", substring = true) and hasClickAction()
        waitFor { compose.onAllNodes(navigate).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(navigate)[0].performSemanticsAction(SemanticsActions.OnClick)
        val maps = shadowOf(activity!!.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo", maps.data?.scheme)
        // and its time left to the stop time by this device's clock (minutes:seconds), counting down
        val timeLeft = {
            compose.onAllNodes(hasText(":", substring = true)).fetchSemanticsNodes()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
                .map { it.text }.firstOrNull { Regex("\\d{5,}:\\d\\d").matches(it) }
        }
        waitFor { timeLeft()?.startsWith("${Duration.between(Instant.now(), Instant.parse("${monday}T08:00:00Z")).toMinutes()}:") == true }
        val shown = timeLeft()
        // each second of the screen's clock (the rule's) with this device's clock moving on
        waitFor { compose.mainClock.advanceTimeBy(1000); timeLeft() != shown }

        // a later stop time, three hours from the start, from the session's card
        tap("Change stop time")
        tap("3 h", inDialog = true)
        idleUntil { expiresAt() == Instant.parse("${monday}T10:00:00Z") }
        assertEquals(Instant.parse("${monday}T10:00:00Z"), expiresAt())

        // stopped after 50 minutes: four started steps
        setClock("${monday}T07:50:00Z")
        stopsPaying150("Stop parking", "Stop parking and pay now?", "Stop and pay")
        // with no payment method set the server takes it at once: the payment's sheet shows its check
        showsThePaymentsCheck(vm)
    }

    /**
     * What the map shows after a paid stop, the screen running on (its sheet fading in): the payment's sheet, which
     * asks the server for the payment's status and shows its check, no progress left, once it is completed.
     */
    private fun showsThePaymentsCheck(vm: MapViewModel) = waitFor {
        compose.waitForIdle()
        val sheet = vm.mapState.value.bottomSheetData
        sheet?.type == BottomSheetType.PAYMENT_FLOW_REPRESENTATION && sheet.paymentFlowRepresentationData?.isCompleted == true &&
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun userPaysAStopWithABankAccountOnTheBanksPage() {
        // the user linked a bank account earlier (the bank's page allowed it), the active method
        val vm = map("2024-05-06T07:00:00Z", onScreen = true) {
            runBlocking {
                val link = api.initBankLink("bank-lt-1").body()!!
                submit(link.redirectUrl, "decision=allow")
                val account = api.getBankLinkStatus(link.transactionId).body()!!.bankAccounts!!.last()
                api.confirmBankLink(link.transactionId, ConfirmBankAccountDto(account.id!!))
            }
        }
        startInTheBlueZone(vm, "1 h")
        setClock("2024-05-06T07:50:00Z")
        tap("Stop parking")
        tap("Stop and pay", inDialog = true)
        // the bank's payment page opens in the browser, and the activity goes to the background
        waitFor { shadowOf(activity!!.get()).peekNextStartedActivity() != null }
        val page = shadowOf(activity!!.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        activity!!.pause().stop()
        assertEquals(0L, payments().single()["totalPricePaid"].asLong)
        // the browser shows the page with the sum; the user approves
        assertTrue(URL(page.dataString).readText().contains("1.50 EUR"))
        submit(page.dataString!!, "decision=approve")
        // back in the app, the payment's sheet shows its check
        activity!!.start().resume()
        showsThePaymentsCheck(vm)
        assertEquals(150L, payments().single()["totalPricePaid"].asLong)
    }

    @Test
    fun startPastTheZonesWorkingHoursShowsTheServersMessage() {
        // 19:30 in Vilnius: three hours would end after 20:00
        val vm = map("2024-05-06T16:30:00Z", onScreen = true)
        startInTheBlueZone(vm, "3 h")
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals("ERR_PARK_AutoStopTimeAfterWorkingHours", vm.baseState.value.error)
    }

    /**
     * The user taps the charger on the map, its sheet's "Charge" (there is no "Reserve": the charger takes no
     * reservations) and, once the free outlets show ([meanwhile] done), "Type 2 B", the second, and "Start charging".
     */
    private fun startCharging(vm: MapViewModel, meanwhile: () -> Unit = {}) {
        tapService(vm, 25.2870, 54.6860, "CHARGE_401_vilnius-ev")
        waitFor { compose.onAllNodes(hasText("Charge") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodes(hasText("Reserve")).fetchSemanticsNodes().size)
        tap("Charge")
        waitFor { compose.onAllNodes(hasText("Type 2 B")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start charging").assertIsNotEnabled()
        meanwhile()
        compose.onNodeWithText("Type 2 B").performClick()
        compose.onNodeWithText("Start charging").performClick()
        idleUntil { serverSessions().isNotEmpty() || vm.baseState.value.error.isNotEmpty() }
    }

    @Test
    fun userStartsAndStopsChargingAtAnOutlet() {
        val vm = map("2024-05-06T07:00:00Z", onScreen = true)
        startCharging(vm)
        assertEquals("Type 2 B", serverSessions().single().outletName)
        // the session's card on the sheet: the energy charged so far
        waitFor { compose.onAllNodes(hasText("0.00 kWh")).fetchSemanticsNodes().isNotEmpty() }

        // half an hour at 3.00 EUR/h
        setClock("2024-05-06T07:30:00Z")
        stopsPaying150("Stop", "Stop charging now?", "Stop")
    }

    /** The session card's [button] tapped, the map screen's dialog asks [question] and its [yes] is tapped: the server ends it and records 1.50 paid. */
    private fun stopsPaying150(button: String, question: String, yes: String) {
        tap(button)
        waitFor { compose.onAllNodes(hasText(question)).fetchSemanticsNodes().isNotEmpty() }
        tap(yes, inDialog = true)
        idleUntil { serverSessions().isEmpty() }
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals(150L, payments().single()["totalPricePaid"].asLong)
    }

    @Test
    fun chargingWhereAnotherDriverHoldsEveryOutletShowsTheServersMessage() {
        val vm = map("2024-05-06T07:00:00Z", onScreen = true)
        // another driver takes both outlets while the user's list still shows them free
        startCharging(vm) {
            server.state().grantAccessToken("token-2", server.state().userForLogin("ona@example.com"), 3600)
            val other = TestApi.create(context, "token-2")
            runBlocking { listOf(4011, 4012).forEach { other.startChargingSession("vilnius-ev", it) } }
        }
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals("ERR_CHARGING_OutletInUse", vm.baseState.value.error)
    }
}
