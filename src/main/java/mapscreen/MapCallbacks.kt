package mapscreen

import app.event.RemovedFavourite
import app.event.ShowStopParkingNotification
import app.favourite.BottomSheetFavouriteContentModel
import app.map3.addFavourite
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.LocationPermissionIntent
import mapcontract.PaymentMethodsIntent
import mapcontract.VehicleIntent

// What the map view model's dialogs and waits run when they end. Each takes the index its
// compiled form was dispatched by last; it is not used.

/** Callbacks that need nothing of the view model. */
object MapCallbacks {
    /** The feedback dialog was closed without an answer: nothing is sent. */
    val feedbackDismissed: () -> Unit = {}

    /** Taxes waiting for a licence plate are already kept in the map state. */
    val taxesPending: () -> Unit = {}
}

/** A confirmed question of the map: [kind] 5 asks for location, 6 replaces an expired card, 7 adds a vehicle. */
class DialogResultCallback(private val vm: MapViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> vm.sendIntent(LocationPermissionIntent)
            6 -> vm.sendIntent(PaymentMethodsIntent)
            else -> vm.sendIntent(VehicleIntent)
        }
    }
}

/** The removal of [favourite] was confirmed: it is deleted and the favourites are loaded again. */
class FavouriteRemovalCallback(
    private val vm: MapViewModel,
    private val favourite: BottomSheetFavouriteContentModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        vm.launchRequest {
            vm.settingsRepository.deleteFavourite(favourite.id)
            vm.accountState.value = vm.accountState.value.copy(favourites = vm.settingsRepository.fetchFavourites())
            vm.sendIntent(RemovedFavourite(favourite))
        }
    }
}

/** Keeps a ticket purchase ([kind] 0) or a charging start (1) until a licence plate is chosen. */
class PendingActionCallback(
    private val vm: MapViewModel,
    private val credentials: ServiceCredentials,
    private val argument: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            vm.setServiceCredentials(credentials, ticketArgument = argument)
        } else {
            vm.setServiceCredentials(credentials, chargeArgument = argument)
        }
    }
}

/** Keeps a parking start until a licence plate is chosen. */
class ParkingPendingCallback(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val credentials: ServiceCredentials,
) : () -> Unit {
    override fun invoke() {
        vm.setServiceCredentials(credentials)
    }
}

/** The service filter dialog was confirmed with the types to hide: the map shows the rest. */
class FilterDialogCallback(private val vm: MapViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val filters = (result as List<*>?)?.filterIsInstance<AssetFilterType>()
        val data = vm.accountState.value
        val visible = vm.filterServicesByType(data.services, filters)
        vm.accountState.value = data.copy(selectedFilters = filters, visibleServices = visible)
        vm.sendIntent(app.event.RefreshMap(visible, true, vm.mapState.value.lastUsedCountryCode))
    }
}

/** Adds the service or ticket of [credentials] to the favourites of [countryCode] (app.map3.addFavourite). */
class FavouriteAddTask(
    private val vm: MapViewModel,
    private val countryCode: String,
    private val credentials: ServiceCredentials,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        addFavourite(vm, credentials, countryCode)
        return null
    }
}
