package app.profile.edit

import androidx.navigation.NavController
import app.nav.util.NavigationUtils.setSavedValue
import app.profile.edit.event.ProfileAction
import app.profile.edit.event.ProfileEvent
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * What the profile edit screen (ProfileEditContent) calls on its view model: it follows the view
 * model's actions while shown, and a phone number or e-mail passed back from its confirmation
 * screen reloads the settings.
 */

/** Follows [ProfileEditViewModel.eventFlow]: a saved name goes back, reloaded settings reach the activity. */
suspend fun ProfileEditViewModel.onStart(navController: NavController?, mainActivity: MainActivity?) {
    eventFlow.collect { action ->
        when (action) {
            ProfileAction.Saved -> navController?.popBackStack()
            ProfileAction.SettingsLoaded -> mainActivity?.refreshSettings()
        }
    }
}

/** A confirmed phone number was handed back: it is taken off the back stack and the account is reloaded. */
fun ProfileEditViewModel.onNewPhoneNumber(phoneNumber: String?, navController: NavController?) =
    onNewContact(phoneNumber, "new_phone_number", navController)

/** A confirmed e-mail was handed back: it is taken off the back stack and the account is reloaded. */
fun ProfileEditViewModel.onNewEmail(email: String?, navController: NavController?) =
    onNewContact(email, "new_email", navController)

private fun ProfileEditViewModel.onNewContact(value: String?, key: String, navController: NavController?) {
    if (value.isNullOrBlank()) return
    navController?.setSavedValue(null, key)
    request { PhoneEmailSaveAction(this, 1).save() }
}

/** Back with a changed name: asks whether to save first (ProfileEvent.BackClicked). */
fun ProfileEditViewModel.onCancel() = onEvent(ProfileEvent.BackClicked)
