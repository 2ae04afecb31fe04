package j7

import com.mapbox.maps.extension.compose.style.HoldsValue

/** Obfuscated name of the Mapbox compose style's [HoldsValue]; `a()` tells whether the value was set. */
typealias f_2 = HoldsValue

fun HoldsValue.a(): Boolean = isNotInitial()
