// Stand-in for Mapbox Maps' attribution plugin (not served by any registry): its delegate gives the map's
// attributions (none: no tile sources are loaded), the feedback address for the current camera and the
// telemetry switch; AttributionSettings are the ornament's settings as the app builds them.
package com.mapbox.maps.plugin.attribution

import android.content.Context
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.MapDelegateProvider
import com.mapbox.maps.plugin.MapPlugin

class Attribution(val title: String, val url: String)

class AttributionParserConfig

/** The user's telemetry choice, one for the whole process as the SDK keeps it. */
class MapTelemetry internal constructor() {
    fun setUserTelemetryRequestState(enabled: Boolean) {
        userConsent = enabled
    }

    fun getUserConsent(): Boolean = userConsent

    private companion object {
        @Volatile
        var userConsent = false
    }
}

class MapAttributionDelegate internal constructor(private val mapboxMap: MapboxMap) {
    val telemetry = MapTelemetry()

    fun parseAttributions(context: Context, config: AttributionParserConfig): List<Attribution> = emptyList()

    fun buildMapBoxFeedbackUrl(context: Context): String {
        val camera = mapboxMap.cameraState
        return "https://apps.mapbox.com/feedback/#/${camera.center.longitude()}/${camera.center.latitude()}/${camera.zoom}"
    }
}

class AttributionPlugin internal constructor() : MapPlugin {
    private lateinit var delegate: MapAttributionDelegate

    override fun setMapAttributionDelegate(delegateProvider: MapDelegateProvider) {
        delegate = delegateProvider.mapAttributionDelegateLazy.value
    }

    fun getMapAttributionDelegate(): MapAttributionDelegate = delegate
}

class AttributionSettings(
    val enabled: Boolean,
    val color: Int,
    val position: Int,
    val width: Float,
    val marginLeft: Float,
    val marginTop: Float,
    val marginRight: Float,
    val secondaryEnabled: Boolean,
) {
    class Builder {
        var enabled = false
        var color = 0
        var position = 0
        var width = 0f
        var marginLeft = 0f
        var marginTop = 0f
        var marginRight = 0f
        var secondaryEnabled = false
    }
}
