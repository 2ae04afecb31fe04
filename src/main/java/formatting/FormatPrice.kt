package formatting

import app.compose.formatCurrency

/** [amount] cents in [currencyCode] as the tax sheet's price rows show it (app.compose.formatCurrency). */
fun formatPrice(currencyCode: String?, amount: Long): String = formatCurrency(currencyCode, amount)
