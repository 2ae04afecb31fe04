@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package v3

import android.content.Context
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.RealImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.Call

/** Coil's image loader (its implementation, RealImageLoader, is Kotlin-internal to Coil: no public route). */
typealias g_2 = ImageLoader

/**
 * new RealImageLoader(context, defaults, memoryCache, diskCache, callFactory, components, options):
 * the loader that ImageLoader.Builder.build() makes, with no event listener and no logger.
 */
fun g_2(
    context: Context,
    defaults: G3.c_2,
    memoryCache: Lazy<Any?>,
    diskCache: Lazy<Any?>,
    callFactory: Lazy<Any?>,
    components: ComponentRegistry,
    options: K3.i_2,
): ImageLoader = RealImageLoader(
    context, defaults, memoryCache as Lazy<MemoryCache?>, diskCache as Lazy<DiskCache?>,
    callFactory as Lazy<Call.Factory>, EventListener.Factory.NONE, components, options, null,
)
