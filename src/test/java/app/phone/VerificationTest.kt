package app.phone

import android.app.Application
import app.parking.remote.ParkingRepository
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.TestApi
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.data.remote.dto.request.ConfirmGsmDto
import lt.torvabex.util.exception.ApiUnknownErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.AuthStorage
import stubserver.StubServer
import stubserver.areas.VerificationArea

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationTest {
    private val server = StubServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val user by lazy { server.state().userForLogin("verify") }

    @Before
    fun start() {
        System.setProperty("torvabex.api.url", server.start())
        server.state().grantAccessToken("verify-token", user, 3600)
    }

    @After
    fun stop() = server.stop()

    private fun otherThan(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun aNewPhoneAndEmailTakeEffectOnlyWithTheCodeTheServerSent() = runBlocking {
        val repository = ParkingRepository(TestApi.create(context, "verify-token"), TestApi.moshi, AuthStorage(context))
        val codes = VerificationArea.codes(user)

        repository.updateAccountInfo(AccountInfoDto(phone = "+37060012345"))
        val wrong = assertThrows(ApiUnknownErrorException::class.java) {
            runBlocking { repository.requestPhoneCode(otherThan(codes.phoneCode)) }
        }
        assertEquals("ERR_PHONE_WrongCode", wrong.message)
        assertNull(repository.fetchAccountInfo().phone)
        repository.requestPhoneCode(codes.phoneCode)
        assertEquals("+37060012345", repository.fetchAccountInfo().phone)

        repository.updateAccountInfo(AccountInfoDto(email = "new@mail.lt"))
        // asking again sends a new code; only the newest one counts
        val first = codes.emailCode
        repository.registerAccount(AccountInfoDto(email = "new@mail.lt"))
        if (first != codes.emailCode) assertThrows(ApiUnknownErrorException::class.java) { runBlocking { repository.requestEmailCode(first) } }
        repository.requestEmailCode(codes.emailCode)
        assertEquals("new@mail.lt", repository.fetchAccountInfo().email)
    }

    @Test
    fun gsmPaymentCodeIsCheckedForItsTransaction() = runBlocking {
        val api = TestApi.create(context, "verify-token")
        val transactionId = VerificationArea.startGsmConfirmation(server.state(), user, "+37060012345", true)
        val code = VerificationArea.codes(user).gsmCodes[transactionId]!!
        assertEquals(4, code.length)

        assertEquals(400, api.confirmGsm(ConfirmGsmDto(transactionId, otherThan(code))).code())
        assertEquals(404, api.confirmGsm(ConfirmGsmDto("gsm-unknown", code)).code())
        assertEquals(200, api.confirmGsm(ConfirmGsmDto(transactionId, code)).code())
    }
}
