/*
 * Carries the id of a selected bank as an AuthController value.
 */
package app.bank

data class SelectBank(
    val selectBankId: String,
) : AuthController
