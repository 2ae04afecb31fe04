/*
 * Drives the background parts of a signed-in app against the stub server: Firebase push handling,
 * the location tracking service and the live parking notification. Each test signs in, builds
 * MainActivity and waits for its start-up loading. It then builds the services with Robolectric
 * and feeds them push data or locations directly. Server-side effects are read back from the stub
 * server's state, such as the push tokens stored for the user. App-side effects are read from view
 * models, the nav controller, broadcasts and the posted notification's views.
 */
package lt.torvabex.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.compose.formatCurrency
import app.parking.remote.ParkingRepository2
import app.parking.remote.VehicleRepository
import app.service.TrackingPhase
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import lt.torvabex.App
import lt.torvabex.R
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.areas.MessagesArea

/** From MainActivity, signed in: push messages, the tracking service and the live parking notification. */
@RunWith(RobolectricTestRunner::class)
class BackgroundServicesTest : StubServerTest() {
    /**
     * Lazy, so the stub server's state is read only once a test first uses it. After that, the
     * same user object is changed in place and queried.
     */
    private val user by lazy { server.state().userForLogin("jonas@example.com") }

    private fun start(): MainActivity {
        // Sign-in comes before the activity is built, so its start-up runs as a signed-in user.
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.state.allDataLoaded }
        return activity
    }

    /** The user parks in the blue zone with a car, through the app's repositories (a weekday, inside its working hours). */
    private fun startParking(): String = runBlocking {
        // Fixing the server's clock makes the working-hours check give the same result whenever
        // the test runs.
        server.state().setClock(Clock.fixed(Instant.parse("2024-05-06T07:00:00Z"), ZoneOffset.UTC))
        val component = (context as App).component
        // The component's providers hand out a broader type, so each result is cast to the
        // repository this step needs; another binding would fail here with ClassCastException.
        val vehicles = component.resolverProvider.get() as VehicleRepository
        // The car type's id is taken from the types the server lists rather than written into the
        // test.
        vehicles.addVehicle(vehicles.getVehicleTypes().first { it.vehicleType == VehicleType.CAR }.id!!, "ABC123")
        val parking = component.uploaderProvider.get() as ParkingRepository2
        // Returns the new occupation's id, so tests can match it against the service the app later
        // reports as active.
        parking.startParkingZoneOccupation(MinimalService(id = 102, tenantId = "vilnius"), AutoStopRequestDto(autoStopId = "102-60")).id
    }

    /**
     * Builds a RemoteMessage carrying only a data map and passes it straight to onMessageReceived,
     * without going through Firebase delivery.
     */
    private fun push(service: BackgroundFirebaseNotificationService, vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aNewPushTokenReachesTheServerAndAMessageOpensInMainActivity() {
        val activity = start()
        val firebase = Robolectric.buildService(BackgroundFirebaseNotificationService::class.java).create().get()

        firebase.onNewToken("device-token-1")
        // The token upload does not finish on the test thread, so the test waits until the server
        // has recorded a token. Only then does it check that exactly this one is stored.
        idleUntil { MessagesArea.pushTokens(user).isNotEmpty() }
        assertEquals(listOf("device-token-1"), MessagesArea.pushTokens(user))

        push(firebase, "type" to "modalInformationMessage", "text" to "The blue zone is free today")
        // A modalInformationMessage push shows its text through the activity view model's alert
        // dialog.
        idleUntil { activity.viewModel.alertDialogData.value.alertDialog != null }
        assertEquals("The blue zone is free today", activity.viewModel.alertDialogData.value.alertDialog?.text)

        // "active services updated" takes the user from another screen home to the map
        activity.navController!!.navigate("profile_edit_screen")
        // Navigating away first is what makes the return to map_screen observable.
        push(firebase, "type" to "activeServicesUpdated")
        waitFor { activity.navController?.currentDestination?.route == "map_screen" }
    }

    @Test
    fun aPaymentCompletedPushOpensTheMapsPaymentFlowSheetWithItsSum() {
        val activity = start()
        val firebase = Robolectric.buildService(BackgroundFirebaseNotificationService::class.java).create().get()
        push(firebase, "type" to "paymentCompleted", "transactionId" to "tx-7", "amount" to "250", "totalPricePaid" to "250", "currencyCode" to "EUR")
        // The expected text comes from the app's own formatCurrency, so the check follows the
        // app's formatting of the sum rather than a fixed string.
        waitFor { shows(activity, formatCurrency("EUR", 250)) }
    }

    @Test
    fun theTrackingServiceFollowsTheActiveParkingOnAPushAndReactsToDrivingAway() {
        // a user who chose Lithuania: the service reads that country's speeds
        user.settings.addProperty("countryCode", "lt")
        start()
        // Granted before the tracking service is built, so the permissions are in place when it
        // starts.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // as MainEffectHandler starts it
        val intent = Intent(context, TrackingService::class.java).putExtra("max_speed", 20).setAction("ACTION_START_SERVICE")
        // startCommand delivers the intent with max_speed 20 and the start action; the phase is
        // checked right after it.
        val tracking = Robolectric.buildService(TrackingService::class.java, intent).create().startCommand(0, 1).get()
        assertEquals(TrackingPhase.LEAVING_PARKING_ZONE, tracking.phase)

        // Parking starts only after the service is running, so the test sees the service pick up
        // the active parking from the push.
        val parkingId = startParking()
        val firebase = Robolectric.buildService(BackgroundFirebaseNotificationService::class.java).create().get()
        push(firebase, "type" to "activeServicesUpdated")
        idleUntil { tracking.activeService?.id == parkingId }
        assertEquals(parkingId, tracking.activeService?.id)

        // the device reports driving at 54 km/h, above the 20 km/h the start named
        val moving = Location("gps").apply { latitude = 54.687; longitude = 25.279; speed = 15f }
        // Calls the service's location callback directly. Location.speed is in metres per second,
        // so 15 × 3.6 gives the 54 km/h, which is above the limit of 20.
        tracking.locationCallback.onLocationResult(LocationResult.create(listOf(moving)))
        assertEquals(TrackingPhase.SEARCHING_PARKING_ZONE, tracking.phase)
        // Besides the phase change, the service sends a broadcast with this action.
        assertTrue(shadowOf(context).broadcastIntents.any { it.action == "tracking_service_broadcast_receiver" })
    }

    @Test
    fun theLiveNotificationShowsTheActiveParkingAndItsPriceFromTheServer() {
        signIn()
        // Parking is started before the activity is built, so the activity's start-up already
        // finds an active service.
        val parkingId = startParking()
        // a user of Lithuania: the map screen loads that country's catalogue, from whose cache the notification names the service
        user.settings.addProperty("countryCode", "lt")
        val activity = start()
        val map = ViewModelProvider(activity.navController!!.getBackStackEntry("map_screen"))[MapViewModel::class.java]
        waitFor { !map.accountState.value.services.isNullOrEmpty() }
        val intent = activity.liveServiceIntent
        // Fails here if the activity has prepared no intent for the live notification service.
        assertNotNull(intent)
        val live = Robolectric.buildService(LiveNotificationService::class.java, intent).create().startCommand(0, 1).get()
        // the posted notification, as the status bar shows its views
        fun shown(id: Int) = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(55)
            ?.contentView?.apply(context, FrameLayout(context))?.findViewById<TextView>(id)?.text?.toString()
        // shown inflates the notification's RemoteViews into a FrameLayout and reads a TextView by
        // id. The wait ends once the price text is non-empty.
        waitFor { !shown(R.id.live_parking_price).isNullOrEmpty() }
        assertEquals(parkingId, live.activeService?.id)
        assertEquals("Blue zone", shown(R.id.live_parking_title))
        // 1.50 EUR an hour, up to the one-hour auto-stop
        assertTrue(shown(R.id.live_parking_price)!!.contains("1.50"))
    }
}
