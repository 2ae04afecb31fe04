package lt.torvabex.data.remote.dto

import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.MarketingAgreement
import lt.torvabex.data.local.model.Settings

/** The user's settings as settings and settings/country/{countryCode} send and receive them. */
data class SettingsDto(
    val userId: String,
    val countryCode: String? = null,
    val preferredLanguage: String? = null,
    val latestAppVersion: Long? = null,
    val agreedToTermsTranslationKey: String? = null,
    val agreedToTerms: Boolean = false,
    val agreementValid: Boolean = false,
    val availableCountries: List<Country>? = null,
    val marketingAgreements: List<MarketingAgreement>? = null,
    val isRegistered: Boolean? = null,
    val activeVehicle: ActiveVehicle? = null,
    val forcedToAddVehicle: Boolean? = null,
    val activePayment: ActivePayment? = null,
    val hasActivePaymentMethod: Boolean? = null,
    val hasPhoneNumber: Boolean? = null,
) {
    /** Missing flags take the Settings defaults. */
    fun toData(): Settings = Settings(
        userId = userId,
        countryCode = countryCode,
        preferredLanguage = preferredLanguage,
        latestAppVersion = latestAppVersion ?: 100L,
        agreedToTermsTranslationKey = agreedToTermsTranslationKey,
        agreedToTerms = agreedToTerms,
        agreementValid = agreementValid,
        availableCountries = availableCountries,
        marketingAgreements = marketingAgreements,
        isRegistered = isRegistered ?: false,
        activeVehicle = activeVehicle,
        forcedToAddVehicle = forcedToAddVehicle ?: false,
        activePayment = activePayment,
        hasActivePaymentMethod = hasActivePaymentMethod,
        hasPhoneNumber = hasPhoneNumber,
    )
}
