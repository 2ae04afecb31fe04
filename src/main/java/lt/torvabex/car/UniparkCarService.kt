package lt.torvabex.car

import adapter.IndexedFunctionResult
import analytics.AnalyticsTracker
import androidx.car.app.l
import com.google.firebase.messaging.u_2
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponent
import di.SharedComponent
import app.entity.ServiceDao
import javax.inject.Inject
import network.RequestBuilder
import repository.CardRepository
import app.parking.remote.ConfigurationLoader
import app.parking.remote.ConfigurationRepository
import app.parking.remote.ParkingRepository
import app.parking.remote.PaymentRemoteSource
import app.parking.remote.VehicleRepository

@AndroidEntryPoint
class UniparkCarService : l() {
    @Inject
    lateinit var settingsService: RequestBuilder

    @Inject
    lateinit var cardRepository: CardRepository

    @Inject
    lateinit var parkingRepository: PaymentRemoteSource

    @Inject
    lateinit var sessionRepository: VehicleRepository

    @Inject
    lateinit var userRepository: ParkingRepository

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var networkService: ServiceDao

    /**
     * These four fields are not injected here and must be assigned before first read, or access
     * throws.
     */
    lateinit var messagingService: u_2
    lateinit var wearService: IndexedFunctionResult
    lateinit var notificationService: u_2
    lateinit var sharedComponent: SharedComponent

    @Inject
    lateinit var translationRepository: ConfigurationLoader

    @Inject
    lateinit var preferencesRepository: ConfigurationRepository

    companion object {
        @JvmField
        var appComponent: AppComponent? = null
    }
}
