package app.parking.remote

import session.AuthStorage

/**
 * AuthRepository.refreshTranslations' work on the stored session: it drops the stored PIN code, so
 * the user stays signed in without a PIN (getUserType then gives LOGGED_IN). The PIN screen calls
 * it when it is submitted without a PIN.
 */
internal object Translations {
    fun refresh(sharedPrefs: AuthStorage) {
        sharedPrefs.deleteKey("pin_code")
    }
}
