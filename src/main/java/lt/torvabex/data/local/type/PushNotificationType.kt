/*
 * Maps the string type of an incoming push notification to one enum constant, so callers can
 * branch on a fixed set of cases instead of raw strings.
 */
package lt.torvabex.data.local.type

enum class PushNotificationType(val type: String) {
    PAYMENT_COMPLETED("paymentCompleted"),
    TRANSACTION_STOPPED("parkingTransactionAutoStoppedMessage"),
    PAYMENT_FAILED("paymentFailed"),
    ACTIVE_SERVICE_UPDATED("activeServicesUpdated"),
    ACTIVE_PLATENUMBER_UPDATED("plateNumberUpdated"),
    ANDROID_AUTO_RELOAD_NEEDED("androidAutoReloadNeeded"),
    ANDROID_AUTO_PAYMENT_CHANGED("androidAutoPaymentChanged"),
    ANDROID_AUTO_PAID("androidAutoPaid"),
    ANDROID_AUTO_SERVICE_STARTED("androidAutoServiceStarted"),
    ANDROID_AUTO_LOGOUT_NEEDED("androidAutoLogoutNeeded"),
    ANDROID_AUTO_PLATENUMBER_UPDATED("androidAutoPlateNumberUpdated"),
    CHARGING_SESSION_FAILED("chargingSessionFailed"),
    INFORMATION("modalInformationMessage"),
    BANK_CONSENT_EXPIRED("bankConsentExpired"),
    IN_APP_MESSAGE_PUBLISHED("inAppMessagePublished"),
    /**
     * UNKNOWN holds an empty string, so from("") also yields UNKNOWN by a direct match.
     */
    UNKNOWN("");

    /**
     * Lookup is exact and case-sensitive; null or any unlisted value, e.g. "paymentcompleted",
     * falls back to UNKNOWN.
     */
    companion object {
        fun from(findValue: String?): PushNotificationType =
            entries.firstOrNull { it.type == findValue } ?: UNKNOWN
    }
}
