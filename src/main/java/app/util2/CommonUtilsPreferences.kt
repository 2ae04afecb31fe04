package app.util2

import config.ColorSettings
import theme.AppTheme

/** The build's settings, under the name the payment details read them by ([CommonUtils.getDefaultInstance]). */
fun CommonUtils.Companion.preferences(): ColorSettings = getDefaultInstance()

/** The build's colour theme. */
val ColorSettings.themeType: AppTheme get() = theme()

/** The app's default currency code ([CommonUtils.defaultCurrency]). */
val ColorSettings.currencyCode: String get() = CommonUtils.defaultCurrency().code
