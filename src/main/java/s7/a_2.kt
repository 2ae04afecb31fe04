// Maps the obfuscated name s7.a_2 onto the stand-in for the rain state; a is its applier.
package s7

import com.mapbox.maps.extension.compose.RainState
import com.mapbox.maps.extension.compose.RainStateApplier

typealias a_2 = RainState

val RainState.a: RainStateApplier
    get() = applier
