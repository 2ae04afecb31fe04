package androidx.car.app

import android.content.Context
import android.content.Intent
import androidx.car.app.model.Template
import androidx.lifecycle.Lifecycle
import android.os.IBinder

/**
 * Plays the car host's part in the tests (the library's test host, app-testing, is not served on Maven Central):
 * it opens [service]'s session as a host that has bound the service does, keeps the app's invalidations, and reads
 * the top screen's template as the host would draw it.
 */
class CarHostExample(context: Context, service: CarAppService) {
    var invalidations = 0
        private set

    private val appHost = object : IAppHost.Stub() {
        override fun invalidate() { invalidations++ }
        override fun showToast(text: CharSequence?, duration: Int) {}
        override fun setSurfaceCallback(callback: ISurfaceCallback?) {}
        override fun sendLocation(location: android.location.Location?) {}
        override fun showAlert(alert: androidx.car.app.serialization.Bundleable?) {}
        override fun dismissAlert(id: Int) {}
        override fun openMicrophone(request: androidx.car.app.serialization.Bundleable?) = null
    }

    private val carHost = object : ICarHost.Stub() {
        override fun startCarApp(intent: Intent?) {}
        override fun getHost(type: String?): IBinder? = if (type == CarContext.APP_SERVICE) appHost.asBinder() else null
        override fun finish() {}
    }

    val session: Session = service.onCreateSession().also {
        it.configure(context, HandshakeInfo("example.car.host", 7), HostInfo("example.car.host", 0), carHost, context.resources.configuration)
        it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        it.carContext.getCarService(ScreenManager::class.java).push(it.onCreateScreen(Intent()))
        it.handleLifecycleEvent(Lifecycle.Event.ON_START)
        it.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    val screens: ScreenManager get() = session.carContext.getCarService(ScreenManager::class.java)

    /** The template of the screen on top, as the host asks for it after an invalidation. */
    fun template(): Template = screens.topTemplate.template
}
