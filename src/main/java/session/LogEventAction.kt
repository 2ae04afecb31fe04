package session

import kotlinx.coroutines.CoroutineScope

/**
 * A stored flag read in a coroutine (withContext(Dispatchers.IO, ...)): kind 1, the only one the
 * code uses, gives the boolean stored under [key], false when none is.
 */
class LogEventAction(
    private val kind: Int,
    private val prefs: AuthStorage,
    private val key: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = prefs.prefs.getBoolean(key, false)
}
