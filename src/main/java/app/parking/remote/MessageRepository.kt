package app.parking.remote

import api.UniparkApi as ParkingApi
import app.nav.util.ApiErrorMapper
import com.squareup.moshi.Moshi
import lt.torvabex.data.remote.dto.request.NotificationsTokenDto
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.MessageStatus

/**
 * Fetches messages and their status from the API.
 */
class MessageRepository(
    private val api: ParkingApi,
    private val moshi: Moshi
) {

    suspend fun getMessages(): List<Message> {
        val response = api.getAppMessages()
        // Must run before body(): Retrofit's body() is null on an error response, so the !! below
        // relies on this check having passed.
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        // A successful response with no body still throws NullPointerException here.
        return response.body()!!.map { it.toData() }
    }

    suspend fun getMessage(id: String): Message {
        val response = api.getAppMessage(id)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.body()!!.toData()
    }

    suspend fun getMessageStatus(): MessageStatus {
        val response = api.getAppMessageStatus()
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.body()!!.toData()
    }

    /** Hands the device's push token (Firebase messaging) to the server, for the signed-in user. */
    suspend fun registerPushToken(token: String) {
        ApiErrorMapper.throwIfUnsuccessful(api.updateNotificationToken(NotificationsTokenDto(token)), moshi)
    }

    /**
     * Marks a message as read. Returns the status message of the HTTP response.
     */
    suspend fun markMessageRead(id: String): String {
        val response = api.markMessageRead(id)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        // message() is the HTTP reason phrase, not the response body, and can be empty.
        return response.message()
    }

    /**
     * Marks a message as displayed. Returns the status message of the HTTP response.
     */
    suspend fun markMessageDisplayed(id: String): String {
        val response = api.markMessageDisplayed(id)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.message()
    }

    /** The messages are read from the server on every call, so a changed sign-in leaves nothing to drop. */
    suspend fun onLoginStateChanged(isLoggedIn: Boolean) {
    }
}
