package services

import androidx.car.app.CarContext
import androidx.car.app.ScreenManager
import analytics.AnalyticsTracker
import app.adapter.CarScreenHost
import app.coroutines.LocationSubscriber
import app.coroutines.NearbyServicesViewModel
import app.di.AppComponent
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import app.parking.remote.VehicleRepository
import app.support.FusedLocationCallback
import com.google.firebase.messaging.u_2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the car models of one car session share: the app's repositories, the location session
 * (context, subscribers, last location and the callback that feeds them), the registry of models
 * that receive locations, the requests to reload them, and the host that shows their screens.
 */
class ServicesHolder(val component: AppComponent, private val carContext: CarContext, val navigator: CarScreenHost) {

    /** The models whose location updates are set up. */
    class ModelRegistry {
        val models: MutableList<NearbyServicesViewModel> = CopyOnWriteArrayList()
    }

    val modelRegistry = ModelRegistry()

    val locationSession = u_2().also {
        it.d = carContext
        it.e = CopyOnWriteArrayList<LocationSubscriber>()
        it.v = FusedLocationCallback(it)
    }

    /** Each emission asks every registered model to reload. */
    val updateRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val settingsRepository: ParkingRepository
        get() = component.importerProvider.get() as ParkingRepository

    val parkingRepository: ParkingRepository2
        get() = component.uploaderProvider.get() as ParkingRepository2

    val vehicleRepository: VehicleRepository
        get() = component.resolverProvider.get() as VehicleRepository

    val analyticsTracker: AnalyticsTracker
        get() = component.schedulerProvider.get() as AnalyticsTracker

    /** Where messages for the car screen go: the host shows them. */
    val messages: CarScreenHost
        get() = navigator

    val screenState: CarScreenHost
        get() = navigator

    /** The car session's screen stack. */
    val screenManager: ScreenManager
        get() = carContext.getCarService(ScreenManager::class.java)

    /** The car screen's state: the host, whose top screen redraws on request. */
    val state: CarScreenHost
        get() = navigator
}
