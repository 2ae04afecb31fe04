/*
 * Reacts to each location update of a TrackingService. It converts the latest fix's speed to km/h,
 * drives the tracking phase and its delayed parking zone check, and then looks up the country for
 * the fix. While searching, slow movement schedules a ParkingZoneCheckTask after a configured
 * number of minutes, and faster movement cancels it. While leaving, fast movement on an on-street
 * parking switches the phase back to searching. The country code goes to a tag 1
 * TrackingResultHandler.
 */
package app.service

import android.content.Intent
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.service.TrackingService
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit

class TrackingLocationCallback(private val service: TrackingService) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.locations.lastOrNull() ?: return

        fun stopCheckTimer() {
            service.timer?.cancel()
            service.timer = null
        }

        // Speed in km/h
        val speedKmh = location.speed * 3.6
        when (service.phase) {
            TrackingPhase.NONE -> {}
            TrackingPhase.SEARCHING_PARKING_ZONE -> {
                // Uses maxAttempts when no speed setting is present.
                val speedLimit = service.items
                    ?.firstOrNull { it.key == PublicVariableType.PARK_SUGGESTION_SPEED }
                    ?.value?.toInt() ?: service.maxAttempts
                if (speedKmh <= speedLimit) {
                    val suggestionTime = service.items
                        ?.firstOrNull { it.key == PublicVariableType.PARK_SUGGESTION_TIME }
                        ?.value?.toInt() ?: service.maxRetries

                    // An existing timer is kept, so more slow fixes do not restart the countdown.
                    // The task checks the location from the moment it was scheduled. A suggestion
                    // time of 3 gives a delay of 180000 ms.
                    val t = service.timer ?: run {
                        val delay = TimeUnit.MINUTES.toMillis(suggestionTime.toLong())
                        val t = Timer(false)
                        t.schedule(ParkingZoneCheckTask(service, location), delay)
                        t
                    }
                    service.timer = t
                } else {
                    // Moving above the limit cancels the pending check, so the next slow fix
                    // starts a new full countdown.
                    stopCheckTimer()
                }
            }

            TrackingPhase.LEAVING_PARKING_ZONE -> {
                if (speedKmh > service.maxSpeed) {
                    if ((service.activeService)?.type == TransactionType.PARK_ON_STREET) {
                        val it = service.phase
                        if (it != TrackingPhase.SEARCHING_PARKING_ZONE) {
                            service.sendBroadcast(Intent().apply {
                                action = "tracking_service_broadcast_receiver"
                            })
                            service.showNotificationForService(null)
                        }
                        service.phase = TrackingPhase.SEARCHING_PARKING_ZONE
                    }
                }
            }
        }

        val latitude = location.latitude
        val longitude = location.longitude
        val onCountry = TrackingResultHandler(service, 1)
        try {
            val geocoder = Geocoder(
                service,
                Locale.getDefault()
            )
            // API 33 and later use the listener form; older levels block on the call and deliver
            // the result right away.
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    GeocodeCountryListener(onCountry)
                )
            } else {
                val addresses = geocoder.getFromLocation(
                    latitude,
                    longitude, 1
                )
                val country = addresses?.getOrNull(0)?.getCountryCode()
                onCountry.invoke(country)
            }
        } catch (e: Exception) {
            // Country lookup is best-effort
        }
    }

}
