/*
 * Turns a car-app click into one of four actions, picked by the kind given at construction, and
 * casts host and payload to the types that kind needs. Kind 0 opens a service-details view model
 * for a favourite item. Kind 1 passes the item to the services view model. Kind 2 asks for runtime
 * permissions. Any other kind pushes a comparator's view model onto the session navigator.
 */
package app.coroutines

import androidx.car.app.model.OnClickListener
import app.model.ListItemData
import app.adapter.DelegatingHost
import lt.torvabex.data.local.model.MinimalService
import navigation.Navigation
import strings.Strings

class ClickHandler(private val host: Any, private val kind: Int, private val payload: Any) : OnClickListener {

    override fun onClick() {
        // No branch checks its types before casting, so pairing a kind with a host or payload of
        // the wrong type throws ClassCastException.
        when (kind) {

            0 -> {
                val screen = host as ParkingTemplateScreen
                val details = payload as ListItemData
                val model = screen.viewModel as FavouritesViewModel
                // The new details view model wraps the item's data as a MinimalService, so a
                // favourite item must carry that type.
                Navigation.open(
                    model.session().navigator,
                    ServiceDetailsViewModel(Strings.text(Strings.Update), details.data as MinimalService)
                )
            }

            1 -> {
                val screen = host as ParkingTemplateScreen
                val details = payload as ListItemData
                (screen.viewModel as ServicesViewModel).emitServiceDetails(details)
            }

            2 -> {
                val screen = host as ParkingTemplateScreen
                val permissions = payload as ArrayList<String>
                screen.carContext.requestPermissions(permissions, PermissionResultHandler(0, screen))
            }
            else -> {
                val delegatingHost = host as DelegatingHost
                val state = payload as ServiceComparator
                val navigator = (delegatingHost.viewModel as CarViewModel).session().navigator
                val target = state.viewModel
                // The second push argument is true only when the target is a ServicesViewModel.
                navigator.push(target, target is ServicesViewModel)
            }
        }
    }
}
