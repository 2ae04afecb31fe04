package app.parking

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import app.event.FetchData
import app.event.OpenTicketBottomSheet
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import app.favourite.BottomSheetType
import app.map4.TaxesSelectionAction
import mapcontract.ServiceActionRequested
import mapcontract.TicketsClicked
import mapcontract.TicketsTabSelected
import mapcontract.TaxesPayClicked
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.areas.ParkingArea
import java.time.Instant

/** J7: tickets, taxes and pay-after-exit from the map, through MainActivity's MapViewModel against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TicketsJobsTest : MapJobsTest() {
    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity!!.get() }

    @Test
    fun userBuysATicketWhichThenShowsAmongThePurchasedOnes() {
        val vm = map("2024-05-06T07:00:00Z", onScreen = true)
        // the ticket sheet opens on all offers (nothing bought yet); the user picks the parking category
        vm.handleEvent(TicketsClicked)
        assertEquals(BottomSheetType.TICKETS, vm.mapState.value.bottomSheetData?.type)
        assertEquals("additionalServices_icon_text_allOffers", vm.mapState.value.selectedTicketGroup)
        // the map's load brought the country's ticket groups (nothing purchased yet)
        assertEquals(emptyList<Any>(), vm.accountState.value.purchasedTickets)
        val group = vm.accountState.value.ticketGroups!!.first()
        vm.handleEvent(TicketsTabSelected(group.id))
        assertEquals("lt-parking-tickets", vm.mapState.value.selectedTicketGroup)
        val ticket = group.tickets!!.first()
        // the ticket's card on the map screen's sheet, and its buy button
        vm.handleEvent(OpenTicketBottomSheet(ServiceCredentials(AssetType.TICKET, ticket.assetId, ticket.id, tenantId = ticket.tenantId, compositeId = ticket.compositeId)))
        sheetClosed(vm)
        waitFor { vm.mapState.value.bottomSheetData?.ticket?.id == ticket.id }
        val buy = hasText("Buy") and hasClickAction()
        waitFor { compose.onAllNodes(buy).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(buy).performClick()
        idleUntil { payments().isNotEmpty() }
        // the car's price of the day ticket; the map's next load shows it among the purchased ones
        vm.handleEvent(FetchData(language = "en", countryCode = "lt", vehicleTypeId = null, isPostChange = true))
        waitFor { !vm.accountState.value.purchasedTickets.isNullOrEmpty() }
        assertEquals(listOf("lt-day-ticket" to 600L), vm.accountState.value.purchasedTickets!!.map { it.ticketId to it.totalPrice })
        assertEquals(600L, payments().single()["totalPricePaid"].asLong)
    }

    @Test
    fun userPaysATaxAtTheServersPriceOnceADay() {
        val vm = map("2024-05-06T07:00:00Z")
        val tax = vm.accountState.value.taxes!!.first { it.id == "lt-low-emission" }
        // the tax sheet opens with the server's price (no card: no application fee)
        vm.handleEvent(TaxesPayClicked(tax))
        waitFor { vm.mapState.value.bottomSheetData?.type == BottomSheetType.POLLUTION_TAX }
        assertEquals(300L, vm.mapState.value.bottomSheetData?.taxPrice?.totalPrice)
        // its pay button
        TaxesSelectionAction(vm, tax, 0).invoke()
        idleUntil { payments().isNotEmpty() }
        assertEquals(300L, payments().single()["totalPricePaid"].asLong)
        // paid for today: no longer among the country's active taxes
        assertEquals(listOf("lt-kaunas-emission"), runBlocking { vm.mapRepository.fetchActiveTaxes("lt") }.map { it.taxId })
    }

    @Test
    fun userPaysAPayAfterExitStay() {
        // the garage's gates saw the car from 07:00 to 08:30 UTC: two started hours at 2.00 EUR
        val vm = map("2024-05-06T09:00:00Z") { user ->
            ParkingArea.recordPayAfterExit(server.state(), user, "vilnius-garages", 201,
                Instant.parse("2024-05-06T07:00:00Z"), Instant.parse("2024-05-06T08:30:00Z"))
        }
        idleUntil { vm.mapState.value.hasPrideLioService }
        vm.handleEvent(ServiceActionRequested("", vm.getTransactionCredentials()!!))
        idleUntil { payments().isNotEmpty() }
        assertEquals(400L, payments().single()["totalPricePaid"].asLong)
        assertEquals(emptyList<Any>(), serverSessions())
    }
}
