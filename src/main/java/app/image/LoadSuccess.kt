package app.image

/** Coil's SuccessResult. */
typealias LoadSuccess = coil.request.SuccessResult
