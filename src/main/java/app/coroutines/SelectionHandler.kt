package app.coroutines

import androidx.car.app.model.ItemList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The vehicle choice's selection: picking another row than the selected one ([index]) makes that
 * vehicle the active one, tells the phone side of its plate and reloads the services.
 */
class SelectionHandler(private val index: Int, private val screen: ParkingTemplateScreen) : ItemList.OnSelectedListener {
    override fun onSelected(selectedIndex: Int) {
        if (selectedIndex == index) return
        val model = screen.viewModel as ActiveVehicleViewModel
        val vehicle = model.vehicles.value.getOrNull(selectedIndex) ?: return
        model.viewModelScope.launch {
            val notifier = VehiclePlateNotifier(model)
            notifier.notifyPlateChanged(vehicle.id)
            notifier.refreshActiveVehicle()
        }
    }
}
