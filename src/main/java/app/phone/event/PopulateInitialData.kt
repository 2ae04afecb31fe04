/*
 * Phone event that carries a starting number, which may be null, and a country code.
 */
package app.phone.event

public data class PopulateInitialData(
	public val phoneNumber: String?,
	public val countryCode: String
) : PhoneEvent {
}
