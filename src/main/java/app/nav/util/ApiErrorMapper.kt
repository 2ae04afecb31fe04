package app.nav.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ErrorResponse
import lt.torvabex.util.exception.ApiCitizenCardException
import lt.torvabex.util.exception.ApiDvOneFlowException
import lt.torvabex.util.exception.ApiNoPaymentMethodException
import lt.torvabex.util.exception.ApiPaymentConsentExpired
import lt.torvabex.util.exception.ApiPaymentHistoryReceiptNoEmailException
import lt.torvabex.util.exception.ApiPaymentMethodAuthCodeException
import lt.torvabex.util.exception.ApiPaymentMethodNoEmailException
import lt.torvabex.util.exception.ApiPaymentMethodNotSupportedException
import lt.torvabex.util.exception.ApiSuggestAutoStopTimeException
import lt.torvabex.util.exception.ApiTransactionMustHaveAutoStopTimeException
import lt.torvabex.util.exception.ApiUnauthenticatedException
import lt.torvabex.util.exception.ApiUnknownErrorException
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import retrofit2.Response

/**
 * Turns non-2xx Retrofit responses into the typed exceptions, parsing the error body with the
 * supplied Moshi.
 */
object ApiErrorMapper {

    /**
     * Converts a failed [Response] into a typed [Exception] based on
     * the [ErrorResponse.errorCode] field.
     */
    fun toApiException(apiResponse: Response<*>, moshi: Moshi): Exception {
        return try {
            val errorBody = apiResponse.errorBody()
            val code = apiResponse.code()
            val errorResponse = parseErrorResponse(errorBody, moshi)

            // Only a null code or a code of up to 79 characters reaches the code table. A parsed
            // body with an 80+ character code yields ApiUnknownErrorException directly, so neither
            // the 401 mapping nor suggestedAutoStopTime applies to it.
            if (errorResponse != null && (errorResponse.errorCode?.length ?: 0) in 0..79)
                createApiException(code, errorResponse)
            else {
                // A missing body, or one that parses to null, maps by HTTP status alone.
                if (errorResponse == null)
                    createApiException(code, null)
                else
                    ApiUnknownErrorException(code)
            }
        } catch (e: Exception) {
            // Malformed JSON or a read failure is caught, so a 401 still becomes
            // ApiUnauthenticatedException instead of a parse error.
            createApiException(apiResponse.code(), null)
        }
    }

    /**
     * Creates a typed exception based on [errorResponse]. If [errorResponse] is null
     * or doesn't match any known error code, a fallback exception is returned.
     *
     * @param errorResponse The deserialized error response from the API (may be null)
     * @return A typed exception corresponding to the API error
     */
    fun createApiException(httpCode: Int, errorResponse: ErrorResponse?): Exception {
        val errorCode: String? = errorResponse?.errorCode
        val suggestedAutoStopTime = errorResponse?.suggestedAutoStopTime

        when {
            // Checked before the code table, so a suggested time wins over any errorCode, even a
            // listed one.
            suggestedAutoStopTime != null ->
                return ApiSuggestAutoStopTimeException(errorCode, suggestedAutoStopTime)

            // Unlisted codes fall out of this when and reach the HTTP status fallback with
            // errorCode attached.
            errorCode != null -> when (errorCode) {
                "ERR_MOBILEAPP_CannotFindActiveUserPayment",
                "ERR_PARK_CannotStartWithoutPaymentMethod",
                    ->
                    return ApiNoPaymentMethodException(errorCode)

                "ERR_PAYMENTS_BankAccountInvalidExpiredToken",
                "ERR_PAYMENTS_BankAccount_InvalidToken",
                "ERR_PAYMENTS_Blik_EmailRequired",
                    -> return ApiPaymentMethodNoEmailException(errorCode)

                "ERR_PAYMENTS_Blik_PaymentAuthCodeRequired" ->
                    return ApiPaymentMethodAuthCodeException(errorCode)

                "ERR_PAYMENTS_BankConsentExpired" ->
                    return ApiPaymentConsentExpired(errorCode)

                "ERR_PARK_UnsuitablePaymentMethod",
                "ERR_CHARGING_UnsuitablePaymentMethod"
                    -> return ApiPaymentMethodNotSupportedException(errorCode)


                "ERR_USERACTIVITY_UserEmailRequired" ->
                    return ApiPaymentHistoryReceiptNoEmailException(errorCode)

                "ERR_MOBILEAPP_UnverifiedPhoneNumber" ->
                    return ApiDvOneFlowException(errorCode, errorResponse?.phoneNumber)
                "ERR_PARK_TransactionMustHaveAutoStopTime" ->
                    return ApiTransactionMustHaveAutoStopTimeException(errorCode)


                "ERR_CITIZEN_CARD_IncorrectPINCode" ->
                    return ApiCitizenCardException(errorCode, true)

                "ERR_CITIZEN_CARD_ThisVehicleIsAlreadyParked",
                "ERR_CITIZEN_CARD_CustomerHasAlreadyParkedAnotherVehicleWithDiscount",
                "ERR_CITIZEN_CARD_NoRegistrationNumberInTheKrakowCardSystem",
                "ERR_CITIZEN_CARD_NoValidResidentEntitlement",
                    ->
                    return ApiCitizenCardException(errorCode)
            }
        }


        // No known error code matched; fall back to the HTTP status code
        return when (httpCode) {
            // Reached only without suggestedAutoStopTime and without a listed code.
            401 ->
                ApiUnauthenticatedException(errorCode)

            else ->
                ApiUnknownErrorException(httpCode, errorResponse?.errorParameters, errorCode, errorResponse?.phoneNumber)
        }
    }

    /**
     * Returns null when there is no body; parse errors from fromJson propagate to the caller.
     */
    fun parseErrorResponse(errorBody: ResponseBody?, moshi: Moshi): ErrorResponse? {
        val adapter = moshi.adapter<ErrorResponse>()
        val json = errorBody?.let { body ->
            body.source().use { source ->
                val charset = body.contentType()?.charset() ?: Charsets.UTF_8
                // A byte-order mark, when present, overrides the declared or UTF-8 charset and is
                // consumed before decoding. The body is closed afterwards, so it can be read only
                // once.
                source.readString(source.readBomAsCharset(charset))
            }
        }

        return json?.let { adapter.fromJson(it) }
    }

    /**
     * Launches [block] in this scope on [Dispatchers.Default], waiting [delayMillis] first when given.
     */
    fun CoroutineScope.launchWithContext(
        delayMillis: Long?,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // Always Default, whatever dispatcher the receiving scope carries.
        val launchContext = Dispatchers.Default
        launch(launchContext) {
            // Null skips the wait; delay returns at once for zero or negative values.
            if (delayMillis != null) delay(delayMillis)
            block()
        }
    }

    /**
     * Throws typed API exceptions if response not success.
     */
    fun throwIfUnsuccessful(apiResponse: Response<*>, moshi: Moshi) {
        // isSuccessful covers 200..299; any other status throws.
        if (!apiResponse.isSuccessful) {
            throw toApiException(apiResponse, moshi)
        }
    }

    /** The same check, called on the response (ParkingRepository2, PaymentRemoteSource). */
    @JvmName("throwIfResponseUnsuccessful")
    fun Response<*>.throwIfUnsuccessful(moshi: Moshi) = throwIfUnsuccessful(this, moshi)
}
