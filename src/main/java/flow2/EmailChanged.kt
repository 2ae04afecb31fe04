/*
 * Email action carrying the email string that was entered.
 */
package flow2

data class EmailChanged(
    val email: String
): EmailAction
