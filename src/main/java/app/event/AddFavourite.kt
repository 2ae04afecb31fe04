/*
 * Immutable event pairing a country code string with service credentials.
 */
package app.event

import lt.torvabex.data.local.model.ServiceCredentials

data class AddFavourite(
    val countryCode: String,
    val credentials: ServiceCredentials
) : Event
