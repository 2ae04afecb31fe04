package E8

/** dagger.hilt.internal.GeneratedComponent. */
typealias a_2 = dagger.hilt.internal.GeneratedComponent
