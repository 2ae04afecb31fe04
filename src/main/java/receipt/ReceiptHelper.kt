package receipt

import android.telephony.PhoneNumberUtils
import java.util.Locale

/**
 * Checks the phone numbers the phone screens take. [countryCode] is the region of the number (the
 * country picked on the screen, "lv" style); a number is valid when it parses as a valid number of
 * that region (or carries its own "+" prefix), the check Android's own number formatting makes.
 */
class ReceiptHelper {

    fun isValidPhone(countryCode: String?, phoneNumber: String): Boolean =
        isValidPhoneNumber(phoneNumber, countryCode.orEmpty())

    fun isValidPhoneNumber(phoneNumber: String, countryCode: String): Boolean =
        phoneNumber.isNotBlank() &&
            PhoneNumberUtils.formatNumberToE164(phoneNumber, countryCode.uppercase(Locale.ROOT)) != null
}
