// Maps the obfuscated name r7.a_2 onto the stand-in for the Rain applier: a its scope, b whether it
// is enabled, c its jobs, e its properties.
package r7

import com.mapbox.maps.extension.compose.StyleProperties
import com.mapbox.maps.extension.compose.RainStateApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias a_2 = RainStateApplier

val RainStateApplier.a: CoroutineScope
    get() = coroutineScope

val RainStateApplier.b: Boolean
    get() = enabled

val RainStateApplier.c: MutableList<Job>
    get() = jobs

val RainStateApplier.e: StyleProperties
    get() = properties
