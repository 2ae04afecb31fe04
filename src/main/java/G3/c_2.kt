package G3

/** Coil's DefaultRequestOptions: an image loader's request defaults. */
typealias c_2 = coil.request.DefaultRequestOptions
