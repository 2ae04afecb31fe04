// Maps the obfuscated name t7.a_2 onto the stand-in for the projection state; a is its projection value.
package t7

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.compose.ProjectionState

typealias a_2 = ProjectionState

val ProjectionState.a: Value
    get() = projection
