// Maps the obfuscated name k2.b_2 onto DataStore's MutablePreferences: d stores a value under a key;
// b and a are the two halves of remove (the frozen check and the map the key leaves), which the
// public remove does together, so a hands the preferences themselves to it.
package k2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias b_2 = MutablePreferences

fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)

/** The frozen check: putAll with no pairs makes only that check. */
fun MutablePreferences.b() = putAll()

val MutablePreferences.a: MutablePreferences get() = this
