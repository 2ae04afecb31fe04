package app.parking.remote

import api.UniparkApi
import app.nav.util.ApiErrorMapper
import lt.torvabex.data.local.model.PublicVariables
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.data.remote.dto.request.UserActivityLoggingRequestDto
import retrofit2.Response
import session.AuthStorage

/**
 * The country-wide calls of the main screen: its public variables, the country the user moved to,
 * and the user's activity log.
 */
class CountryRepository(
    private val api: UniparkApi,
    private val sharedPrefs: AuthStorage,
) {
    /** Reports an activity of the user, such as the app coming back to the foreground. */
    suspend fun logUserActivity(type: UserActivityType) {
        throwIfUnsuccessful(api.logUserActivity(UserActivityLoggingRequestDto(activityType = type)))
    }

    /** The public variables (limits, timeouts) the backend sets for a country. */
    suspend fun fetchPublicVariables(countryCode: String): PublicVariables {
        val res = api.getPublicVariables(countryCode)
        throwIfUnsuccessful(res)
        return res.body()?.toData() ?: emptyList()
    }

    /** Keeps the country the user chose to switch to, as the country in use until settings are saved. */
    fun saveCountry(countryCode: String) {
        sharedPrefs.putValue("temporary_country", countryCode)
    }

    // This repository has no Moshi to read error bodies with, so errors map by HTTP status.
    private fun throwIfUnsuccessful(res: Response<*>) {
        if (!res.isSuccessful) throw ApiErrorMapper.createApiException(res.code(), null)
    }
}
