package lt.torvabex.data.remote

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network.AuthSession
import com.google.firebase.FirebaseApp
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import lt.torvabex.presentation.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A test against a fresh stub server, whose URL the app's API client reads from torvabex.api.url. */
abstract class StubServerTest {
    protected val server = StubServer()
    protected val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        restartComposeDispatcher()
        startFirebase(context)
        System.setProperty("torvabex.api.url", server.start())
        System.setProperty("torvabex.logger.url", System.getProperty("torvabex.api.url") + "logs/")
        // a signed-out start fetches the sign-in provider's discovery from the stub server, on plain http
        System.setProperty("torvabex.auth.connectionBuilder", HttpConnections::class.java.name)
    }

    private var signedIn = false

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun stopServer() {
        // the activity ends before the server stops, and its view models' requests end with it
        activity?.pause()?.stop()?.destroy()
        server.stop()
        // the next test's app starts signed out again (the AppAuth state outlives the test's server)
        if (signedIn) AuthSession.mStateManager.saveState(AuthState())
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per JVM) runs its queue from a message it posts
     * once and waits for. Robolectric drops the main looper's messages when a test ends; when the previous test's
     * background work had just written Compose state, that message is gone, the dispatcher never runs again, and
     * Compose never applies a state change (the rule's idling then times out). Its run is posted again.
     */
    private fun restartComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
        if (field("scheduledTrampolineDispatch") == true || field("scheduledFrameDispatch") == true) {
            (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
        }
    }

    /** Lets the main looper take the results of work on other threads (OkHttp's, Room's) until [done]; tells whether it came. */
    protected fun idleUntil(rounds: Int = 300, done: () -> Boolean): Boolean {
        var round = 0
        while (!done() && round++ < rounds) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }

    /** A user's tap on [mapView] at [lng], [lat]: a touch down and up where the map shows that place. */
    protected fun tapMap(mapView: MapView, lng: Double, lat: Double) {
        val tap = mapView.mapboxMap.pixelForCoordinate(Point.fromLngLat(lng, lat))
        val time = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, tap.x.toFloat(), tap.y.toFloat(), 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, tap.x.toFloat(), tap.y.toFloat(), 0))
    }

    /** What a web view or browser does on the server's page: posts its form; answers where the page redirects to, or the page. */
    protected fun submit(url: String, form: String, token: String? = null): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.setRequestProperty("Content-Type", if (token == null) "application/x-www-form-urlencoded" else "application/json")
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.getHeaderField("Location") ?: connection.inputStream.bufferedReader().readText()
    }

    /** [idleUntil], failing the test when [done] never comes. */
    protected fun waitFor(done: () -> Boolean) = assertTrue("not reached in time", idleUntil(done = done))

    /** Whether [activity]'s Compose content shows [text] now (its semantics tree, read without a test rule's idling). */
    protected fun shows(activity: MainActivity, text: String): Boolean {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return views(activity.window.decorView).filterIsInstance<RootForTest>().any { text in it.semanticsOwner.unmergedRootSemanticsNode.texts() }
    }

    /** MainActivity started after a [signIn], once it has loaded its start-up data; it ends with the test. */
    protected fun startSignedIn(): MainActivity {
        signIn()
        val started = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        waitFor { started.state.allDataLoaded }
        return started
    }

    /** AppAuth's connections to the stub server on 127.0.0.1 (plain http). */
    object HttpConnections : ConnectionBuilder {
        override fun openConnection(uri: Uri) = URL(uri.toString()).openConnection() as HttpURLConnection
    }

    companion object {
        /**
         * Firebase as on a device: FirebaseInitProvider initializes it before the app starts (Robolectric runs no
         * manifest providers), and binding the sessions library's declared service reaches that service (Robolectric
         * hands a bound service's client no binder unless told which one).
         */
        fun startFirebase(context: Application) {
            val service = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
            val binder = Robolectric.buildService(service).create().get().onBind(Intent(context, service))
            shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, service), binder)
            FirebaseApp.clearInstancesForTest()
            FirebaseApp.initializeApp(context)
        }
    }

    /**
     * The app as after [login] signed in (needs lt.torvabex.App): the server granted [token], and the app's
     * AppAuth state (AuthSession.mStateManager, which ApiInterceptor reads) holds it. Call before starting MainActivity.
     */
    protected fun signIn(login: String = "jonas@example.com", token: String = "token-1") {
        server.state().grantAccessToken(token, server.state().userForLogin(login), 3600)
        val url = Uri.parse(System.getProperty("torvabex.api.url"))
        val configuration = AuthorizationServiceConfiguration(
            url.buildUpon().appendPath("authorize").build(), url.buildUpon().appendPath("token").build())
        val request = TokenRequest.Builder(configuration, "test-client")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh-$token").build()
        val state = AuthState(configuration)
        state.update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(token)
            .setRefreshToken("refresh-$token").setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        AuthSession.mStateManager.saveState(state)
        signedIn = true
    }
}
