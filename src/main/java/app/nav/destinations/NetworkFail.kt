/*
 * Wraps an optional failed load result as a UI state.
 */
package app.nav.destinations

import results.LoadResult

data class NetworkFail(val failException: LoadResult<*>?) : UiState
