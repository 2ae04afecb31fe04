/*
 * Builds a distance-sorted list of nearby services from the cached groups on each location update
 * and publishes it through groupsState. Groups pass through LambdaDispatcher and are mapped to
 * minimal services with coordinates. Each one gets its distance in kilometres from the last
 * location, and those within SharedPrefs.range are kept, sorted by distance then name. Once a list
 * is published, the first differing list only triggers observeServices; later differing lists are
 * published. A preselected service id is shown in details once.
 */
package app.coroutines

import android.location.Location
import androidx.lifecycle.viewModelScope
import detail.DetailMode
import app.model.ListItemData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceGrouped
import app.nav.util.ServiceMapper
import app.profile.edit.setCarTemplate

class ServicesViewModel(
    private var selectedServiceId: Int = -1,
) : NearbyServicesViewModel() {
    var lastLocation: Location? = null

    private var locationRequested: Boolean = false

    val groupsState = MutableStateFlow<List<MinimalService>?>(null)

    override suspend fun startTracking() {
        viewModelScope.launch {
            ServiceRequestLoader(this@ServicesViewModel, 2)
        }
    }

    override fun pauseUpdates() {
        unregisterListeners()
        groupsState.value = null
    }

    override fun onLocation(location: Location) {
        lastLocation = location
        updateServices(this)
    }

    var services2: List<ServiceGrouped> = emptyList()

    private fun updateServices(model: ServicesViewModel) {
        // Nothing is computed until services2 has been filled.
        if (model.services2.isEmpty()) return

        val activeList =
            model.services2
                .asSequence()
                .filter {
                    LambdaDispatcher(0).invoke(it) as Boolean
                }.map { with(ServiceMapper) { it.toMinimal() } }.filter { it.coordinates != null }
                .map {
                    val distance = FloatArray(1)
                    // With no last location the distance stays 0 and ends up as 1.0 km.
                    model.lastLocation?.let { location ->
                        Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            it.coordinates?.latitude ?: 0.0,
                            it.coordinates?.longitude ?: 0.0,
                            distance,
                        )
                    }
                    // distanceBetween gives metres, so 2500 m becomes 2.5 km.
                    val dist = distance[0] / 1000.0
                    // Zero or negative becomes 1.0, so a service at the exact location still sorts
                    // as 1 km away.
                    it.distance = dist.takeIf { k -> k > 0 } ?: 1.0
                    it
                }.filter { it.distance!! < SharedPrefs.range }
                .sortedWith(compareBy({ it.distance }, { it.name }))
                .distinct()
                .toList()

        (model.groupsState.value ?: activeList).let {
            // While nothing is published yet, it is activeList itself and is published directly.
            if (model.groupsState.value != null && !sameServices(it, activeList)) {
                // locationRequested is never reset here, so only the first differing list is held
                // back.
                if (!model.locationRequested) {
                    model.locationRequested = true
                    model.observeServices()
                    return
                }
                model.publishServices(activeList)
            } else {
                model.publishServices(it)
            }
        }
    }

    private fun publishServices(list: List<MinimalService>) {
        // Reset first so an equal list is emitted again
        groupsState.value = null
        groupsState.value = list
        if (selectedServiceId != -1) {
            services2
                .firstOrNull {
                    it.id == selectedServiceId
                }?.let { group ->
                    emitServiceDetails(toListItem(with(ServiceMapper) { group.toMinimal() }))
                }
            // The preselected id is cleared after the first publish whether or not a group
            // matched.
            selectedServiceId = -1
        }
    }

    internal fun emitServiceDetails(details: ListItemData) {
        appComponent().screenState.setCarTemplate(
            ServiceDetailItem(
                title = DetailMode.of(DetailMode.Update),
                data = details.data as MinimalService,
            ),
        )
    }
}
