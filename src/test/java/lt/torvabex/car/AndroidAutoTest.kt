package lt.torvabex.car

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.car.app.CarHostExample
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import app.parking.remote.VehicleRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.App
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the car service's session in a car host, after the phone app started signed in. */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoTest : StubServerTest() {
    private fun rows(host: CarHostExample) =
        ((host.template() as? ListTemplate)?.singleList?.items ?: emptyList()).map { (it as Row).title.toString() }

    @Test
    fun theSessionOpensTheServicesNearTheCar() {
        server.state().userForLogin("jonas@example.com").settings.addProperty("countryCode", "lt")
        signIn()
        runBlocking {
            val vehicles = (context as App).component.resolverProvider.get() as VehicleRepository
            vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.state.allDataLoaded }
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(UniparkCarService::class.java).create().get()
        val host = CarHostExample(context, service)
        // the car reports its place, the centre of Vilnius, to the car context's location service
        val car = Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.6872; longitude = 25.2797; time = System.currentTimeMillis() }
        shadowOf(host.session.carContext.getSystemService(LocationManager::class.java)).simulateLocation(car)
        idleUntil { rows(host).isNotEmpty() }
        assertTrue(rows(host).any { it.contains("Vilnius") })
    }
}
