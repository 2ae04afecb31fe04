package app.localization

import strings.Strings

/** The active service screen's texts: translation keys with the English text used until loaded. */
enum class Texts(val key: String, val defaultText: String) {
    Navigate("offStreetService_inactive_button_navigate", "Navigate"),
    ServiceStopButton("onStreetService_active_button_stop", "Stop parking"),
    Pay("chargingService_active_button_pay", "Pay"),
    PrideLioAlertTitle("androidAuto_prideLio_alert_title", "Pay after exit"),
    PrideLioAlertMessage("androidAuto_prideLio_alert_message", "Pay in the app on your phone when you leave."),
    ActiveServiceParkingTimeSection("androidAuto_activeService_text_parkingTime", "Parking time"),
    ServicePriceSection("androidAuto_text_priceSection", "Price"),
    ActiveServiceParkingExpiresAtTimeSection("androidAuto_activeService_text_expiresAt", "Expires at"),
    Details("androidAuto_text_details", "Details");

    companion object {
        /** The translation of [entry], or its English text. */
        fun get(entry: Texts): String = Strings.translate(entry.key) ?: entry.defaultText
    }
}
