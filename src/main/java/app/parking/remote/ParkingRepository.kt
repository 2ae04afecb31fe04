/*
 * Wraps the parking backend API as suspend calls that return local models or nothing. Each method
 * calls one apiService endpoint, hands the response to ApiErrorMapper.throwIfUnsuccessful, and
 * only then reads the body, mapping DTOs with toData. Request methods build their DTOs from plain
 * arguments or local models. Two methods also touch AuthStorage: fetchSettings saves the user id
 * after a successful fetch, and clearTemporaryCountry removes a stored key.
 */
package app.parking.remote

import api.UniparkApi as ParkingApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogRequestBody
import app.nav.util.ApiErrorMapper
import session.AuthStorage
import lt.torvabex.data.local.model.AccountInfo
import lt.torvabex.data.local.model.Favourites
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.LoginMethod
import lt.torvabex.data.local.model.NotificationSettings
import lt.torvabex.data.local.model.PublicVariables
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.data.remote.dto.KeyValueDto
import lt.torvabex.data.remote.dto.SettingsDto
import lt.torvabex.data.remote.dto.request.EmailConfirmationCodeDto
import lt.torvabex.data.remote.dto.request.FavouriteDto
import lt.torvabex.data.remote.dto.request.NotificationChannelDto
import lt.torvabex.data.remote.dto.request.PhoneConfirmationCodeDto
import lt.torvabex.data.remote.dto.request.PreferredLanguageDto
import lt.torvabex.util.exception.ApiEmptyListException

/**
 * Keeps no mutable state of its own; moshi is only passed on to ApiErrorMapper, and sharedPrefs is
 * the one place results are persisted.
 */
class ParkingRepository(
    private val apiService: ParkingApi,
    private val moshi: Moshi,
    private val sharedPrefs: AuthStorage
) {
    
    // Adds the service (or its ticket) as a favourite and returns the id of the created entry.
    suspend fun fetchServiceId(credentials: ServiceCredentials): String {
        // The ticket id picks the shape. With ticketId "T1" the entry is TICKET, carries ticketId
        // and leaves assetType null. With no ticket it is SERVICE, ticketId is null and assetType
        // takes credentials.serviceType. A null tenantId is sent as an empty string.
        return with(apiService.addFavouriteService(
            FavouriteDto(
                serviceType = if (credentials.ticketId != null) AssetType.TICKET else AssetType.SERVICE,
                tenantId = credentials.tenantId ?: "",
                serviceId = credentials.serviceId,
                ticketId = if (credentials.ticketId != null) credentials.ticketId else null,
                assetType = if (credentials.ticketId == null) credentials.serviceType else null
            )
        )) {
            // Runs before body() so an unsuccessful response is reported through ApiErrorMapper.
            // The !! then assumes every successful response has a body and throws
            // NullPointerException if one does not. The other methods here follow the same order.
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.id
        }
    }

    suspend fun fetchAccountInfo(): AccountInfo {
        return with(apiService.getBasicInfo()) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }
    }

    suspend fun fetchFavourites(): Favourites {
        return with(apiService.getFavouriteServices()) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }
    }

    suspend fun fetchLoginMethods(): List<LoginMethod> {
        return with(apiService.getLoginMethods()) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }.ifEmpty {
            throw ApiEmptyListException("ERR_LOGIN_EmptyLoginArea")
        }
    }

    suspend fun fetchNotificationSettings(country: String): NotificationSettings {
        return with(apiService.getCountryNotificationSettings(countryCode = country)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }
    }

    suspend fun fetchPublicVariables(countryCode: String): PublicVariables {
        return with(apiService.getPublicVariables(countryCode = countryCode)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }
    }

    suspend fun fetchSettings(): Settings {
        return with(apiService.getSettings()) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }.also {
            // Runs only after a successful fetch and mapping, since a failure throws first; the
            // stored user_id is therefore the id from the latest settings that loaded.
            sharedPrefs.putValue("user_id", it.userId)
        }
    }

    /**
     * Fetches settings for the given country; unlike fetchSettings it does not store the user id.
     */
    suspend fun fetchSettingsDto(country: String): Settings {
        return with(apiService.getCountrySettings(countryCode = country)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.toData()
        }
    }

    suspend fun fetchKeyValues(): List<KeyValue> {
        return with(apiService.getUserData()) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            // Each entry is mapped on its own; an empty response yields an empty list rather than
            // an exception.
            body()!!.map { it.toData() }
        }
    }

    suspend fun deleteFavourite(id: String) {
        with(apiService.removeFavouriteService(id)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun clearTemporaryCountry() {
        // Moves the storage delete onto the IO dispatcher, off whichever dispatcher the caller
        // uses.
        withContext(Dispatchers.IO) {
            sharedPrefs.deleteKey("temporary_country")
        }
    }

    suspend fun fetchLogId(logRequestBody: LogRequestBody): String {
        // Uploads the device log and returns the logId from the response body.
        return with(apiService.uploadDeviceLog(androidFile = logRequestBody)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
            body()!!.logId
        }
    }

    suspend fun requestEmailCode(email: String) {
        with(apiService.verifyEmail(EmailConfirmationCodeDto(email))) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun requestPhoneCode(phone: String) {
        with(apiService.requestPhoneConfirmationCode(PhoneConfirmationCodeDto(phone))) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun updateAccountInfo(accountInfo: AccountInfoDto) {
        with(apiService.updateBasicInfo(request = accountInfo)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun registerAccount(accountInfo: AccountInfoDto) {
        // Sends the same AccountInfoDto type as updateAccountInfo, but to the updateEmail
        // endpoint.
        with(apiService.updateEmail(request = accountInfo)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun updateNotificationChannel(notificationChannel: NotificationChannelDto, country: String) {
        with(apiService.updateCountryNotifications(notificationChannel, country)) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun updatePreferredLanguage(language: String) {
        with(apiService.updatePreferredLanguage(request = PreferredLanguageDto(preferredLanguage = language))) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun saveSettings(settings: Settings) {
        // Copies each Settings field into SettingsDto; a null countryCode is sent as an empty
        // string for the country argument, while the DTO itself keeps it null.
        with(apiService.updateCountrySettings(SettingsDto(
            userId = settings.userId,
            countryCode = settings.countryCode,
            preferredLanguage = settings.preferredLanguage,
            agreedToTermsTranslationKey = settings.agreedToTermsTranslationKey,
            agreedToTerms = settings.agreedToTerms,
            agreementValid = settings.agreementValid,
            marketingAgreements = settings.marketingAgreements,
            availableCountries = settings.availableCountries,
            activeVehicle = settings.activeVehicle,
            activePayment = settings.activePayment
        ), countryCode = settings.countryCode ?: "")) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

    suspend fun saveKeyValue(key: String, value: String) {
        // Sends a single key and value pair; nothing is returned beyond the error check.
        with(apiService.saveUserData(KeyValueDto(key, value))) {
            ApiErrorMapper.throwIfUnsuccessful(this, moshi)
        }
    }

}
