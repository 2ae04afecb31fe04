package coroutines

/** kotlinx.coroutines' CoroutineDispatcher (its context key's safe cast: `{ it as? CoroutineDispatcher }`). */
typealias CoroutineMarker = kotlinx.coroutines.CoroutineDispatcher
