package app.prefs

import session.AuthStorage

/** Reads a stored preference: [AuthStorage.getString], null when the key is not stored. */
object PreferenceReader {
    fun readString(storage: AuthStorage, key: String): String? = storage.getString(key)
}
