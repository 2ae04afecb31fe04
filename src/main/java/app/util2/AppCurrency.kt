package app.util2

/** A currency of the app's prices, by its ISO 4217 [code]. */
class AppCurrency(val code: String)
