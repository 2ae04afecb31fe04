package app.paymenthistory

import android.app.Application
import app.parking.remote.MessageRepository
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.TestApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.areas.HistoryArea
import stubserver.areas.VerificationArea

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {
    private val server = StubServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val user by lazy { server.state().userForLogin("history") }

    @Before
    fun start() {
        System.setProperty("torvabex.api.url", server.start())
        server.state().grantAccessToken("history-token", user, 3600)
    }

    @After
    fun stop() = server.stop()

    private fun payment(id: String, startedAt: String, unpaid: Long) = JsonParser.parseString(
        """{"transactionId": "$id", "assetId": 1, "startedAt": "$startedAt", "totalPrice": 300, "totalPriceUnpaid": $unpaid}""",
    ).asJsonObject

    @Test
    fun historyListsPaidAndUnpaidNewestFirstAndAReceiptGoesOnlyToAConfirmedEmail() = runBlocking {
        val api = TestApi.create(context, "history-token")
        HistoryArea.recordPayment(user, payment("tx-1", "2024-05-01T10:00:00", 0))
        HistoryArea.recordPayment(user, payment("tx-2", "2024-05-02T10:00:00", 0))
        HistoryArea.recordPayment(user, payment("tx-3", "2024-05-03T10:00:00", 150))

        assertEquals(listOf("tx-2", "tx-1"), api.getPaidPayments(0, 30).body()!!.map { it.transactionId })
        assertEquals(listOf("tx-1"), api.getPaidPayments(1, 30).body()!!.map { it.transactionId })
        assertEquals(listOf("tx-3"), api.getUnpaidPayments(0, 30).body()!!.map { it.transactionId })

        val noEmail = api.requestTransactionReceipt("tx-1")
        assertEquals(400, noEmail.code())
        assertTrue(noEmail.errorBody()!!.string().contains("ERR_RECEIPT_EmailMissing"))
        VerificationArea.basicInfo(user).addProperty("email", "me@mail.lt")
        assertEquals(200, api.requestTransactionReceipt("tx-1").code())
        assertEquals(409, api.requestTransactionReceipt("tx-3").code())
        assertEquals(404, api.requestTransactionReceipt("tx-9").code())
    }

    @Test
    fun messagesAreListedAndOneOpenedIsMarkedRead() = runBlocking {
        val messages = MessageRepository(TestApi.create(context, "history-token"), TestApi.moshi)
        assertEquals(listOf(false, false), messages.getMessages().map { it.read })

        messages.markMessageRead("msg-1")
        messages.markMessageDisplayed("msg-1")
        assertEquals(true, messages.getMessage("msg-1").read)
        assertEquals(listOf(true, false), messages.getMessages().map { it.read })
        assertEquals(setOf("msg-1"), HistoryArea.displayedIds(user))
    }
}
