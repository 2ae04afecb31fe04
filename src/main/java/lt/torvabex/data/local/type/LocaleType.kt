/*
 * Supported locales, each with a short code, a full language-region tag and a flag icon. EE uses
 * the short code "ee" but the tag "et-EE", so the two fields cannot be derived from each other.
 */
package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

enum class LocaleType(val title: String, val fullTitle: String, @DrawableRes val iconId: Int) {
    LT(title = "lt", fullTitle = "lt-LT", iconId = R.drawable.flag_lt),
    LV(title = "lv", fullTitle = "lv-LV", iconId = R.drawable.flag_lv),
    PL(title = "pl", fullTitle = "pl-PL", iconId = R.drawable.flag_pl),
    EE(title = "ee", fullTitle = "et-EE", iconId = R.drawable.flag_ee),
    EN(title = "en", fullTitle = "en-US", iconId = R.drawable.flag_en),
    RU(title = "ru", fullTitle = "ru-RU", iconId = R.drawable.flag_ru);

    companion object {
        /**
         * Matches only title, never fullTitle; a null or unknown code falls back to EN when
         * isLanguage is true and LT otherwise, so from("de") gives EN and from("de", false) gives
         * LT.
         */
        fun from(findValue: String?, isLanguage: Boolean = true): LocaleType {
            return LocaleType.entries.find { it.title == findValue } ?: if (isLanguage) EN else LT
        }
    }
}
