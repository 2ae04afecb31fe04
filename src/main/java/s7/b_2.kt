// Maps the obfuscated name s7.b_2 onto the stand-in for the snow state; a is its applier.
package s7

import com.mapbox.maps.extension.compose.SnowState
import com.mapbox.maps.extension.compose.SnowStateApplier

typealias b_2 = SnowState

val SnowState.a: SnowStateApplier
    get() = applier
