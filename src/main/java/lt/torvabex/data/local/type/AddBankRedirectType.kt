/*
 * Pairs the success and failure outcomes of adding a bank with their status query strings.
 */
package lt.torvabex.data.local.type

enum class AddBankRedirectType(val type: String) {
    SUCCESS("status=success"),
    ERROR("status=failed")
}
