// Maps the obfuscated name w7.d_2 onto the stand-in for the standard style's state; f holds its style state.
package w7

import androidx.compose.runtime.MutableState
import com.mapbox.maps.extension.compose.StandardStyleState
import com.mapbox.maps.extension.compose.StyleState

typealias d_2 = StandardStyleState

val StandardStyleState.f: MutableState<StyleState>
    get() = styleState
