@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package K3

/** Coil's ImageLoaderOptions (Kotlin-internal to Coil; no public route): an image loader's options. */
typealias i_2 = coil.util.ImageLoaderOptions
