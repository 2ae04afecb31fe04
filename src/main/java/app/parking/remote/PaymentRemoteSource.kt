/*
 * Wraps the payment calls of the parking API in suspend functions that check each HTTP response
 * before using it. Each method calls the API, passes the response with the Moshi instance to
 * ApiErrorMapper.throwIfUnsuccessful, and then converts the body with toData or ServiceMapper, or
 * returns Unit when no body is needed. The class keeps no state beyond the injected API and Moshi,
 * so no call order is required between methods.
 */
package app.parking.remote

import Md.*
import api.UniparkApi as ParkingApi
import app.nav.util.ApiErrorMapper
import app.nav.util.ServiceMapper
import com.squareup.moshi.Moshi
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.remote.dto.request.ConfirmBankAccountDto
import lt.torvabex.data.remote.dto.request.ConfirmGPayDto
import lt.torvabex.data.remote.dto.request.ConfirmGsmDto
import lt.torvabex.data.remote.dto.request.EnablePaymentMethodDto

class PaymentRemoteSource(
    private val api: ParkingApi,
    private val moshi: Moshi
) {

    /**
     * The check runs inside also, before body()!!, so an unsuccessful response reaches the mapper
     * before the body is read. A successful response with an empty body throws
     * NullPointerException at !!.
     */
    suspend fun getPaymentMethods() =
        api.getPaymentMethods().also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    suspend fun initCardLink() =
        api.initCardLink().also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    suspend fun confirmGooglePay(transactionId: String, dto: ConfirmGPayDto) =
        api.confirmGooglePay(transactionId, dto).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    suspend fun libInitBankLink(reservationId: String) =
        api.initBankLink(reservationId).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    suspend fun libBankLinkStatus(reservationId: String) =
        api.getBankLinkStatus(reservationId).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    /**
     * Only the response status is checked here. Any body is ignored and the method returns Unit,
     * like the other block-bodied methods.
     */
    suspend fun confirmBankAccount(reservationId: String, token: String) {
        ApiErrorMapper.throwIfUnsuccessful(
            api.confirmBankLink(reservationId, ConfirmBankAccountDto(token)),
            moshi
        )
    }

    suspend fun getPaymentStatus(reservationId: String) =
        api.getPaymentStatus(reservationId).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .body()!!.toData()

    suspend fun cancelPayment(reservationId: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.cancelPayment(reservationId), moshi)
    }

    suspend fun confirmGsmCode(reservationId: String, code: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.confirmGsm(ConfirmGsmDto(reservationId, code)), moshi)
    }

    /**
     * The nullable arguments default to null, so a caller passes only the fields its type needs.
     * For example, requestPaymentMethod(type, phoneNumber = p) builds the DTO with token and
     * cardId as null.
     */
    suspend fun requestPaymentMethod(
        type: PaymentMethodType,
        token: String? = null,
        cardId: String? = null,
        phoneNumber: String? = null
    ) = api.enablePaymentMethod(EnablePaymentMethodDto(type, token, cardId, phoneNumber))
        .also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
        .body()!!.toData()

    suspend fun setDefaultPaymentMethod(id: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.setDefaultCard(id), moshi)
    }

    suspend fun removePaymentMethod(id: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.deleteCard(id), moshi)
    }

    suspend fun sendPaymentRequest(id: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.deleteBankAccount(id), moshi)
    }

    /**
     * Page and size go to the API unchanged. The whole body is converted by
     * ServiceMapper.toPaymentHistoryItems instead of toData, the same as in getPaidPayments.
     */
    suspend fun getUnpaidPayments(page: Int, size: Int) =
        api.getUnpaidPayments(page, size).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .let { ServiceMapper.toPaymentHistoryItems(it.body()!!) }

    suspend fun getPaidPayments(page: Int, size: Int) =
        api.getPaidPayments(page, size).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .let { ServiceMapper.toPaymentHistoryItems(it.body()!!) }

    /**
     * Reads the raw OkHttp response through raw() instead of a parsed body, so no body()!! step
     * applies here.
     */
    suspend fun requestTransactionReceipt(transactionId: String) =
        api.requestTransactionReceipt(transactionId).also { ApiErrorMapper.throwIfUnsuccessful(it, moshi) }
            .raw().L
}
