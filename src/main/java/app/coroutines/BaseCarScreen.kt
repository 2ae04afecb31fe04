/*
 * Base class for car app screens that ties each screen's lifecycle callbacks to a shared
 * NearbyServicesViewModel. Resume starts a screen task and a view model task, pause and stop halt
 * updates, and destroy detaches the observer.
 */
package app.coroutines

import android.content.Intent
import android.net.Uri
import androidx.car.app.CarContext
import androidx.car.app.HostException
import androidx.car.app.Screen
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import androidx.lifecycle.lifecycleScope
import app.helpers.ScreenHelper
import app.tasks.ScreenTask
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Coordinates

abstract class BaseCarScreen(
    carContext: CarContext,
    val viewModel: NearbyServicesViewModel
) : Screen(carContext), f_2 {
    /**
     * Built from the same context and view model as this screen.
     */
    val sessionHost = ScreenHelper(carContext, viewModel)

    override fun onPause(owner: LifecycleOwner) {
        viewModel.pauseUpdates()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches this screen from its own lifecycle so no further callbacks reach it.
        lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    open suspend fun prepare() {}

    fun invalidateScreen() = invalidate()

    /** Opens the choice of the active vehicle. */
    fun defaultDestination() = viewModel.session().navigator.push(ActiveVehicleViewModel(), false)

    override fun onResume(owner: LifecycleOwner) {
        // ResumeTask with variant 2 takes its else branch, so this calls viewModel.initialize().
        lifecycleScope.launch(block = ScreenTask(this, 1))
        viewModel.launchTask(ResumeTask(viewModel, 2))
    }

    fun navigateTo(coordinates: Coordinates) {
        // For example, latitude 54.68 and longitude 25.28 give "geo:54.68,25.28".
        val geoUri = Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}")
        val intent = Intent("androidx.car.app.action.NAVIGATE", geoUri)
        try {
            // A HostException is swallowed, so a failed navigation start is silent.
            carContext.startCarApp(intent)
        } catch (e: HostException) {
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        viewModel.stopUpdates()
    }
}
