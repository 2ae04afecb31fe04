/*
 * Lists the sign-in methods, each with a string type and three drawable resources, one for each
 * icon set, for screens to pick from.
 */
package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes

enum class SignInType(
    val type: String,
    @DrawableRes val iconUniPark: Int,
    @DrawableRes val iconEuroPark: Int,
    @DrawableRes val iconCityPark: Int
) {
    /**
     * GOOGLE and FACEBOOK reuse the same drawable for iconUniPark and iconCityPark.
     */
    GOOGLE(
        "google",
        lt.torvabex.R.drawable.icn_more_sign_in_google,
        lt.torvabex.R.drawable.icn_more_sign_in_google_euro_park,
        lt.torvabex.R.drawable.icn_more_sign_in_google
    ),
    FACEBOOK(
        "facebook",
        lt.torvabex.R.drawable.icn_more_sign_in_facebook,
        lt.torvabex.R.drawable.icn_more_sign_in_facebook_europ_park,
        lt.torvabex.R.drawable.icn_more_sign_in_facebook
    ),
    EMAIL(
        "email",
        lt.torvabex.R.drawable.icn_more_sign_in_email,
        lt.torvabex.R.drawable.icn_more_sign_in_email_euro_park,
        lt.torvabex.R.drawable.icn_more_sign_in_email_city_park
    ),
    /**
     * SMS has type "phone", which differs from its constant name.
     */
    SMS(
        "phone",
        lt.torvabex.R.drawable.icn_more_sign_in_phone,
        lt.torvabex.R.drawable.icn_more_sign_in_sms_euro_park,
        lt.torvabex.R.drawable.icn_more_sign_in_sms_city_park
    );

    /**
     * from matches on the constant name, not on type: from("SMS") gives SMS, while from("phone")
     * or from(null) gives null.
     */
    companion object {
        fun from(findValue: String?): SignInType? = entries.find { it.name == findValue }
    }
}
