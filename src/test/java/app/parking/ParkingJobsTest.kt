package app.parking

import alerts.AutoStopDialogType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsNotEnabled
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import app.event.Event
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.TestApi
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.ExtendParkingClicked
import mapcontract.StopTransactionClicked
import mapcontract.TransactionPayClicked
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import viewmodel.dialogHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: parking and charging from the map, through MainActivity's MapViewModels (parking: the map screen's, with its sheet) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ParkingJobsTest : MapJobsTest() {
    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity!!.get() }

    private fun expiresAt() = serverSessions().single().expiresAt!!.toInstant()

    /** The Monday after next, as yyyy-MM-dd. */
    private val monday = LocalDate.now(ZoneOffset.UTC).plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString()

    @Test
    fun userStartsParkingSeesItsTimeLeftAndPriceChangesTheStopTimeExtendsAndStopsIt() {
        // a Monday morning in Vilnius still to come (the card counts down by this device's clock); the blue zone
        // works 08:00-20:00, 1.50 EUR/h per 15 minutes
        val vm = map("${monday}T07:00:00Z", onScreen = true)
        waitFor { vm.mapState.value.activeServices != null }
        // the user taps the zone on the map, picks an hour (the time picker's choice) and taps the start dialog's
        // "Start" on the screen: the zone's sheet gives way to the session's
        val mapView = { activity!!.get().mapHelper.mapView }
        waitFor { compose.waitForIdle(); mapView()?.mapboxMap?.styleLayerExists("fillLayer") == true }
        tapMap(mapView()!!, 25.27, 54.689)
        waitFor { vm.mapState.value.bottomSheetData?.service?.compositeId == "PARK_ON_STREET_102_vilnius" }
        vm.onAddressSelected("102-60", null, true, null)
        val start = hasText("Start") and hasClickAction()
        waitFor { compose.onAllNodes(start).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(start)[0].performClick()
        idleUntil { serverSessions().isNotEmpty() }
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

        // a later stop time, then an extension to 11:00 UTC
        vm.onAddressSelected("102-180", null, false, null)
        idleUntil { expiresAt() == Instant.parse("${monday}T10:00:00Z") }
        assertEquals(Instant.parse("${monday}T10:00:00Z"), expiresAt())
        vm.onAddressSelected("-1", Date.from(Instant.parse("${monday}T11:00:00Z")), false, null)
        vm.handleEvent(ExtendParkingClicked)
        idleUntil { expiresAt() == Instant.parse("${monday}T11:00:00Z") }
        assertEquals(Instant.parse("${monday}T11:00:00Z"), expiresAt())

        // stopped after 50 minutes: four started steps
        setClock("${monday}T07:50:00Z")
        stopsPaying150(vm, TransactionPayClicked, "Stop parking and pay now?", "Stop and pay")
    }

    @Test
    fun startPastTheZonesWorkingHoursShowsTheServersMessage() {
        // 19:30 in Vilnius: three hours would end after 20:00
        val vm = map("2024-05-06T16:30:00Z")
        startParking(vm, "PARK_ON_STREET_102_vilnius", "102-180")
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals("ERR_PARK_AutoStopTimeAfterWorkingHours", vm.baseState.value.error)
    }

    @Test
    fun userStartsAndStopsChargingAtAnOutlet() {
        val vm = map("2024-05-06T07:00:00Z", onScreen = true)
        // the charger's outlet picker: the free outlets, one picked, then start
        startParking(vm, "CHARGE_401_vilnius-ev", null, outlet = "CCS A") { name ->
            vm.startServiceAction()
            idleUntil { vm.dialogHost.current?.type == AutoStopDialogType.CHARGING_SELECT && !vm.baseState.value.isLoading }
            waitFor { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Start charging").assertIsNotEnabled()
            compose.onNodeWithText(name).performClick()
            compose.onNodeWithText("Start charging").performClick()
        }
        assertEquals("CCS A", serverSessions().single().outletName)
        // the session's card on the sheet: the energy charged so far
        waitFor { compose.onAllNodes(hasText("0.00 kWh")).fetchSemanticsNodes().isNotEmpty() }

        // half an hour at 3.00 EUR/h
        setClock("2024-05-06T07:30:00Z")
        stopsPaying150(vm, StopTransactionClicked, "Stop charging now?", "Stop")
    }

    /** [clicked] on the session's card, then the map screen's dialog asks [question] and its [yes] is tapped: the server ends it and records 1.50 paid. */
    private fun stopsPaying150(vm: MapViewModel, clicked: Event, question: String, yes: String) {
        vm.handleEvent(clicked)
        waitFor { compose.onAllNodes(hasText(question)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(yes).performClick()
        idleUntil { serverSessions().isEmpty() }
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals(150L, payments().single()["totalPricePaid"].asLong)
    }

    @Test
    fun chargingWhereAnotherDriverHoldsEveryOutletShowsTheServersMessage() {
        val vm = map("2024-05-06T07:00:00Z") {
            server.state().grantAccessToken("token-2", server.state().userForLogin("ona@example.com"), 3600)
            val other = TestApi.create(context, "token-2")
            runBlocking { repeat(2) { other.startChargingSession("vilnius-ev", 401) } }
        }
        startParking(vm, "CHARGE_401_vilnius-ev", null, outlet = "401-1")
        assertEquals(emptyList<Any>(), serverSessions())
        assertEquals("ERR_CHARGING_NoFreeOutlet", vm.baseState.value.error)
    }
}
