package inject

/** dagger.internal.Factory. */
typealias Factory<T> = dagger.internal.Factory<T>
