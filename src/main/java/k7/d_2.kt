// Maps the obfuscated name k7.d_2 onto the stand-in for the atmosphere applier: a its scope, b its jobs, d its
// properties, whose r lists (name, flow) pairs.
package k7

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.compose.AtmosphereStateApplier
import com.mapbox.maps.extension.compose.StyleProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

typealias d_2 = AtmosphereStateApplier

val AtmosphereStateApplier.a: CoroutineScope
    get() = coroutineScope

val AtmosphereStateApplier.b: MutableList<Job>
    get() = jobs

val AtmosphereStateApplier.d: StyleProperties
    get() = properties

fun StyleProperties.r(): List<Pair<String, StateFlow<Value>>> = toList()
