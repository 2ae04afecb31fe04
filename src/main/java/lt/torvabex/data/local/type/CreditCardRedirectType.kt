/*
 * Pairs each card redirect outcome with its redirect path fragment, ok or error.
 */
package lt.torvabex.data.local.type

enum class CreditCardRedirectType(val type: String) {
    SUCCESS("card/redirect/ok"),
    ERROR("card/redirect/error")
}
