/*
 * Exercises the profile, language, country and notification settings of a signed-in app against
 * the stub server. Each test sets the user's country in the server state, signs in, builds
 * MainActivity and waits for its start-up loading. It then either navigates the activity's NavHost
 * and waits for texts on screen, or drives view models by events and checks what the server
 * stored. View models come from the activity's ViewModelProvider, so they are activity-scoped
 * instances. Expected texts are looked up through the app's translations, so the checks follow the
 * loaded language.
 */
package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.action.Select
import app.nav.util.AppUtils
import app.feedback.ChannelSelectionEvent
import app.feedback.NotificationSettingsViewModel
import app.languageedit.LanguageEditViewModel
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.event.ProfileEvent
import countryevents.SelectCountry
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.NotificationType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.country_edit.CountryEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.AuthStorage
import stubserver.areas.VerificationArea

/** Profile, language, country, notification and marketing settings, from MainActivity's view models to the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest : StubServerTest() {
    /**
     * Set only by start(), so each test must call start() before touching it.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value: each use looks the user up again in the server state.
     */
    private val user get() = server.state().userForLogin("jonas@example.com")

    /** Waits until the NavHost's screen shows [text]. */
    private fun shown(text: String) = waitFor { shows(activity, text) }

    /**
     * Translates a key through AppUtils in the activity's context, so the expected text matches
     * the translations the start-up loaded.
     */
    private fun text(key: String) = with(AppUtils) { key.translateInContext(activity) }

    /** The user chose Lithuania before. */
    private fun start() {
        // Set on the server before sign-in, so the start-up loads this country's settings.
        user.settings.addProperty("countryCode", "lt")
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.state.allDataLoaded }
    }

    /**
     * Scoped to the activity, not to a NavHost back stack entry, so each call for the same type
     * returns the instance that lives as long as the activity.
     */
    private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(activity)[T::class.java]

    @Test
    fun theProfileShowsTheAccountAndAnEditedNameIsSaved() {
        // Seeded before start() so the account info the profile loads carries this email.
        VerificationArea.basicInfo(user).addProperty("email", "jonas@example.com")
        start()
        val edit = viewModel<ProfileEditViewModel>()
        waitFor { edit.state.value.accountInfo != null }
        assertEquals("jonas@example.com", edit.state.value.accountInfo?.email)

        edit.onEvent(ProfileEvent.FirstNameChanged("Jonas"))
        edit.onEvent(ProfileEvent.LastNameChanged("Jonaitis"))
        // After both edits the state marks the name as changed; the flag clearing after Save is
        // what shows the save finished.
        assertTrue(edit.state.value.nameChanged)
        edit.onEvent(ProfileEvent.SaveClicked)
        // saved: the name on screen is the account's again
        waitFor { !edit.state.value.nameChanged }
        // Read from the server's verification state, so this checks what was sent rather than what
        // the view model holds.
        assertEquals("Jonas", VerificationArea.basicInfo(user).get("firstName").asString)
        assertEquals("Jonaitis", VerificationArea.basicInfo(user).get("lastName").asString)
    }

    @Test
    fun myAccountOpensOnTheSignedInUsersItemsAndStays() {
        // signed in with a PIN, as the sign-in job leaves the app
        AuthStorage(context).savePin("1984")
        start()
        activity.navController!!.navigate("profile_screen")
        shown(text("myAccount_button_editAccount"))
        shown(text("myAccount_button_logout"))
        shown("English") // the language row's value
        // assertFalse expects idleUntil to report that the route never left profile_screen within
        // its 40 rounds.
        assertFalse(idleUntil(40) { activity.navController?.currentDestination?.route != "profile_screen" })
        assertTrue(activity.state.isLoggedIn)
    }

    @Test
    fun theLanguageScreenListsTheCountrysLanguages() {
        start()
        activity.navController!!.navigate("language_edit_screen")
        shown("English")
        shown("Lithuanian")
    }

    @Test
    fun theNotificationSettingsShowTheChannelsByTheirTexts() {
        start()
        activity.navController!!.navigate("notification_settings_screen")
        shown("Push notifications")
    }

    @Test
    fun aChosenLanguageChangesTheTextsAndIsSavedAsThePreferredOne() {
        start()
        // Checked before the change, so the later assertion shows the texts changed rather than
        // merely being present.
        assertEquals("Language", with(AppUtils) { "languageEdit_text_header".translateInContext(activity) })
        val language = viewModel<LanguageEditViewModel>()
        // The settings are bound first; the configuration that the next wait looks for depends on
        // them being loaded.
        language.bindSettings(activity.state.settings)
        waitFor { language.state.value.configuration != null }
        language.onEvent(Select("lt"))
        waitFor { language.state.value.languageId == "lt" }
        // The server stores the choice as preferredLanguage in the user's settings.
        assertEquals("lt", user.settings.get("preferredLanguage").asString)
        assertEquals("Kalba", with(AppUtils) { "languageEdit_text_header".translateInContext(activity) })
    }

    @Test
    fun aChosenCountryReplacesTheUsersCountry() {
        start()
        val country = viewModel<CountryEditViewModel>()
        country.bindSettings(activity.state.settings)
        // Picks the first listed country whose name differs from the current country code, so the
        // selection is a real change.
        val other = country.countries.value.first { it.name != activity.state.settings?.countryCode }.name
        // the screen's start-up effect hands each change to the activity
        activity.lifecycleScope.launch(block = Da.b_2(country, null, activity, activity.state.settings, null, 17))
        country.onEvent(SelectCountry(other))
        // Waits until the activity's own settings carry the new country.
        idleUntil { activity.state.settings?.countryCode == other }
        // the new country's terms open
        idleUntil { activity.navController?.currentDestination?.route?.startsWith("auth_tos_screen") == true }
    }

    @Test
    fun aSwitchedChannelAndMarketingAgreementAreReadBackFromTheServer() {
        start()
        // Falls back to "lt" when the activity holds no settings.
        val countryCode = activity.state.settings?.countryCode ?: "lt"
        val settings = viewModel<NotificationSettingsViewModel>()
        settings.onEvent(ChannelSelectionEvent.Refresh(countryCode))
        // Refresh loads the channels and agreements for the country; nothing is picked until the
        // push channel is listed.
        waitFor { settings.state.value.parkingNotificationChannels.isNotEmpty() }
        val push = settings.state.value.parkingNotificationChannels.first { it.code == NotificationType.PUSH }
        val offers = settings.state.value.uniParkMarketingAgreements.orEmpty().first()
        // Select switches the push channel, which is why the final check expects the opposite of
        // its first selection.
        settings.onEvent(ChannelSelectionEvent.Select(push.id))
        settings.onEvent(ChannelSelectionEvent.ToggleUniPark(offers.id))
        settings.onEvent(ChannelSelectionEvent.Save(countryCode))

        // read back from the server
        waitFor { runBlocking { settings.settingsRepository.fetchNotificationSettings(countryCode) }.marketingAgreements.first { it.id == offers.id }.agreed }
        val saved = runBlocking { settings.settingsRepository.fetchNotificationSettings(countryCode) }
        assertEquals(push.selected != true, saved.parkingNotificationChannels.first { it.id == push.id }.selected)
    }

    // Deleting the account: app.compose.SharedComponentsTest.theDeleteAccountDialogsNoKeepsAndItsDeleteDeletesTheAccount, through the screen.
}
