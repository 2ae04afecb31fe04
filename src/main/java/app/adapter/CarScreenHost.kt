package app.adapter

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import app.coroutines.ActiveServiceScreen
import app.coroutines.ActiveVehicleViewModel
import app.coroutines.BaseCarScreen
import app.coroutines.ConfirmationDialog
import app.coroutines.FavouritesViewModel
import app.coroutines.NearbyServicesViewModel
import app.coroutines.ParkingTemplateScreen
import app.coroutines.ServiceDetailItem
import app.coroutines.ServiceViewModel
import app.coroutines.ServicesViewModel
import services.ServicesHolder

/**
 * Shows the car models on the car screen: each model gets the screen that renders it, pushed on
 * the session's screen stack.
 */
class CarScreenHost(private val carContext: CarContext) {
    lateinit var services: ServicesHolder

    private val screenManager: ScreenManager
        get() = carContext.getCarService(ScreenManager::class.java)

    /** The screen on top of the stack. */
    val screen: Screen
        get() = screenManager.top

    /** The screen for [model], observing its own lifecycle; the model joins this session. */
    fun screenFor(model: NearbyServicesViewModel): BaseCarScreen {
        model.services = services
        val screen = when (model) {
            is FavouritesViewModel -> ParkingTemplateScreen(carContext, model, 0)
            is ConfirmationDialog -> ParkingTemplateScreen(carContext, model, 1)
            is ServiceDetailItem -> ParkingTemplateScreen(carContext, model, 2)
            is ServicesViewModel -> ParkingTemplateScreen(carContext, model, 3)
            is ActiveVehicleViewModel -> ParkingTemplateScreen(carContext, model, 4)
            is ServiceViewModel -> ActiveServiceScreen(carContext, model)
            else -> ParkingTemplateScreen(carContext, model, 5)
        }
        screen.lifecycle.addObserver(screen)
        return screen
    }

    /** Shows [model]'s screen; with [root], on the first screen of the stack in place of the others. */
    fun setContent(model: NearbyServicesViewModel, root: Boolean) {
        val screen = screenFor(model)
        if (root) screenManager.popToRoot()
        screenManager.push(screen)
    }

    fun push(model: NearbyServicesViewModel, root: Boolean) = setContent(model, root)

    /** Shows the prompt for the location permission over [model]'s screen, unless it is shown already. */
    fun showPermissionPrompt(model: NearbyServicesViewModel) {
        if ((screenManager.top as? ParkingTemplateScreen)?.kind == 5) return
        val prompt = ParkingTemplateScreen(carContext, model, 5)
        prompt.lifecycle.addObserver(prompt)
        screenManager.push(prompt)
    }
}
