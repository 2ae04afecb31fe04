package app.parking

import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import app.event.FetchData
import app.parking.remote.VehicleRepository
import com.google.gson.JsonObject
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.data.remote.TestApi
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubserver.User
import stubserver.areas.HistoryArea

/** The map's jobs: a signed-in user with a car, MainActivity started, its MapViewModel driven as the map screen drives it. */
abstract class MapJobsTest : StubServerTest() {
    protected val api by lazy { TestApi.create(context, "token-1") }
    protected var activity: ActivityController<MainActivity>? = null

    /** The activity ends with the test, and with it its view models' periodic look-ups. */
    @After
    fun finishActivity() {
        activity?.pause()?.stop()?.destroy()
    }

    protected fun setClock(time: String) = server.state().setClock(Clock.fixed(Instant.parse(time), ZoneOffset.UTC))

    /**
     * Signed in with an active car at [time]; MainActivity started; the map (its view model: the activity's, or
     * [onScreen] the map screen's own) loaded lt's services.
     */
    protected fun map(time: String, onScreen: Boolean = false, before: (User) -> Unit = {}): MapViewModel {
        signIn()
        val vehicles = VehicleRepository(api, TestApi.moshi)
        runBlocking { vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123") }
        setClock(time)
        before(user())
        // androidx.startup's provider, as on a device: the app's foreground state, which the price polling reads
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { this.activity = it }.setup().get()
        idleUntil { activity.state.allDataLoaded }
        val vm = ViewModelProvider(if (onScreen) activity.navController!!.currentBackStackEntry!! else activity)[MapViewModel::class.java]
        // as the map screen does when it shows and resumes
        vm.handleEvent(FetchData(language = "en", countryCode = "lt", vehicleTypeId = null, isPostChange = false))
        vm.onResume("ABC123", activity.state.settings, "lt", "en")
        // the map's load ends with the account's tickets and taxes
        idleUntil { !vm.accountState.value.services.isNullOrEmpty() && vm.accountState.value.ticketGroups != null }
        return vm
    }

    protected fun serverSessions() = runBlocking { api.getActiveServices().body()!! }

    protected fun user(): User = server.state().userForLogin("jonas@example.com")

    protected fun payments(): List<JsonObject> = HistoryArea.payments(user())
}
