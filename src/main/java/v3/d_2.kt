@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v3

import coil.ImageLoader
import coil.memory.MemoryCache
import coil.util.SingletonDiskCache

/**
 * The caches ImageLoader.Builder.build() makes when none was set (kind 0 the memory cache, any
 * other the disk cache shared by the app's loaders), for the builder's context.
 */
class d_2(private val builder: ImageLoader.Builder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MemoryCache.Builder(builder.e).build()
        else -> SingletonDiskCache.get(builder.e)
    }
}
