package app.image

/** Coil Compose's AsyncImagePainter.State.Error: the painter of the failed load and its result. */
typealias ErrorState = coil.compose.AsyncImagePainter.State.Error
