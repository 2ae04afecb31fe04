/*
 * Data holder for an email string; unlike EmailChanged, it implements no action interface.
 */
package flow2

data class Proceed(
    val email: String
)
