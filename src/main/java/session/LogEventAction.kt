package session

import kotlinx.coroutines.CoroutineScope

/** Reads the stored flag [key] (false when absent); run on the IO dispatcher by CountryChangeCheck. */
class LogEventAction(
    @Suppress("unused") private val kind: Int,
    private val storage: AuthStorage,
    private val key: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = storage.prefs.getBoolean(key, false)
}
