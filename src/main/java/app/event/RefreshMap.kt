/*
 * Map event: services list, nullable country without default, force defaulting true.
 */
package app.event

data class RefreshMap(
    val services: List<Any>,
    val force: Boolean = true,
    val postFetchCountry: String?
) : MapEvent
