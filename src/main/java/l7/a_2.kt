// Maps the obfuscated name l7.a_2 onto the stand-in for the atmosphere state; a is its applier.
package l7

import com.mapbox.maps.extension.compose.AtmosphereState
import com.mapbox.maps.extension.compose.AtmosphereStateApplier

typealias a_2 = AtmosphereState

val AtmosphereState.a: AtmosphereStateApplier
    get() = applier
