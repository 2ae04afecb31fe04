package app.image

/** Coil's image loader (its implementation, RealImageLoader, is internal to Coil; this is its public type). */
typealias ImageLoaderImpl = coil.ImageLoader
