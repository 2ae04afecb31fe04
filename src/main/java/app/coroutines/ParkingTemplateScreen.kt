/*
 * Renders one of six car-app screens from one class. prepare subscribes to a flow on the view
 * model, and onGetTemplate builds a template from the current value of that same flow. Each
 * collector gets the same kind number as the branch that reads its flow. Kinds 0 and 3 show
 * service lists, kind 1 a message dialog, kind 2 service details in a pane, and kind 4 a vehicle
 * picker. Any other kind shows a location-permission prompt, and its button goes through
 * ClickHandler kind 2.
 */
package app.coroutines

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import app.actions.SwitchAction
import app.actions.SwitchCallback
import app.model.ListItemData
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.AssetType
import strings.Strings

// The kind selects which screen this instance renders.
class ParkingTemplateScreen(carContext: CarContext, viewModel: CarViewModel, val kind: Int) : BaseCarScreen(carContext, viewModel) {

    /**
     * Every branch calls super.prepare() before collect, because collect suspends while the flow
     * keeps emitting and any code placed after it would wait. The else branch collects nothing,
     * since the permission prompt reads no view model state.
     */
    override suspend fun prepare() {
        when (kind) {
            0 -> {
                super.prepare()
                (viewModel as FavouritesViewModel).favourites.collect(InvalidatingCollector(0, this))
            }
            1 -> {
                super.prepare()
                (viewModel as ConfirmationDialog).resultFlow.collect(InvalidatingCollector(1, this))
            }
            2 -> {
                super.prepare()
                (viewModel as ServiceDetailsViewModel).settings.collect(InvalidatingCollector(2, this))
            }
            3 -> {
                super.prepare()
                (viewModel as ServicesViewModel).groupsState.collect(InvalidatingCollector(3, this))
            }
            4 -> {
                super.prepare()
                (viewModel as ActiveVehicleViewModel).vehicles.collect(InvalidatingCollector(4, this))
            }
            else -> super.prepare()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onGetTemplate(): Template {
        // Templates are rebuilt from each view model's current values, not from cached copies, so
        // every call shows the latest state.
        return when (kind) {
            0 -> {
                val action = Action.BACK
                val model = viewModel as FavouritesViewModel
                // The title reads Loading until the view model reports it is loaded, and then
                // switches to the favourites tab name.
                val title = Strings.text(if (model.isLoaded()) Strings.FavouritesTabName else Strings.Loading)
                // The value is cast as a nullable list, so until favourites holds a list, the
                // items passed on are null rather than an empty list.
                val listItems = (model.favourites.value as List<MinimalService>?)?.map { service ->
                    model.toListItem(service)
                }
                sessionHost.buildListTemplate(action, title, listItems, ItemSelectHandler(0, this))
            }
            1 -> {
                val model = viewModel as ConfirmationDialog
                val builder = MessageTemplate.Builder(model.message)
                // The result value also works as a ready flag. False hides the action and puts the
                // template in loading state. True shows the action, but only when a subtitle
                // exists.
                val actionVisible = model.resultFlow.value as Boolean
                if (actionVisible) {
                    val actionTitle = model.subtitle
                    if (actionTitle != null) {
                        val action = Action.Builder()
                            .setTitle(actionTitle)
                            .setOnClickListener(ActionClickHandler(1, this))
                            .build()
                        builder.addAction(action)
                    }
                }
                // The back header appears only on dismissible dialogs; otherwise no header action
                // is added.
                if (model.dismissible) {
                    builder.setHeaderAction(Action.BACK)
                }
                builder.setTitle(model.title)
                builder.setLoading(!actionVisible)
                builder.build()
            }
            2 -> {
                val firstContainer = Pane.Builder()
                val secondContainer = Pane.Builder()
                val model = viewModel as ServiceDetailsViewModel

                // Until the service is loaded, the first pane holds no rows and shows only its
                // loading state.
                if (model.isLoaded()) {
                    val coordinates = model.service.coordinates
                    // The navigate row is added only when the service has coordinates, and those
                    // coordinates go to SwitchAction with kind 3.
                    if (coordinates != null) {
                        sessionHost.addActionRow(
                            firstContainer,
                            Strings.text(Strings.Navigate),
                            false,
                            false,
                            SwitchAction(this, 3, coordinates)
                        )
                    }

                    // The start button exists only for on-street parking. Its label is the start
                    // text, a space, and the active vehicle's plate from the current settings, for
                    // example "<start text> ABC123".
                    if (model.service.serviceType == AssetType.PARK_ON_STREET) {
                        val settings = model.settings.value as Settings?
                        val licencePlate = settings?.activeVehicle?.licencePlate
                        val message = Strings.text(Strings.ServiceStartButton) + " " + licencePlate
                        sessionHost.addActionRow(firstContainer, message, true, false, SwitchCallback(3, this))
                    }
                    val service = model.service
                    sessionHost.addRow(firstContainer, Strings.text(Strings.ServiceAddressSection), service.address)
                    sessionHost.addRow(firstContainer, Strings.text(Strings.ServicePriceSection), service.priceText)
                } else {
                    firstContainer.setLoading(true)
                }

                // While refreshing, the rows built in firstContainer are dropped. An empty loading
                // pane with only a back action is shown instead.
                if (!model.isRefreshing) {
                    val templateBuilder = PaneTemplate.Builder(firstContainer.build())
                    // The title falls back in order: the service name, then the active service
                    // name, then the Details text.
                    val name = model.service.name
                        ?: model.service.activeServiceName
                        ?: Strings.text(Strings.Details)
                    templateBuilder.setTitle(name)
                        .setHeaderAction(Action.BACK)
                        .build()
                } else {
                    secondContainer.setLoading(true)
                    PaneTemplate.Builder(secondContainer.build())
                        .setHeaderAction(Action.BACK)
                        .build()
                }
            }
            3 -> {
                val model = viewModel as ServicesViewModel
                val title = Strings.text(if (model.isLoaded()) Strings.HomeServicesTabName else Strings.Loading)
                // This mirrors kind 0 but passes a null header action, so the services list shows
                // no back button. Selection goes to ItemSelectHandler kind 1.
                val items = (model.groupsState.value as List<MinimalService>?)?.map { service ->
                    model.toListItem(service)
                }
                sessionHost.buildListTemplate(null, title, items, ItemSelectHandler(1, this))
            }
            4 -> {
                val title = Strings.text(Strings.ChooseVehicle)
                val action = Action.BACK
                val vehicles = (viewModel as ActiveVehicleViewModel).vehicles.value as Iterable<ActiveVehicle>
                val items = vehicles.map { vehicle ->
                    ListItemData(vehicle.licencePlate ?: "", null, vehicle.isActive, vehicle)
                }
                sessionHost.buildListTemplate(action, title, items, ItemSelectHandler(2, this))
            }
            else -> {
                // The list holds only the fine-location permission, and ClickHandler kind 2 passes
                // it to the car context's permission request.
                val permissions = ArrayList<String>()
                permissions.add("android.permission.ACCESS_FINE_LOCATION")
                val description = Strings.text(Strings.UserMovedPopupContent)
                // ParkedOnlyOnClickListener lets the click through only while the car is parked.
                val listener = ParkedOnlyOnClickListener.create(ClickHandler(this, 2, permissions))
                val allowAction = Action.Builder()
                    .setTitle(Strings.text(Strings.UserMovedPopupAllow))
                    .setBackgroundColor(CarColor.GREEN)
                    .setOnClickListener(listener)
                    .build()

                // The header uses the app icon instead of a back action, so this prompt offers
                // only the allow button.
                MessageTemplate.Builder(description)
                    .addAction(allowAction)
                    .setHeaderAction(Action.APP_ICON)
                    .build()
            }
        }
    }
}
