package coroutines

/** kotlinx.coroutines' ExecutorCoroutineDispatcher (its context key's safe cast: `{ it as? ExecutorCoroutineDispatcher }`). */
typealias CoroutineTag = kotlinx.coroutines.ExecutorCoroutineDispatcher
