package lt.torvabex.car

import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.lifecycle.lifecycleScope
import app.adapter.CarScreenHost
import app.coroutines.ServicesViewModel
import app.di.AppComponent
import kotlinx.coroutines.launch
import services.ServicesHolder

/**
 * The car session: it opens the nearby services, or first the prompt for the location permission,
 * and reloads the registered models on each update request.
 */
class UniparkCarSession(private val component: AppComponent) : Session() {

    override fun onCreateScreen(intent: Intent): Screen {
        val host = CarScreenHost(carContext)
        val services = ServicesHolder(component, carContext, host)
        host.services = services
        lifecycleScope.launch {
            services.updateRequests.collect {
                for (model in services.modelRegistry.models) model.refresh()
            }
        }
        val model = ServicesViewModel()
        val granted = carContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
        // Without the permission the first screen is the prompt (kind 5) for the same model.
        if (!granted) {
            model.services = services
            return app.coroutines.ParkingTemplateScreen(carContext, model, 5).also { it.lifecycle.addObserver(it) }
        }
        return host.screenFor(model)
    }
}
