// Maps the obfuscated name y7.a_2 onto the stand-in for the terrain applier: b its scope, c its jobs.
package y7

import com.mapbox.maps.extension.compose.TerrainStateApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias a_2 = TerrainStateApplier

val TerrainStateApplier.b: CoroutineScope
    get() = coroutineScope

val TerrainStateApplier.c: MutableList<Job>
    get() = jobs
