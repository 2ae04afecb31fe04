/*
 * Runs the app's remote repositories against the stub server and checks what they return. One test
 * maps the login-methods call to SignInType codes, and maps a 404 for an unknown country to
 * ApiUnknownErrorException carrying the server's error key. The other walks through the start-up
 * reads: settings, configuration, public variables, message status and translations. It then stops
 * the server to show that translations still load from Room, restarts the server and checks that
 * an activity log reaches it.
 */
package lt.torvabex.data.remote

import android.app.Application
import androidx.room.Room
import app.parking.remote.ConfigurationLoader
import app.parking.remote.ConfigurationRepository
import app.parking.remote.CountryRepository
import app.parking.remote.MessageRepository
import app.parking.remote.ParkingRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.database.translation.TranslationDatabase
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.data.local.type.SignInType
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.util.exception.ApiUnknownErrorException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.AuthStorage
import stubserver.areas.LogsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest : StubServerTest() {
    @Test
    fun repositoryCallReturnsTheAppsModelAndAnErrorBecomesTheAppsException() = runBlocking {
        val repository = ParkingRepository(TestApi.create(context), TestApi.moshi, AuthStorage(context))

        assertEquals(listOf(SignInType.SMS, SignInType.EMAIL, SignInType.GOOGLE), repository.fetchLoginMethods().map { it.code })
        // Country code xx is unknown to the server; the key in its 404 body becomes the
        // exception's message.
        val error = assertThrows(ApiUnknownErrorException::class.java) { runBlocking { repository.fetchSettingsDto("xx") } }
        assertEquals(404, error.code)
        assertEquals("ERR_SETTINGS_CountryNotFound", error.message)
    }

    @Test
    fun startUpReadsSettingsConfigurationAndTranslationsAndLogsActivity() = runBlocking {
        val api = TestApi.create(context)
        val prefs = AuthStorage(context)

        val settings = ParkingRepository(api, TestApi.moshi, prefs).fetchSettings()
        // fetchSettings also stores the user's id in AuthStorage, where it is read back under
        // user_id.
        assertEquals(settings.userId, prefs.getString("user_id"))
        val configuration = ConfigurationRepository(api, TestApi.moshi, prefs).getConfigurations().first { it.countryCode == "lt" }
        assertEquals(settings.availableCountries!!.map { it.name }, listOf("lt", "lv", "pl"))
        assertEquals("15", CountryRepository(api, prefs).fetchPublicVariables("lt").first { it.key == PublicVariableType.STARTED_MOVING_SPEED }.value)
        assertEquals("msg-2", MessageRepository(api, TestApi.moshi).getMessageStatus().latestMessage?.id)
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationDatabase::class.java).build()
        val loader = ConfigurationLoader(api, translations.translationDao, prefs)
        // loadDefaultLanguage picks the language first, and loadTranslations then fetches that
        // language's texts. That call must also leave them in the translation database for the
        // offline read below.
        val texts = loader.loadTranslations(configuration, loader.loadDefaultLanguage(configuration))!!
        assertEquals("Information", texts["additionalServices_button_information"])

        // With the server stopped, any request fails, so this load can only be served from the
        // database. The en passed here must name the same language chosen above, or the texts
        // would differ.
        server.stop()
        // Offline, the texts come from the translation database.
        assertEquals(texts, loader.loadTranslations(configuration, "en"))
        // The restarted server's URL may differ, so the property is set again and a fresh client
        // is created for the activity call.
        System.setProperty("torvabex.api.url", server.start())

        CountryRepository(TestApi.create(context), prefs).logUserActivity(UserActivityType.APP_RESUME)
        // No sign-in happened in this test, so the server records the activity under its guest
        // user; APP_RESUME is sent as AppResume.
        assertEquals("AppResume", LogsArea.activities(server.state().guest()).single()["activityType"].asString)
    }
}
