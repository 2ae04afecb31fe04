/*
 * Holds deferred providers for a name and a resource id, plus their view model.
 */
package app.coroutines

class ScreenEntry(
    val name: () -> Any?,
    val resourceId: () -> Any?,
    val viewModel: NearbyServicesViewModel
)
