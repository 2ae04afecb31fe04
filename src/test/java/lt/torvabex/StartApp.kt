package lt.torvabex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import lt.torvabex.data.remote.StubServerTest
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The start command (README, "Start"): starts the backend stand-in, launches the app's launcher
 * activity under Robolectric, lets its start-up run against the stand-in, then prints the route the
 * NavHost shows and the screen's texts and buttons.
 * Not a test of the build (its name keeps it out of the test run); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val url = server.start()
            System.setProperty("torvabex.api.url", url)
            System.setProperty("torvabex.logger.url", url + "logs/")
            // the signed-out start fetches the sign-in provider's discovery from the stand-in, on plain http
            System.setProperty("torvabex.auth.connectionBuilder", StubServerTest.HttpConnections::class.java.name)
            println("backend stand-in: $url")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        StubServerTest.startFirebase(RuntimeEnvironment.getApplication())
        val launcher = Class.forName("lt.torvabex.presentation.activity.main.MainActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher).setup().get()
        // Start-up requests run on background threads; the main looper takes their results.
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val navController = activity.javaClass.getMethod("getNavController").invoke(activity) as NavController?
        println("route: ${navController?.currentDestination?.route}")
        composeRoots(activity.window.decorView).forEach { print(it.semanticsOwner.rootSemanticsNode, "") }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun print(node: SemanticsNode, indent: String) {
        val config = node.config
        val texts = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val button = SemanticsActions.OnClick in config
        if (texts.isNotEmpty() || button) println(indent + (if (button) "button: " else "text: ") + texts.joinToString(" / "))
        node.children.forEach { print(it, "$indent  ") }
    }
}
