/*
 * A car service that takes its repositories from the App's dependency graph and opens
 * UniparkCarSession instances with that graph. onCreate must run first: it stores the graph in the
 * companion field, and onCreateSession reads that field and throws if it is still null. Which host
 * validator it uses depends on whether the build is debuggable.
 */
package lt.torvabex.car

import adapter.IndexedFunctionResult
import analytics.AnalyticsTracker
import androidx.car.app.Session
import androidx.car.app.l
import androidx.car.app.validation.HostValidator
import android.content.pm.ApplicationInfo
import lt.torvabex.App
import com.google.firebase.messaging.u_2
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponent
import di.SharedComponent
import app.entity.ServiceDao
import javax.inject.Inject
import request.RequestBuilder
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

    lateinit var messagingService: u_2
    lateinit var wearService: IndexedFunctionResult
    lateinit var notificationService: u_2
    lateinit var sharedComponent: SharedComponent

    @Inject
    lateinit var translationRepository: ConfigurationLoader

    @Inject
    lateinit var preferencesRepository: ConfigurationRepository

    /** Fills the injected fields from the app's component, which the session and screens read too. */
    override fun onCreate() {
        super.onCreate()
        // The cast throws ClassCastException if the running Application is not App.
        val component = (application as App).component
        // Written to the companion field, which all instances share; onCreateSession relies on
        // this assignment having happened.
        appComponent = component
        // Each provider result is cast to the field's type, so a provider that yields another type
        // throws ClassCastException as soon as the service starts.
        settingsService = component.loggerProvider.get() as RequestBuilder
        cardRepository = component.uploaderProvider.get() as CardRepository
        parkingRepository = component.exporterProvider.get() as PaymentRemoteSource
        sessionRepository = component.resolverProvider.get() as VehicleRepository
        userRepository = component.importerProvider.get() as ParkingRepository
        analyticsService = component.schedulerProvider.get() as AnalyticsTracker
        networkService = component.downloaderProvider.get() as ServiceDao
        translationRepository = component.serializerProvider.get() as ConfigurationLoader
        preferencesRepository = component.notifierProvider.get() as ConfigurationRepository
    }

    /**
     * The !! throws NullPointerException if no onCreate has set appComponent yet.
     */
    override fun onCreateSession(): Session = UniparkCarSession(appComponent!!)

    /** Debug builds accept any car host; release builds only the hosts of the library's allow list. */
    override fun createHostValidator(): HostValidator =
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }

    companion object {
        @JvmField
        var appComponent: AppComponent? = null
    }
}
