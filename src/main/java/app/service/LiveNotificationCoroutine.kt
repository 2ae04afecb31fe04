/*
 * Loads the active parking zone and its related data into a LiveNotificationService, choosing one
 * of two routines by tag. Tag 0 fills the zone, the minimal service and the transaction prices,
 * then starts a loop that refreshes the elapsed time once a second. Any other tag fetches settings
 * and the zone, then launches parking update observation on a new main-thread scope. Both routines
 * overwrite shared fields on the service.
 */
package app.service

import app.entity.ServiceEntity
import app.nav.util.ServiceMapper.toMinimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import lt.torvabex.service.LiveNotificationService

class LiveNotificationCoroutine(
    private val service: LiveNotificationService,
    private val tag: Int
) {
    suspend fun run() {
        when (tag) {
            0 -> loadActiveService()
            else -> startUpdates()
        }
    }

    private suspend fun loadActiveService() {
        service.activeService = service.mapRepository.fetchActiveParkingZones().firstOrNull()

        // With no active zone the service is reset and nothing else is loaded.
        val active = service.activeService ?: run {
            service.reset()
            return
        }
        // An existing minimal service is kept. A missing one is looked up only when the zone has a
        // composite id.
        if (service.minimalService == null) {
            val compositeId = active.compositeId
            if (compositeId != null) {
                service.minimalService = service.servicesDao
                    .observeServices(compositeId)
                    .firstOrNull()
                    ?.toService()
                    ?.toMinimal()
            }
        }
        service.transactionPrices = service.mapRepository
            .fetchAllTransactionPrices(service.activeService?.id.orEmpty())
        service.activeService?.startedAt?.let { startedAt ->
            var isLoggingEnabled = true
            // Refreshes the elapsed parking time once a second
            service.ioScope.launch {
                while (isLoggingEnabled) {
                    isLoggingEnabled = service.updateElapsedTime(startedAt)
                    delay(1000L)
                }
            }
        }
    }

    private suspend fun startUpdates() {
        service.settingsRepository.fetchSettings()
        service.activeService = service.mapRepository.fetchActiveParkingZones().firstOrNull()
        service.activeService?.compositeId?.let { id ->
            service.minimalService = service.servicesDao
                .observeServices(id)
                .firstOrNull()
                ?.toService()
                ?.toMinimal()
        }
        // Unlike loadActiveService, this path does not reset the service when no zone is active;
        // it only skips update observation.
        if (service.activeService == null) return
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        service.updateJob = scope
        scope.launch {
            service.observeParkingUpdates()
        }
    }
}
