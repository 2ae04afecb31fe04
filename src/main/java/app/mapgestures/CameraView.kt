// Maps the library name app.mapgestures.CameraView onto the stand-in for Mapbox's gestures plugin (stubs/):
// its options are the plugin's gesture settings, whose flag is the pitch gesture.
package app.mapgestures

import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.GesturesSettings

typealias CameraView = GesturesPlugin

/** GesturesPlugin.settings. */
var GesturesPlugin.options: GesturesSettings
    get() = settings
    set(value) {
        settings = value
    }

/** GesturesSettings.pitchEnabled. */
val GesturesSettings.initialized: Boolean get() = pitchEnabled

/** GesturesSettings.Builder.pitchEnabled. */
var GesturesSettings.Builder.enabled: Boolean
    get() = pitchEnabled
    set(value) {
        pitchEnabled = value
    }
