/*
 * Suspend helpers behind map-screen effects: polling alerts for expiry, storing a newly active
 * service in map state, forwarding style updates, running a block after a delay, and collecting
 * favourites. The functions keep no state of their own, and only two of them act through the
 * MapViewModel passed in.
 */
package app.map.effects

import app.alert.AlertNotificationModel
import app.event.MapEvent
import app.database.migrations.CitizenCardEntity
import app.database.migrations.CitizenCardQueryAction
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.AlertExpired
import app.ui.service.MainActivityEffects
import com.google.android.gms.internal.measurement.z1_2
import com.mapbox.maps.MapboxMap
import flowutil.FavouritesList
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PrideLioService
import mapstyle.MapStyleUpdate
import oa.G_2
import oa.x_2
import ra.I_2
import ra.k
import androidx.lifecycle.*
import ra.c

suspend fun removeExpiredAlerts(
    activatedAlerts: List<AlertNotificationModel>?,
    dismissedAlertIds: List<Long>?,
    dispatch: ((MapEvent) -> Unit)?
) {
    // Polling stops only once both lists have the same size, including when both are null, and
    // each pass dispatches AlertExpired again for every expired alert that is not yet dismissed.
    while (activatedAlerts?.size != dismissedAlertIds?.size) {
        // With 3 activated alerts and 1 dismissed id, the other 2 alerts are checked on this pass.
        val activeNotifications =
            activatedAlerts?.filter { it.id !in (dismissedAlertIds ?: emptyList()) }

        activeNotifications?.forEach { notification ->

            val expiration = notification.expiresAt ?: return@forEach

            // The current time must be strictly later than expiresAt, so an alert is not expired
            // at its exact expiry millisecond.
            val isExpired = Date().time > expiration.time
            if (isExpired) dispatch?.invoke(AlertExpired(notification.id))
        }

        // waits 100 ms before checking again
        G_2.b(100L)
    }
}

/**
 * Merges tenant and asset identifiers from the ActiveService with display and timing fields from
 * the MinimalService, stores the result in map state, then resets the view model and requests
 * payment status.
 */
suspend fun prependActiveService(
    service: ActiveService,
    minimalService: MinimalService,
    viewModel: MapViewModel
) {
    // read-only lookup of the citizen card, outside a transaction
    val citizenCard: CitizenCardEntity? = service.citizenCardId?.let {
        // Runs only when citizenCardId is non-null; otherwise citizenCard stays null, and so does
        // the card title below.
        z1_2.F(
            viewModel.citizenCardDb.db,
            true,
            false,
            CitizenCardQueryAction(
                it, 0
            )
        ) as CitizenCardEntity?
    }

    val newService = PrideLioService(
        tenantId = service.tenantId,
        serviceId = service.assetId,
        numberPlate = service.numberPlate,
        serviceType = service.assetType,
        reasonTranslationKey = service.reasonTranslationKey,
        id = service.id,
        name = minimalService.name,
        city = minimalService.city,
        color = minimalService.color,
        priceText = minimalService.priceText,
        startedAt = minimalService.startedAt,
        stoppedAt = minimalService.stoppedAt,
        citizenCardTitle = citizenCard?.title,
        citizenCardDiscountApplied = service.citizenCardDiscountApplied,
        kWhsConsumed = minimalService.kWhsConsumed,
    )
    // With no mapState nothing is stored or saved, yet resetState and requestPaymentStatus still
    // run.
    viewModel.mapState?.let {
        // copy leaves every other map state field unchanged.
        it.value = it.value.copy(
            lastPrideLioService = newService,
            hasPrideLioService = true
        )
        // keeps the new state under the "safe_state" key
        viewModel.savedStateHandle?.b(it.value, "safe_state")
    }
    viewModel.resetState()
    viewModel.requestPaymentStatus()
}

/**
 * The style and a possibly null map are wrapped together in one MapStyleUpdate.
 */
suspend fun updateMapStyle(flowScope: I_2, style: String, mapbox: MapboxMap?) {
    flowScope.c(MapStyleUpdate(mapbox = mapbox, style = style))
}

/**
 * A null or zero delay runs the block at once, while an exception during the wait returns without
 * running it.
 */
suspend fun runWithDelay(
    scope: x_2,
    delay: Long?,
    block: suspend x_2.() -> Unit
) {
    try {
        if (delay != null && delay != 0L) {
            G_2.b(delay)
        }
    } catch (e: Exception) {
        return
    }
    try {
        scope.block()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still reaches the caller, unlike other failures of the
        // block.
        throw e
    } catch (e: Exception) {
        // failures of the block are ignored
    }
}

suspend fun showFavourites(
    viewModel: MapViewModel?,
    carsInProgress: FavouritesList,
    carsStopped: FavouritesList
) {
    // With no viewModel or eventFlow, nothing is collected.
    viewModel?.eventFlow?.let {
        // Both lists go into one MainActivityEffects, which is handed to collect.
        it.collect(MainActivityEffects(carsInProgress, carsStopped))
    }
}
