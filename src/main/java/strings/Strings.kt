package strings

import lt.torvabex.car.UniparkCarService
import request.RequestBuilder

/**
 * The car screens' texts: each entry is a translation key with the English text shown until the
 * translations (the app's RequestBuilder) hold that key.
 */
enum class Strings(val key: String, val defaultText: String) {
    Loading("androidAuto_text_loading", "Loading…"),
    FavouritesTabName("androidAuto_tab_text_favourites", "Favourites"),
    HomeServicesTabName("androidAuto_tab_text_services", "Nearby services"),
    Navigate("offStreetService_inactive_button_navigate", "Navigate"),
    ServiceStartButton("androidAuto_button_startParking", "Start parking"),
    ServiceAddressSection("androidAuto_text_addressSection", "Address"),
    ServicePriceSection("androidAuto_text_priceSection", "Price"),
    Details("androidAuto_text_details", "Details"),
    Update("androidAuto_text_update", "Update"),
    ChooseVehicle("androidAuto_text_chooseVehicle", "Choose a vehicle"),
    UserMovedPopupContent("androidAuto_permission_text_location", "Allow access to your location to see parking nearby."),
    UserMovedPopupAllow("androidAuto_permission_button_allow", "Allow"),
    AuthenticationRequiredAlertTitle("androidAuto_authenticationRequired_text_title", "Sign in required"),
    AuthenticationRequiredAlertMessage("androidAuto_authenticationRequired_text_message", "Sign in again in the app on your phone."),
    AuthenticationRequiredAlertContinueButton("androidAuto_authenticationRequired_button_continue", "Continue");

    companion object {
        /** The translation of [entry] from the app's translations, or its English text. */
        fun text(entry: Strings): String = translate(entry.key) ?: entry.defaultText

        /** The loaded translation of [key], or null while none is loaded. */
        fun translate(key: String): String? =
            (UniparkCarService.appComponent?.loggerProvider?.get() as RequestBuilder?)?.getTranslation(key, false)
    }
}
