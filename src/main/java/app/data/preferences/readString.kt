package app.data.preferences

import session.AuthStorage

/** The stored text under [key], or null. */
fun AuthStorage.readString(key: String): String? = getString(key)
