/*
 * Derives the session state from AuthStorage and wraps two UniparkApi calls whose responses,
 * together with moshi, go to ApiErrorMapper.throwIfUnsuccessful. preferences and pinStorage both
 * expose the same AuthStorage passed to the constructor.
 */
package app.parking.remote

import app.nav.util.ApiErrorMapper
import api.UniparkApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.data.local.type.UserType
import session.AuthStorage

class AuthRepository (
    private val api: UniparkApi,
    private val moshi: Moshi,
    private val sharedPrefs: AuthStorage,
) {
    /** The stored flags, as BaseStateCoroutine reads them. */
    val preferences: AuthStorage get() = sharedPrefs

    /**
     * Each check returns early. A missing has_access_token key gives LOGGED_OUT, and a null from
     * clearPinCode gives LOGGED_IN. Otherwise the biometrics setting picks the type: with the key
     * present, clearPinCode non-null and the setting UNKNOWN, the result is
     * LOGGED_IN_BIOMETRICS_UNASKED.
     */
    suspend fun getUserType(): UserType {
        if (withContext(Dispatchers.IO) { sharedPrefs.hasKey("has_access_token") }.not()) {
            return UserType.LOGGED_OUT
        }

        val hasToken = hasAccessToken()
        if (hasToken.not()) {
            return UserType.LOGGED_IN
        }

        val settings = sharedPrefs.readBiometricsType()

        // Any setting other than ALLOWED or UNKNOWN falls through to LOGGED_IN_PIN.
        return when (settings) {
            BiometricsType.ALLOWED -> UserType.LOGGED_IN_BIOMETRICS
            BiometricsType.UNKNOWN -> UserType.LOGGED_IN_BIOMETRICS_UNASKED
            else -> UserType.LOGGED_IN_PIN
        }
    }

    suspend fun fetchSettings() {
        val res = api.deactivateUser()

        ApiErrorMapper.throwIfUnsuccessful(res, moshi)
    }

    /** Where the user's PIN code is kept. */
    val pinStorage: AuthStorage
        get() = sharedPrefs

    suspend fun hasAccessToken(): Boolean {
        return sharedPrefs.clearPinCode() != null
    }

    suspend fun checkStoredValue(value: String): Boolean {
        // A null from clearPinCode never equals the non-null value, so the result is then false.
        return sharedPrefs.clearPinCode() == value
    }

    suspend fun refreshTranslations() {
        withContext(Dispatchers.IO) {
            Translations.refresh(sharedPrefs)
        }
    }

    suspend fun registerDevice(registrationId: String) {
        val res = api.useReferralCode(registrationId)

        ApiErrorMapper.throwIfUnsuccessful(res, moshi)
    }
}
