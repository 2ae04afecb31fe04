package app.util2

/** The settings in use, under the name the currency formatting reads them by (ComposeUtilsKt.formatCurrency). */
fun AppSettings.getInstance(): AppSettings = this

/** The app's default currency code ([CommonUtils.defaultCurrency]). */
fun AppSettings.currencyCode(): String = CommonUtils.defaultCurrency().code
