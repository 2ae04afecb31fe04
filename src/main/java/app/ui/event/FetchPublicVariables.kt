/*
 * A UiEvent carrying one country code; two instances are equal exactly when their codes are equal.
 */
package app.ui.event

data class FetchPublicVariables(
    val countryCode: String
) : UiEvent
