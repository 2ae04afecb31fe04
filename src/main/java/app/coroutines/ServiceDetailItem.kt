/*
 * Wraps a MinimalService as a view-model item with a mutable expanded flag, initially false.
 */
package app.coroutines

import lt.torvabex.data.local.model.MinimalService

class ServiceDetailItem(
    title: String,
    data: MinimalService
) : NearbyServicesViewModel() {
    @JvmField
    var expanded: Boolean = false

    @JvmField
    val service: MinimalService = data
}
