/*
 * Suspend helpers that fetch service data through the map view model's repository and feed it back
 * into the view model. The results are a working-hours start passed to startParking, a
 * charge-outlet count written into map state, an outlet picker dialog, an active service added
 * before the services are reloaded, and a cancelled reservation followed by removal of the active
 * service.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import app.additionalservices.TicketEventHandler
import alerts.AutoStopDialogType
import app.nav.util.formatDateTime
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.lifecycle.*

internal suspend fun loadWorkingHours(owner: MapViewModel, pos: MinimalService) {
    val resp = owner.mapRepository.getParkingZoneChargeOutletCount(pos);
    val workingHoursStart = resp.closestWorkingHoursStart;
    if (workingHoursStart != null) {
        // Start of tomorrow; later starts show the full date, earlier ones only the time
        val calendar = Calendar.getInstance();
        calendar.add(6, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // A start exactly at tomorrow's midnight is not after it and shows the time only; e.g.
        // 21:15 today gives "21:15", while a start two days ahead goes through formatDateTime.
        val formattedWorkingHoursStart = if (workingHoursStart.after(calendar.time)) formatDateTime(workingHoursStart, owner.mapState.value.lastUsedCountryCode, true) else SimpleDateFormat("HH:mm", Locale.getDefault()).format(workingHoursStart).toString();
        owner.startParking(null, formattedWorkingHoursStart);
        Unit
    } else {
        owner.startParking(null, null);
        Unit
    }
}

internal suspend fun loadChargeOutletCount(owner: MapViewModel, model: MinimalService) {
    val count = owner.mapRepository.fetchParkingZoneChargeOutletCount(model);
    val state = owner.mapState;
    val savedState = owner.savedStateHandle;
    // The count is stored in map state, and the new state is passed to the saved-state handle
    // under "safe_state", as in payService.
    if (state != null) {
        state.value = state.value.copy(chargingOutletCount = count);
        savedState?.b(state.value, "safe_state");
        Unit
    } else {
        Unit
    }
}

internal suspend fun loadChargeOutlets(owner: MapViewModel, model: MinimalService) {
    val outletModels = owner.mapRepository.fetchOutletsOfService(model);
    // Confirming the dialog forwards its value to a TicketEventHandler for this view model.
    val chargingOutletContent = AlertDialogContentModel(type = AutoStopDialogType.CHARGING_SELECT, genericData = outletModels, genericString = model.tenantId, onConfirm = { TicketEventHandler(owner, 5)(it) });
    owner.alertDialog().show(chargingOutletContent);
}

internal suspend fun loadActiveService(owner: MapViewModel, id: MinimalService) {
    val fetchedActive = owner.mapRepository.fetchActiveService(id.id.toString(), id.tenantId);
    owner.addActiveService(fetchedActive);
    // Services are reloaded only after the fetched service is added, using the account-state
    // services or an empty list and the last licence plate or an empty string.
    owner.loadServices(owner.accountState.value.services ?: emptyList(), owner.mapState.value.lastUsedLicencePlate ?: "");
    owner.resetState();
}

internal suspend fun removeService(owner: MapViewModel, credentials: MinimalService) {
    // The reservation is cancelled first; if that call throws, the active service is not removed.
    owner.mapRepository.cancelParkingZoneReservation(credentials);
    owner.removeActiveService(ServiceCredentials(credentials.serviceType, credentials.id, tenantId = credentials.tenantId));
}
