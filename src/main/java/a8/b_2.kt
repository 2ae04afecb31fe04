package a8

/** The Mapbox gestures plugin's GesturesSettings (stand-in in stubs/), as the Mapbox Compose extension's gestures state holds it. */
typealias b_2 = com.mapbox.maps.plugin.gestures.GesturesSettings
