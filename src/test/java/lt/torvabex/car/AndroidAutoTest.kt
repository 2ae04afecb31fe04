package lt.torvabex.car

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.car.app.CarHostExample
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.OnClickDelegate
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.background.tasks.MainActivityViewModel
import app.localization.Texts
import app.parking.remote.ParkingRepository2
import app.parking.remote.VehicleRepository
import app.ui.event.ShowAndroidAutoPaid
import app.ui.event.ShowAndroidAutoService
import app.ui.event.UiEffect
import com.google.gson.JsonObject
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lt.torvabex.App
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.Strings
import stubserver.areas.HistoryArea

/** The car service's session in a car host, after the phone app started signed in. */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoTest : StubServerTest() {
    private fun rows(host: CarHostExample) =
        ((host.template() as? ListTemplate)?.singleList?.items ?: emptyList()).map { (it as Row).title.toString() }

    private fun click(delegate: OnClickDelegate?) = delegate!!.sendClick(object : OnDoneCallback {})

    private fun pane(host: CarHostExample) = (host.template() as? PaneTemplate)?.pane

    private lateinit var activity: MainActivity

    /**
     * Signed in with an active car (plate ABC123), MainActivity started, the car's session opened at the centre of
     * Vilnius; the app may use the location unless [locationAllowed] is false.
     */
    private fun carInVilnius(locationAllowed: Boolean = true): CarHostExample {
        server.state().userForLogin("jonas@example.com").settings.addProperty("countryCode", "lt")
        signIn()
        runBlocking {
            val vehicles = (context as App).component.resolverProvider.get() as VehicleRepository
            vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123")
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.state.allDataLoaded }
        if (locationAllowed) shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(UniparkCarService::class.java).create().get()
        val host = CarHostExample(context, service)
        // the car reports its place, the centre of Vilnius, to the car context's location service
        val car = Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.6872; longitude = 25.2797; time = System.currentTimeMillis() }
        shadowOf(host.session.carContext.getSystemService(LocationManager::class.java)).simulateLocation(car)
        return host
    }

    @Test
    fun theSessionOpensTheServicesNearTheCar() {
        val host = carInVilnius()
        waitFor { rows(host).any { it.contains("Vilnius") } }
    }

    @Test
    fun withoutTheLocationPermissionTheCarAsksForIt() {
        val host = carInVilnius(locationAllowed = false)
        waitFor { host.template() is MessageTemplate }
        val prompt = host.template() as MessageTemplate
        assertEquals(Strings.text(Strings.UserMovedPopupContent), prompt.message.toString())
        assertEquals(Strings.text(Strings.UserMovedPopupAllow), prompt.actions.single().title.toString())
    }

    @Test
    fun userPicksAServiceStartsParkingSeesTheActiveServiceAndStopsIt() {
        // Monday 10:00 in Vilnius, within the zones' working hours; the user pays by a linked card
        server.state().setClock(Clock.fixed(Instant.parse("2024-05-06T07:00:00Z"), ZoneOffset.UTC))
        val user = server.state().userForLogin("jonas@example.com")
        user.settings.add("activePayment", JsonObject().apply { addProperty("id", "card-1"); addProperty("paymentMethod", "CreditCard") })
        val host = carInVilnius()
        waitFor { rows(host).isNotEmpty() }
        // the phone side: what the main view model shows
        val effects = mutableListOf<UiEffect>()
        val main = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        activity.lifecycleScope.launch { main.effects.collect { effects += it } }

        // the user picks Vilnius' street zones; their details offer the start with the active vehicle
        val list = (host.template() as ListTemplate).singleList!!.items.map { it as Row }
        click(list.first { it.title.toString() == "Vilnius" }.onClickDelegate)
        waitFor { pane(host)?.actions?.any { it.title.toString() == Strings.text(Strings.ServiceStartButton) + " ABC123" } == true }
        click(pane(host)!!.actions.first { it.title.toString().endsWith("ABC123") }.onClickDelegate)

        // parking runs on the server in the picked zone until its default auto-stop; the car shows it
        waitFor { pane(host)?.actions?.any { it.title.toString() == Texts.get(Texts.ServiceStopButton) } == true }
        val parking = (context as App).component.uploaderProvider.get() as ParkingRepository2
        val session = runBlocking { parking.fetchActiveParkingZones() }.single()
        assertEquals(101, session.assetId)
        assertEquals(Instant.parse("2024-05-06T08:00:00Z"), session.expiresAt!!.toInstant())
        waitFor { effects.any { it is ShowAndroidAutoService && it.data.transactionId == session.id } }

        // stopped after 25 minutes: the session is paid, the car is back on its list and the phone learns of it
        server.state().setClock(Clock.fixed(Instant.parse("2024-05-06T07:25:00Z"), ZoneOffset.UTC))
        click(pane(host)!!.actions.first { it.title.toString() == Texts.get(Texts.ServiceStopButton) }.onClickDelegate)
        waitFor { HistoryArea.payments(user).isNotEmpty() && host.template() is ListTemplate }
        assertEquals(session.id, HistoryArea.payments(user).single().get("transactionId").asString)
        waitFor { effects.any { it is ShowAndroidAutoPaid && it.pushNotification.transactionId == session.id } }
        waitFor { rows(host).isNotEmpty() }
    }
}
