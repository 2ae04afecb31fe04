package app.image

/** Coil Compose's AsyncImagePainter.State.Success: the painter of the loaded image and its result. */
typealias SuccessState = coil.compose.AsyncImagePainter.State.Success
