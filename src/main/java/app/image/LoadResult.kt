package app.image

/** Coil's ImageResult: the outcome of a request (success or error). */
typealias LoadResult = coil.request.ImageResult
