package app.camera

import com.mapbox.maps.CameraChangedCoalesced
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * kotlinx.coroutines' Flow.map under the flow class R8 merged its uses into, picked by [kind]. 1 (the
 * only one used): each camera change becomes the camera's bearing.
 */
fun MappingFlow(upstream: Flow<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<Any?> =
    upstream.map { (it as CameraChangedCoalesced).cameraState.bearing }
