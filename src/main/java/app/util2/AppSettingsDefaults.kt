package app.util2

import theme.AppTheme

/** The settings in use, under the name the payment history's rows read them by. */
fun AppSettings.getDefaultInstance(): AppSettings = this

/** The app's default currency code ([CommonUtils.defaultCurrency]). */
val AppSettings.currencyCode: String get() = currencyCode()

/** The app's colour theme ([CommonUtils.getDefaultInstance]'s). */
val AppSettings.theme: AppTheme get() = CommonUtils.getDefaultInstance().theme()
