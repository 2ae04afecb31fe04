/*
 * Event with country, language, post-change flag and an optional vehicle type.
 */
package app.event

data class FetchData(
    val countryCode: String,
    val language: String,
    val isPostChange: Boolean,
    val vehicleTypeId: String?
) : Event
