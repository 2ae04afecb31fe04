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
    val helper = ScreenHelper(carContext, viewModel)

    override fun C(owner: LifecycleOwner) {
        viewModel.pauseUpdates()
    }

    override fun G(owner: LifecycleOwner) {
        // Unregisters this screen as its own lifecycle observer, so no later callbacks reach it.
        lifecycle.removeObserver(this)
    }

    override fun I(owner: LifecycleOwner) {
    }

    open suspend fun prepare() {}

    override fun d(owner: LifecycleOwner) {
        lifecycleScope.launch(block = ScreenTask(this, 1))
        // Variant 2 calls initialize, restarting both polling loops.
        viewModel.launchTask(ResumeTask(viewModel, 2))
    }

    fun navigateTo(coordinates: Coordinates) {
        // For example, latitude 54.7 and longitude 25.3 give "geo:54.7,25.3".
        val geoUri = Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}")
        val intent = Intent("androidx.car.app.action.NAVIGATE", geoUri)
        try {
            carContext.startCarApp(intent)
        } catch (e: HostException) {
        }
    }

    override fun p(owner: LifecycleOwner) {
        viewModel.stopUpdates()
    }
}
