package app.parking

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import app.event.AddFavourite
import app.event.FetchData
import app.event.OpenTicketBottomSheet
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.WeekDayType
import app.favourite.BottomSheetType
import app.nav.util.AppUtils.translateInContext
import com.google.gson.JsonObject
import mapcontract.FavouritesClicked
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

/** Tickets, taxes, favourites and pay-after-exit from the map (the first commit's sheets on the map screen), through MainActivity's MapViewModel against the stub server. */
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
        // the monthly ticket's week-day restriction comes as the server names the day
        assertEquals(WeekDayType.SATURDAY, group.tickets!!.single { it.id == "lt-month-ticket" }.timeConfiguration?.weekDayRestriction?.dayOfWeek)
        vm.handleEvent(TicketsTabSelected(group.id))
        assertEquals("lt-parking-tickets", vm.mapState.value.selectedTicketGroup)
        val ticket = group.tickets!!.first()
        // the ticket's sheet on the map screen (the tickets' sheet gives way): its buy button, labelled with the car's price
        vm.handleEvent(OpenTicketBottomSheet(ServiceCredentials(AssetType.TICKET, ticket.assetId, ticketId = ticket.id, tenantId = ticket.tenantId)))
        // the screen's tickets sheet fades out, and the ticket's takes its place
        waitFor { compose.waitForIdle(); vm.mapState.value.bottomSheetData?.type == BottomSheetType.TICKET }
        val buy = hasText("€6.00") and hasClickAction()
        waitFor { compose.onAllNodes(buy).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(buy)[0].performClick()
        idleUntil { payments().isNotEmpty() }
        // the car's price of the day ticket; the map's next load shows it among the purchased ones
        vm.handleEvent(FetchData(language = "en", countryCode = "lt", vehicleTypeId = null, isPostChange = true))
        waitFor { !vm.accountState.value.purchasedTickets.isNullOrEmpty() }
        assertEquals(listOf("lt-day-ticket" to 600L), vm.accountState.value.purchasedTickets!!.map { it.ticketId to it.totalPrice })
        assertEquals(600L, payments().single()["totalPricePaid"].asLong)
    }

    @Test
    fun userPaysATaxAtTheServersPriceOnceADay() {
        // the user pays by a linked card, on which the tax takes its application fee
        val vm = map("2024-05-06T07:00:00Z", onScreen = true) { user ->
            user.settings.add("activePayment", JsonObject().apply { addProperty("id", "card-1"); addProperty("paymentMethod", "CreditCard") })
        }
        val tax = vm.accountState.value.taxes!!.first { it.id == "lt-low-emission" }
        // the tax sheet opens with the server's price: 3.00 EUR and the card's 0.20 EUR fee
        vm.handleEvent(TaxesPayClicked(tax))
        waitFor { vm.mapState.value.bottomSheetData?.type == BottomSheetType.POLLUTION_TAX }
        assertEquals(320L, vm.mapState.value.bottomSheetData?.taxPrice?.totalPrice)
        // the tax's sheet on the map screen: its own pay button (not the map's tax alert's), beside its price, pays it
        val pay = hasText("taxesDetails_button_text_pay".translateInContext(activity!!.get())) and hasAnySibling(hasText("€3.20")) and isEnabled()
        waitFor { compose.onAllNodes(pay).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(pay)[0].performClick()
        idleUntil { payments().isNotEmpty() }
        assertEquals(320L, payments().single()["totalPricePaid"].asLong)
        // paid for today: no longer among the country's active taxes
        assertEquals(listOf("lt-kaunas-emission"), runBlocking { vm.mapRepository.fetchActiveTaxes("lt") }.map { it.taxId })
    }

    @Test
    fun userPicksAFavouriteZoneOnTheFavouritesSheet() {
        val vm = map("2024-05-06T07:00:00Z", onScreen = true)
        waitFor { vm.accountState.value.favourites != null }
        val red = vm.accountState.value.services!!.first { it.name == "Red zone" }
        vm.handleEvent(AddFavourite(red.countryCode, ServiceCredentials(red.serviceType, red.id, tenantId = red.tenantId)))
        waitFor { vm.accountState.value.favourites.orEmpty().isNotEmpty() }
        // the favourites sheet on the map screen: the zone's card, a tap on which picks it
        vm.handleEvent(FavouritesClicked)
        waitFor { vm.mapState.value.bottomSheetData?.type == BottomSheetType.FAVOURITES }
        val card = hasText("Red zone") and hasClickAction()
        waitFor { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(card)[0].performClick()
        waitFor { vm.mapState.value.pendingStartService?.serviceId == red.id }
    }

    @Test
    fun userPaysAPayAfterExitStay() {
        // the garage's gates saw the car from 07:00 to 08:30 UTC: two started hours at 2.00 EUR
        map("2024-05-06T09:00:00Z", onScreen = true) { user ->
            ParkingArea.recordPayAfterExit(server.state(), user, "vilnius-garages", 201,
                Instant.parse("2024-05-06T07:00:00Z"), Instant.parse("2024-05-06T08:30:00Z"))
        }
        // the pay-after-exit view on the map screen: its title and its pay button, which pays the stay
        waitFor { compose.onAllNodes(hasText("Pay for your stay")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Pay now") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        idleUntil { payments().isNotEmpty() }
        assertEquals(400L, payments().single()["totalPricePaid"].asLong)
        assertEquals(emptyList<Any>(), serverSessions())
        // the paid stay leaves the map's active services, and the view gives way to the map
        waitFor { compose.onAllNodes(hasText("Pay for your stay")).fetchSemanticsNodes().isEmpty() }
    }
}
