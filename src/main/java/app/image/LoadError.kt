package app.image

/** Coil's ErrorResult. */
typealias LoadError = coil.request.ErrorResult
