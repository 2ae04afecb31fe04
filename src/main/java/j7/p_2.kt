package j7

import com.mapbox.maps.extension.compose.StyleState

/** Obfuscated name of the Mapbox compose extension's [StyleState] (stand-in in stubs/), a style's state as the style composable takes it. */
typealias p_2 = StyleState
