package app.style

import androidx.datastore.preferences.core.Preferences

/** Keeps the preferences as they stood after the last write or removal, for readers of the cache. */
class CacheHolder {
    var preferences: Preferences? = null

    companion object {
        fun update(holder: CacheHolder, preferences: Preferences) {
            holder.preferences = preferences
        }
    }
}
