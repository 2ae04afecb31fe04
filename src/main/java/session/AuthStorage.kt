package session

import android.content.Context
import android.content.SharedPreferences
import lt.torvabex.data.local.type.BiometricsType

/**
 * The app's key-value settings of the signed-in session (user id, cached configuration, flags),
 * kept in the app's private shared preferences. AppComponent makes one per user of it.
 */
class AuthStorage(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("storage_settings", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    /** Reads the value under [key]; it stays stored until [deleteKey]. */
    fun removeKey(key: String): String? = getString(key)

    fun putValue(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Whether the flag [key] is set: the session check stores "has_access_token" false for a signed-out session. */
    fun hasKey(key: String): Boolean = prefs.getBoolean(key, false)

    fun deleteKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** The user's answer to the biometrics question; UNKNOWN until one is stored. */
    fun readBiometricsType(): BiometricsType =
        BiometricsType.from(prefs.getInt("biometrics_type", BiometricsType.UNKNOWN.state))

    /** Stores the PIN code the user chose. */
    fun savePin(pin: String) {
        putValue("pin_code", pin)
    }

    /** The stored PIN code, null when none is set. */
    fun clearPinCode(): String? = prefs.getString("pin_code", null)
}
