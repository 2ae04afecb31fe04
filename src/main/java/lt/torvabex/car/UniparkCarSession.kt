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
 * The car session: it opens the nearby services (which ask for the location permission or an
 * active vehicle when they miss one) and reloads the registered models on each update request.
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
        return host.screenFor(ServicesViewModel())
    }
}
