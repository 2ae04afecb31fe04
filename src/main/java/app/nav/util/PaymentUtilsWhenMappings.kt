package app.nav.util

import theme.AppTheme

/** The cases of the payment list's `when` over a colour scheme, by the scheme's ordinal. */
object PaymentUtilsWhenMappings {
    @JvmField
    val countryTypeCases: IntArray = IntArray(AppTheme.entries.size).also {
        it[AppTheme.LightGreenDarkGray.ordinal] = 1
    }
}
