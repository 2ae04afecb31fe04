package app.vehicles

import lt.torvabex.data.remote.StubServerTest
import android.app.Application
import app.parking.remote.VehicleRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.TestApi
import lt.torvabex.util.exception.ApiUnknownErrorException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.areas.VehiclesArea

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehiclesTest : StubServerTest() {
    @Test
    fun userAddsTwoVehiclesMakesOneActiveDeletesOneAndSeesTheActiveVehiclesCitizenCards() = runBlocking {
        val repository = VehicleRepository(TestApi.create(context), TestApi.moshi)
        val car = repository.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!
        repository.addVehicle(car, "ABC123")
        repository.addVehicle(car, "XYZ789")
        val refused = assertThrows(ApiUnknownErrorException::class.java) { runBlocking { repository.addVehicle(car, "ABC123") } }
        assertEquals("ERR_VEHICLE_AlreadyExists", refused.message)
        val (first, second) = repository.getVehicles()
        // the first vehicle is the active one until the user chooses another
        assertEquals(listOf(true, false), listOf(first.isActive, second.isActive))

        assertEquals(false, repository.getActiveVehicle(second.id!!))
        assertEquals(listOf(false, true), repository.getVehicles().map { it.isActive })
        repository.deactivateVehicle(first.id!!)
        assertEquals(listOf("XYZ789"), repository.getVehicles().map { it.licencePlate })

        val card = VehiclesArea.rememberCitizenCard(server.state(), server.state().guest(), "Resident", "4711")
        assertEquals(listOf("Resident"), repository.getCitizenCards().map { it.title })
        repository.removeVehicle(card)
        assertEquals(emptyList<Any>(), repository.getCitizenCards())
    }
}
