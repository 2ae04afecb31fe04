// Maps the obfuscated name k2.f_2 onto DataStore's preference key.
package k2

typealias f_2<T> = androidx.datastore.preferences.core.Preferences.Key<T>
