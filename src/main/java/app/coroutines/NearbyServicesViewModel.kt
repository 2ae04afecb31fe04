/*
 * A base ViewModel that connects a screen to device location updates and shared app services.
 * startTracking goes through startLocationUpdates, which does several things in order: it
 * registers the model, loads settings, requires an active vehicle and fine-location permission,
 * passes on the last known fix, requests updates and adds this model's listener to the session.
 * unregisterListeners undoes both registrations, and pauseUpdates and stopUpdates rely on it.
 * `services` must be assigned before any of this runs. Companion helpers replace the parking job,
 * compare service lists by id and format a service as a list row.
 */
package app.coroutines

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ParkingTask
import app.model.ListItemData
import app.support.FusedLocationCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.torvabex.car.exceptions.LocationPermissionsException
import lt.torvabex.car.exceptions.UserVehicleNotFoundException
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.map.MapViewModel
import retrofit2.HttpException
import services.ServicesHolder
import strings.TextKey
import updates.requestUpdate
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

open class NearbyServicesViewModel : ViewModel() {

    /**
     * One fixed instance per model, so that the instance startLocationUpdates adds to the session
     * list is the same one unregisterListeners removes.
     */
    val locationListener = ModelLocationListener(this)

    /**
     * Null until settings are fetched, so hasActiveVehicle returns false before the first load.
     */
    val settings = MutableStateFlow<Settings?>(null)
    /**
     * reloadIfVehicle cancels this job before launching its replacement, so at most one job
     * started there runs at a time.
     */
    var updateJob: Job? = null
    var selectedService: MinimalService? = null
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and nearly every
     * method here reads it.
     */
    lateinit var services: ServicesHolder
    val lazyHolder = lazy(LazyInitializer(this, 0))

    /**
     * Does nothing here. startLocationUpdates reaches it through locationListener with the cached
     * last known fix.
     */
    open fun onLocation(location: Location) {}

    /** Starts the model on its screen: its location updates and what follows from them. */
    open suspend fun initialize() {
        startTracking()
    }

    /** Reloads what the model shows; the base reloads the settings. */
    open suspend fun loadActiveService() {
        settings.value = services.settingsRepository.fetchSettings()
    }

    fun launchNetworkAction(networkAction: suspend () -> Unit) {
        // The block runs inside a NetworkActionTask on viewModelScope, so it is cancelled when the
        // model is cleared.
        viewModelScope.launch(block = NetworkActionTask(this, networkAction, null))
    }

    fun observeServices() {
        requestUpdate(services.updateRequests)
    }

    fun unregisterListeners() {
        val holder = services
        holder.modelRegistry.models.remove(this)
        // The listener list is a CopyOnWriteArrayList, so removing from it while another thread
        // iterates does not throw.
        val session = holder.locationSession
        (session.e as CopyOnWriteArrayList<Any>).remove(this.locationListener)
    }

    open fun refresh() {
        // Uses the same task type that startLocationUpdates launches, but passes 0 where it passes
        // 1.
        this.launchNetworkAction(ResumeTask(this, 0))
    }

    open fun stopUpdates() {
        this.unregisterListeners()
    }

    open suspend fun startTracking() {
        startLocationUpdates(this)
    }

    open fun pauseUpdates() {
        this.unregisterListeners()
    }

    /**
     * Only observes services. The location listener is not re-added, so location callbacks resume
     * only after another startTracking.
     */
    open fun resumeUpdates() {
        this.observeServices()
    }

    fun hasActiveVehicle(): Boolean {
        return settings.value?.activeVehicle != null
    }

    companion object {

        /**
         * The model joins the registry before any check, so if a later step throws, it stays
         * registered until unregisterListeners runs.
         */
        suspend fun startLocationUpdates(d: NearbyServicesViewModel) {
            d.services.modelRegistry.models.add(d)

            // Map models stop after registering: no settings fetch, no location request and no
            // listener.
            if (d is MapViewModel) {
                return
            } else {
                val y = d.services

                val value = y.settingsRepository.fetchSettings()
                d.settings.value = value

                if (d.settings.value?.activeVehicle == null) {
                    throw UserVehicleNotFoundException()
                } else {
                    val session = y.locationSession

                    val context = session.d as Context

                    // 0 is PackageManager.PERMISSION_GRANTED. Without fine location, this throws
                    // before any location request is made.
                    if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
                        throw LocationPermissionsException()
                    } else {
                        val callback = session.v as FusedLocationCallback

                        val locationManager = context.getSystemService("location") as LocationManager

                        // Prefers the GPS fix and falls back to network. If both are null,
                        // session.i is overwritten with null.
                        var location: Location? = locationManager.getLastKnownLocation("gps")
                        if (location == null) {
                            location = locationManager.getLastKnownLocation("network")
                        }

                        session.i = location

                        if (location != null) {
                            // Gives the shared callback the cached fix at once, so it does not
                            // have to wait for the first update.
                            callback.onLocationChanged(location)
                        }

                        // The "fused" provider is only available on API 31 and up, so older
                        // devices use "network".
                        val provider = if (Build.VERSION.SDK_INT >= 31) {
                            "fused"
                        } else {
                            "network"
                        }

                        // Updates arrive at most every 5000 ms and only after at least 1 m of
                        // movement.
                        locationManager.requestLocationUpdates(provider, 5000L, 1.0f, callback)

                        val cross = d.locationListener

                        // Hand the last known location to the listener before registering it
                        if (session.i != null) {
                            cross.model.onLocation(session.i as Location)
                        }
                        (session.e as CopyOnWriteArrayList<Any>).add(cross)

                        // Models that implement Dismissable skip the follow-up task.
                        if (d as? Dismissable == null) {
                            d.launchNetworkAction(ResumeTask(d, 1))
                        }
                    }
                }
            }
        }

        /**
         * Does nothing without an active vehicle. Otherwise it cancels any earlier updateJob and
         * runs a new ParkingTask, passing the model as both arguments.
         */
        fun reloadIfVehicle(y: NearbyServicesViewModel) {
            if (y.hasActiveVehicle()) {
                val previousJob = y.updateJob
                if (previousJob != null) {
                    previousJob.cancel(null)
                }
                y.updateJob = y.viewModelScope.launch { ParkingTask(y, y)(this) }
            }
        }

        // True when both lists have the same size and first id and every old id is present in the new list
        fun sameServices(list: List<MinimalService>?, newList: List<MinimalService>): Boolean {
            // A null old list always counts as different. Two empty lists count as the same.
            var sameServices = false
            // Example: old [A,B] and new [A,C] have equal sizes and first ids, but B is missing,
            // so the result is false. Old [A,B] and new [B,A] differ at the first id, so the
            // result is false even though the ids match as sets. Only old ids are looked up in the
            // new list, so old [A,A] and new [A,B] give true.
            if (list != null) {
                if (list.size == newList.size) {
                    val oldFirstService = list.firstOrNull()
                    val newFirstService = newList.firstOrNull()
                    if (oldFirstService?.id == newFirstService?.id) {
                        var ret = true
                        val oldListIterator = list.iterator()
                        // Stops at the first old id that is missing. Each lookup scans newList
                        // from the start, so the work grows with the square of the size.
                        while (ret && oldListIterator.hasNext()) {
                            val olServiceItem = oldListIterator.next()
                            if (newList.isEmpty()) {
                                ret = false
                            } else {
                                var found = false
                                val newIterator = newList.iterator()
                                while (newIterator.hasNext()) {
                                    val newServiceItem = newIterator.next()
                                    if (olServiceItem.id == newServiceItem.id) {
                                        found = true
                                        break
                                    }
                                }
                                if (!found) {
                                    ret = false
                                }
                            }
                        }
                        sameServices = ret
                    }
                }
            }
            return sameServices
        }

        /**
         * Only HttpException is swallowed. Any other exception, including cancellation, propagates
         * to the caller.
         */
        suspend fun safeCall(y: NearbyServicesViewModel, function: suspend () -> Unit) {
            try {
                function()
            } catch (e: HttpException) {
                // HTTP errors are ignored
            }
        }

        /**
         * Joins distance, address and price with " • ". For example, distance 1.5 and address
         * "Main St" with no price give the DistanceKm text holding "1.50" (or "1,50" in
         * comma-decimal locales), then " • Main St".
         */
        fun toListItem(service: MinimalService): ListItemData {
            val descParts = mutableListOf<Any>()
            val distance = service.distance
            if (distance != null) {
                descParts.add(
                    TextKey.DistanceKm.format(
                        TextKey.DistanceKm.defaultText,
                        String.format(
                            Locale.getDefault(),
                            "%.2f",
                            distance.toDouble()
                        )
                    )
                )
            }
            val address = service.address
            // An empty address is skipped, but an empty priceText is still added.
            if (address != null && address.length > 0) {
                descParts.add(address)
            }
            val priceText = service.priceText
            if (priceText != null) {
                descParts.add(priceText)
            }
            // With no parts, the description is null rather than an empty string. A null name
            // becomes "".
            val text = if (descParts.isEmpty()) {
                null
            } else {
                descParts.joinToString(" • ")
            }
            return ListItemData(
                service.name ?: "",
                text,
                null,
                data = service
            )
        }
    }
}
