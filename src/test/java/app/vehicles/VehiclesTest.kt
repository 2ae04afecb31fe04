/*
 * Covers a signed-in user's vehicles and citizen cards: the add screen reached from the map and
 * from sign-up, adding with a repeated-plate check, refusals of duplicate plates, choosing the
 * active vehicle, deleting, and the citizen card cache. Tests start the activity with
 * startSignedIn(), drive view models through the events their screens send, and read the stub
 * server's stored vehicles through VehiclesArea. addVehicle submits but does not wait for the
 * server, so callers wait on plates() before the next step.
 */
package app.vehicles

import androidx.lifecycle.ViewModelProvider
import app.database.migrations.CitizenCard
import app.database.migrations.CitizenCardDao
import app.database.migrations.CitizenCardQueryAction
import app.event.FetchData
import app.parking.remote.VehicleRepository
import com.google.android.gms.internal.measurement.z1_2
import app.ui.CitizenCardViewModel
import app.ui.removeCitizenCard
import app.map3.navigateToVehicle
import app.vehicleadd.VehicleAddViewModel
import app.vehicleedit.ui.VehicleEditViewModel
import event.VehicleAddEvent
import kotlinx.coroutines.runBlocking
import lt.torvabex.App
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.citizen.data.CitizenCardState
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.areas.VehiclesArea
import vehicles.DeleteVehicle
import vehicles.RefreshVehicles
import vehicles.VehicleSelected

/** A signed-in user's vehicles and citizen cards, through MainActivity's view models against the stub server. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest : StubServerTest() {
    private val user get() = server.state().userForLogin("jonas@example.com")
    /**
     * Kept in the server's stored order; the list comparisons below rely on that order.
     */
    private fun plates() = VehiclesArea.vehicles(user).map { it.get("licencePlate").asString }

    /**
     * The key gives each call its own view model instance, so state from an earlier submit does
     * not carry over. The wait makes the screen hold the server's current plates, which its
     * duplicate check compares against.
     */
    private fun addVehicle(activity: MainActivity, key: String, plate: String, repeated: String): VehicleAddViewModel {
        val add = ViewModelProvider(activity)[key, VehicleAddViewModel::class.java]
        // the screen opens on the user's plates and the vehicle types
        waitFor { add.state.value.vehicleTypes != null && add.state.value.licencePlates.size == plates().size }
        // Picks the vehicle type whose kind is CAR and uses its id.
        add.onEvent(VehicleAddEvent.Number(add.state.value.vehicleTypes!!.first { it.vehicleType == VehicleType.CAR }.id!!))
        add.onEvent(VehicleAddEvent.LicencePlate(plate))
        add.onEvent(VehicleAddEvent.LicencePlateType(repeated))
        add.onEvent(VehicleAddEvent.Submit(false, true))
        return add
    }

    @Test
    fun theMapsAddVehicleOpensTheVehicleAddScreenAsTheSignUpsStepDoes() {
        val activity = startSignedIn()
        // the map's "Add vehicle" (MapTopBar) for a user without a vehicle
        val map = ViewModelProvider(activity.navController!!.getBackStackEntry("map_screen"))[MapViewModel::class.java]
        navigateToVehicle(activity.state.settings, map.mapState.value, activity.navController)
        // startsWith because the route can carry arguments.
        waitFor { activity.navController?.currentDestination?.route?.startsWith("vehicle_add_screen") == true }
        // the screen composes (a failing screen fails the main looper's idling) with the types by name, as the sign-up's vehicle step does
        waitFor { shows(activity, "Car") }
        activity.navController!!.navigate("auth_vehicle_add_screen")
        waitFor { activity.navController?.currentDestination?.route == "auth_vehicle_add_screen" }
        // The condition never holds, so this only idles the main looper up to the bound of 20,
        // long enough for a failing screen to fail the test.
        idleUntil(20) { false }
    }

    @Test
    fun userAddsTwoVehiclesAndAPlateAlreadyThereIsRefused() {
        val activity = startSignedIn()
        // the repeated plate differs: the mismatch shows and nothing is posted
        val first = addVehicle(activity, "first", "abc-123", "ABC124")
        // The submit is recorded as done even though the mismatch kept it from posting.
        assertTrue(first.state.value.submitted)
        assertTrue(plates().isEmpty())
        first.onEvent(VehicleAddEvent.LicencePlateType("ABC123"))
        first.onEvent(VehicleAddEvent.Submit(false, true))
        // The stored plate is normalised: "abc-123" is saved as "ABC123".
        waitFor { plates() == listOf("ABC123") }
        addVehicle(activity, "second", "XYZ789", "XYZ789")
        waitFor { plates() == listOf("ABC123", "XYZ789") }

        val again = addVehicle(activity, "third", "ABC123", "ABC123")
        // This duplicate is caught against the screen's loaded plates and shown as a dialog rather
        // than posted.
        waitFor { again.alertDialog().current != null }
        assertEquals("user_profile_licensePlateAlreadyExists", again.alertDialog().current?.text)
        // Still two, so the refused plate was never posted.
        assertEquals(2, plates().size)
    }

    @Test
    fun aPlateAddedElsewhereSinceTheScreenOpenedIsRefusedWithTheServersError() {
        val activity = startSignedIn()
        // The default key gives an instance separate from the keyed ones that addVehicle creates.
        val add = ViewModelProvider(activity)[VehicleAddViewModel::class.java]
        waitFor { add.state.value.vehicleTypes != null }
        val car = add.state.value.vehicleTypes!!.first { it.vehicleType == VehicleType.CAR }.id!!
        // another device adds the plate after the screen loaded the user's plates
        runBlocking { ((context as App).component.resolverProvider.get() as VehicleRepository).addVehicle(car, "ABC123") }
        add.onEvent(VehicleAddEvent.Number(car))
        add.onEvent(VehicleAddEvent.LicencePlate("ABC123"))
        add.onEvent(VehicleAddEvent.LicencePlateType("ABC123"))
        add.onEvent(VehicleAddEvent.Submit(false, true))
        waitFor { add.baseState.value.error.isNotEmpty() }
        // The screen's loaded plates did not include ABC123, so the refusal comes from the
        // server's error instead of the local dialog.
        assertEquals("ERR_VEHICLE_AlreadyExists", add.baseState.value.error)
        // Only the plate added through the repository is stored.
        assertEquals(listOf("ABC123"), plates())
    }

    @Test
    fun userMakesAVehicleActiveDeletesOneAndSeesTheActiveVehiclesCitizenCards() {
        val activity = startSignedIn()
        addVehicle(activity, "first", "ABC123", "ABC123")
        // Each add is awaited before the next, so the server stores them in this order.
        waitFor { plates().size == 1 }
        addVehicle(activity, "second", "XYZ789", "XYZ789")
        waitFor { plates().size == 2 }

        // the vehicles screen lists them
        activity.navController!!.navigate("vehicle_edit_screen")
        waitFor { shows(activity, "ABC123") && shows(activity, "XYZ789") }
        val edit = ViewModelProvider(activity)[VehicleEditViewModel::class.java]
        // Loads the vehicles into the edit state that the selections below read.
        edit.handleEvent(RefreshVehicles)
        waitFor { (edit.stateHolder.value as VehicleEditState).vehicles.size == 2 }
        // Sorting by plate makes first ABC123 and second XYZ789, whatever order the list comes in.
        val (first, second) = (edit.stateHolder.value as VehicleEditState).vehicles.sortedBy { it.licencePlate }
        edit.handleEvent(VehicleSelected(second.id))
        // In the server's order, ABC123 is inactive and XYZ789 active.
        waitFor { VehiclesArea.vehicles(user).map { it.get("isActive").asBoolean } == listOf(false, true) }
        edit.handleEvent(DeleteVehicle(first.id))
        waitFor { plates() == listOf("XYZ789") }
        waitFor { (edit.stateHolder.value as VehicleEditState).vehicles.map { it.licencePlate } == listOf("XYZ789") }

        // The card is stored on the server for the user's remaining vehicle.
        VehiclesArea.rememberCitizenCard(server.state(), user, "Resident", "4711")
        val cards = ViewModelProvider(activity)[CitizenCardViewModel::class.java]
        // the citizen cards screen's load effect, then its delete icon and the confirmation
        runBlocking { Bc.h_2(cards, null, 14).invoke(this) }
        waitFor { (cards.citizenCardState.value as CitizenCardState).citizenCards?.map { it.title } == listOf("Resident") }
        // Removing a card opens a confirmation dialog; the card is deleted only once it is
        // confirmed on the next line.
        cards.removeCitizenCard((cards.citizenCardState.value as CitizenCardState).citizenCards!!.single())
        cards.alertDialog().current!!.onConfirm!!.invoke(null)
        waitFor { (cards.citizenCardState.value as CitizenCardState).citizenCards?.isEmpty() == true }
        // The card is gone from the remaining vehicle's list on the server, not only from the
        // screen.
        assertEquals(0, VehiclesArea.vehicles(user).single().getAsJsonArray("citizenCardDetails").size())
    }

    @Test
    fun theMapsCatalogueFillsTheCitizenCardCacheInTheAppsDatabase() {
        val activity = startSignedIn()
        // as the map screen does when it shows: the catalogue is loaded, and its zones' citizen cards cached
        ViewModelProvider(activity)[MapViewModel::class.java]
            .handleEvent(FetchData(language = "en", countryCode = "lt", vehicleTypeId = null, isPostChange = false))
        // The DAO comes from the app component's provider and reads the app's own database.
        val cache = (context as App).component.localeManagerProvider.get() as CitizenCardDao
        // read as the map reads an active service's card (prependActiveService)
        fun cached(id: String) = runBlocking { z1_2.F(cache.db, true, false, CitizenCardQueryAction(id, 0)) }
        // FetchData returns before the catalogue is stored, so the cache is polled until the card
        // appears.
        waitFor { cached("vilnius-resident") != null }
        assertEquals(CitizenCard("vilnius-resident", "Vilnius resident"), cached("vilnius-resident"))
    }
}
