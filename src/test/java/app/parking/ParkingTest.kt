package app.parking

import lt.torvabex.data.remote.StubServerTest
import android.app.Application
import androidx.room.Room
import app.parking.remote.ParkingRepository2
import app.parking.remote.VehicleRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.database.cards.CitizenCardsDatabase
import lt.torvabex.data.local.database.service.ServiceDatabase
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.TestApi
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.util.exception.ApiSuggestAutoStopTimeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.AuthStorage
import stubserver.areas.HistoryArea
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingTest : StubServerTest() {
    private fun at(time: String) = Date.from(Instant.parse(time))

    private fun setClock(time: String) = server.state().setClock(Clock.fixed(Instant.parse(time), ZoneOffset.UTC))

    @Test
    fun userStartsParkingSeesThePriceChangesTheAutoStopAndStopsItAndNoAutoStopPastTheWorkingHours() = runBlocking {
        val user = server.state().userForLogin("jonas@example.com")
        server.state().grantAccessToken("token-1", user, 3600)
        val api = TestApi.create(context, "token-1")
        val vehicles = VehicleRepository(api, TestApi.moshi)
        vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123")
        val services = Room.inMemoryDatabaseBuilder(context, ServiceDatabase::class.java).build()
        val cards = Room.inMemoryDatabaseBuilder(context, CitizenCardsDatabase::class.java).build()
        val repository = ParkingRepository2(api, TestApi.moshi, cards.citizenCardDao(), AuthStorage(context), services.serviceDao)
        // Monday 10:00 in Vilnius; the blue zone works 08:00-20:00 there (05:00-17:00 UTC), 1.50 EUR/h per 15 minutes
        setClock("2024-05-06T07:00:00Z")
        val blue = MinimalService(id = 102, tenantId = "vilnius")
        assertEquals(at("2024-05-06T17:00:00Z"), repository.getParkingZoneChargeOutletCount(blue).closestWorkingHoursEnd)

        val started = repository.startParkingZoneOccupation(blue, AutoStopRequestDto(autoStopId = "102-60"))
        assertEquals(at("2024-05-06T08:00:00Z") to "ABC123", started.expiresAt to started.numberPlate)
        assertEquals(listOf(started.id), repository.fetchActiveParkingZones().map { it.id })
        assertEquals(150L, repository.fetchAllTransactionPrices(started.id).totalPrice)

        repository.updateAutoStop(started.id, AutoStopRequestDto(autoStopId = "102-180"))
        assertEquals(at("2024-05-06T10:00:00Z"), repository.fetchActiveParkingZones().single().expiresAt)
        assertEquals(450L, repository.fetchAllTransactionPrices(started.id).servicePrice)
        val refused = assertThrows(ApiSuggestAutoStopTimeException::class.java) {
            runBlocking { repository.startParkingZoneOccupation(blue, AutoStopRequestDto(autoStopAt = at("2024-05-06T18:00:00Z"))) }
        }
        assertEquals(at("2024-05-06T17:00:00Z"), refused.suggestedAutoStopTime)

        // stopped after 50 minutes: four started steps
        setClock("2024-05-06T07:50:00Z")
        assertEquals(150L, repository.payApplicationWithWallet2(started.id, PayDto()).amount)
        assertEquals(emptyList<Any>(), repository.fetchActiveParkingZones())
        assertEquals(150L, HistoryArea.payments(user).single()["totalPricePaid"].asLong)
        services.close()
        cards.close()
    }
}
