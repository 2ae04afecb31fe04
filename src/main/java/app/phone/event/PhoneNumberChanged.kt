/*
 * Phone event that carries the number the user typed.
 */
package app.phone.event

public data class PhoneNumberChanged(
	public val phoneNumber: String
) : PhoneEvent {
}
