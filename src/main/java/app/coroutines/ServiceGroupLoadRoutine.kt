/*
 * Shows the service group that contains one service id through the owner's detail emitter. Groups
 * are fetched only while the owner's cache is empty, using the settings' country code and
 * preferred language with fallbacks. The result is stored back on the owner, so later loads reuse
 * it. awaitTarget repeats its probe until the probe returns false.
 */
package app.coroutines

import frames.frameSource
import kotlinx.coroutines.Job
import lt.torvabex.data.local.type.LocaleType
import app.nav.util.ServiceMapper
import progress.ServiceGroupOwner
import progress.ServiceTarget
import timing.awaitEveryFrame
import kotlin.coroutines.coroutineContext

internal class ServiceGroupLoadRoutine(private val owner: ServicesViewModel, private val serviceId: Int) {
    suspend fun loadServiceGroup() {
        if (owner.services2.isEmpty()) {
            // Without settings nothing is fetched or shown.
            val settings = owner.settings.value ?: return
            val countryCode = settings.countryCode ?: "lv"
            val locale =
                settings.preferredLanguage ?: LocaleType.from("en").fullTitle
            owner.services2 = owner.appComponent().parkingRepository.fetchServiceGroups(countryCode, locale)
        }
        // Find the group containing this serviceId and show it in the sheet
        val group =
            owner.services2.firstOrNull { it.ids.contains(serviceId) }
        // If no group lists the id, nothing is emitted.
        if (group != null) {
            owner
                .emitServiceDetails(
                    NearbyServicesViewModel.toListItem(ServiceMapper.groupedToMinimal(group)),
                )
        }
    }

    internal suspend fun awaitTarget(
        target: ServiceTarget,
        sourceValue: Job,
        mode: Int,
        fallback: Int,
        groupOwner: ServiceGroupOwner,
    ) {
        do {
            val type = mode
            val targetValue =
                when (target) {
                    // For ONE the mode is used only while the job is still active; after that the
                    // fallback is probed.
                    ServiceTarget.ONE -> if (sourceValue.isActive) type else fallback
                    else -> type
                }
            val result =
                if (targetValue == Int.MAX_VALUE) {
                    awaitEveryFrame { groupOwner.probeSuspending(targetValue) }
                } else {
                    coroutineContext.frameSource.awaitFrame {
                        groupOwner.probeOnDispatcher(targetValue)
                    }
                }
        } while (result)
    }
}
