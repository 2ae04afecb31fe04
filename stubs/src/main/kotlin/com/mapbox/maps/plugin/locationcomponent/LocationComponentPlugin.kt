// Stand-in for Mapbox Maps' location component (not served by any registry). No puck is drawn. While the
// component is enabled and has consumers, it follows the device's GPS provider through LocationManager (on
// Robolectric, its shadow) and hands each fix to the registered consumers; without the location permission
// nothing arrives.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.common.location.LocationError
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.plugin.MapPlugin
import java.util.concurrent.CopyOnWriteArrayList

enum class RenderMode { HEADING }

interface LocationPuck

class LocationPuck2D(val topImage: ImageHolder?, val bearingImage: ImageHolder?, val shadowImage: ImageHolder?) :
    LocationPuck

class LocationComponentSettings {
    var locationPuck: LocationPuck? = null
    var enabled = false
    var pulsingEnabled = false
    var pulsingColor = 0
    var pulsingMaxRadius = 0f
}

interface LocationConsumer {
    fun onLocationUpdated(location: Array<Point>)

    fun onBearingUpdated(bearing: DoubleArray)

    fun onAccuracyRadiusUpdated(radius: DoubleArray)

    fun onLocationError(error: LocationError)
}

class LocationProvider internal constructor(private val changed: () -> Unit) {
    internal val consumers = CopyOnWriteArrayList<LocationConsumer>()

    fun register(consumer: LocationConsumer) {
        if (consumers.addIfAbsent(consumer)) changed()
    }

    fun unregister(consumer: LocationConsumer) {
        if (consumers.remove(consumer)) changed()
    }
}

class LocationComponentPlugin internal constructor(private val context: Context) : MapPlugin, LocationListener {
    val settings = LocationComponentSettings()
    val listenerHolder = LocationProvider { follow() }
    private var following = false

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        follow()
    }

    override fun onLocationChanged(location: Location) {
        val point = Point.fromLngLat(location.longitude, location.latitude)
        listenerHolder.consumers.forEach {
            it.onLocationUpdated(arrayOf(point))
            if (location.hasBearing()) it.onBearingUpdated(doubleArrayOf(location.bearing.toDouble()))
            if (location.hasAccuracy()) it.onAccuracyRadiusUpdated(doubleArrayOf(location.accuracy.toDouble()))
        }
    }

    override fun release() {
        stop()
    }

    private fun follow() {
        val wanted = settings.enabled && listenerHolder.consumers.isNotEmpty()
        if (wanted == following) return
        if (!wanted) return stop()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
            following = true
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLocationChanged(it) }
        } catch (e: SecurityException) {
            listenerHolder.consumers.forEach { it.onLocationError(LocationError(1, e.message ?: "no location permission")) }
        }
    }

    private fun stop() {
        if (!following) return
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        following = false
    }
}
