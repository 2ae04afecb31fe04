// Maps the obfuscated name w7.b_2 (Mapbox Compose extension): the block that copies the standard style's
// import configs into the style state it is given.
package w7

import com.mapbox.maps.extension.compose.StandardStyleState
import com.mapbox.maps.extension.compose.StyleState

fun b_2(style: StandardStyleState?, kind: Int): (Any?) -> Unit = { target ->
    if (style != null && target is StyleState) target.importConfigs.putAll(style.styleState.value.importConfigs)
}
