package lt.torvabex.data.remote

import android.app.Application
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** A test against a fresh stub server, whose URL the app's API client reads from torvabex.api.url. */
abstract class StubServerTest {
    protected val server = StubServer()
    protected val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // On a device FirebaseInitProvider does this before the app starts; Robolectric runs no manifest providers.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        System.setProperty("torvabex.api.url", server.start())
    }

    @After
    fun stopServer() = server.stop()
}
