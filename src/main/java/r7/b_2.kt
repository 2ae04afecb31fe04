// Maps the obfuscated name r7.b_2 onto the stand-in for the Snow applier: a its scope, b whether it
// is enabled, c its jobs, e its properties.
package r7

import com.mapbox.maps.extension.compose.StyleProperties
import com.mapbox.maps.extension.compose.SnowStateApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias b_2 = SnowStateApplier

val SnowStateApplier.a: CoroutineScope
    get() = coroutineScope

val SnowStateApplier.b: Boolean
    get() = enabled

val SnowStateApplier.c: MutableList<Job>
    get() = jobs

val SnowStateApplier.e: StyleProperties
    get() = properties
