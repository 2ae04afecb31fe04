package profile

import android.app.Application
import app.parking.remote.AuthRepository
import app.parking.remote.ParkingRepository
import api.UniparkApi
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.MarketingAgreementType
import lt.torvabex.data.remote.TestApi
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.data.remote.dto.request.MarketingAgreementRequestDto
import lt.torvabex.data.remote.dto.request.NotificationChannelDto
import lt.torvabex.util.exception.ApiUnauthenticatedException
import lt.torvabex.util.exception.ApiUnknownErrorException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.AuthStorage
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingsTest {
    private val server = StubServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var api: UniparkApi

    /** The API as a signed-in user calls it. */
    @Before
    fun signIn() {
        val url = server.start()
        server.state().grantAccessToken("token-1", server.state().userForLogin("jonas@example.com"), 3600)
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer token-1").build()) }.build()
        api = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(MoshiConverterFactory.create(TestApi.moshi)).build().create(UniparkApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun userEditsNameChangesLanguageAndCountrySwitchesNotificationsAndMarketingThenDeletesAccount() = runBlocking<Unit> {
        val prefs = AuthStorage(context)
        val repository = ParkingRepository(api, TestApi.moshi, prefs)
        repository.updateAccountInfo(AccountInfoDto(firstName = "Jonas", lastName = "Jonaitis"))
        assertEquals("Jonas Jonaitis", repository.fetchAccountInfo().let { "${it.firstName} ${it.lastName}" })

        repository.saveSettings(repository.fetchSettingsDto("lt"))
        repository.updatePreferredLanguage("en")
        assertEquals("lt" to "en", repository.fetchSettings().let { it.countryCode to it.preferredLanguage })
        val refused = assertThrows(ApiUnknownErrorException::class.java) { runBlocking { repository.updatePreferredLanguage("xx") } }
        assertEquals("ERR_SETTINGS_InvalidLanguage", refused.message)

        val before = repository.fetchNotificationSettings("lt")
        val push = before.parkingNotificationChannels.first { it.id == "nc-push" }
        val ownOffers = before.marketingAgreements.first { it.type == MarketingAgreementType.UNIPARK }
        assertEquals(false to false, push.selected to ownOffers.agreed)
        repository.updateNotificationChannel(
            NotificationChannelDto("ni-30", listOf(push.copy(code = null, selected = null)), listOf(MarketingAgreementRequestDto(true, ownOffers.id))),
            "lt",
        )
        val after = repository.fetchNotificationSettings("lt")
        assertEquals(true, after.parkingNotificationChannels.first { it.id == "nc-push" }.selected)
        assertEquals(true, after.parkingNotificationIntervals.first { it.id == "ni-30" }.selected)
        assertEquals(true, after.marketingAgreements.first { it.id == ownOffers.id }.agreed)

        AuthRepository(api, TestApi.moshi, prefs).fetchSettings()
        // the account is gone: its token no longer signs the calls in
        assertThrows(ApiUnauthenticatedException::class.java) { runBlocking { AuthRepository(api, TestApi.moshi, prefs).fetchSettings() } }
    }
}
