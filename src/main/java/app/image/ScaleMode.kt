package app.image

/** Coil's Scale (FIT, FILL). */
typealias ScaleMode = coil.size.Scale
