/*
 * Confirmation event that carries a transaction id and an international phone number, either of
 * which may be null.
 */
package app.phone.event

public data class Proceed(
	public val transactionId: String?,
	public val phoneNumberInternational: String?
) : ConfirmationEvent {
}
