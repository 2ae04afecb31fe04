/*
 * Event carrying a read-only list of search data items of any type.
 */
package app.event

data class SearchLocationsFetched(
    val searchData: List<Any>
) : Event
