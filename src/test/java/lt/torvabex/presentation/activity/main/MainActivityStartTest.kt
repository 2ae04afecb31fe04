package lt.torvabex.presentation.activity.main

import lt.torvabex.data.remote.StubServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import session.AuthStorage

/**
 * The start: App -> MainActivity -> NavHost (AppNavGraph) -> first screen, against the backend
 * stand-in. A signed-out user lands on the login screen once the start-up has loaded the settings
 * and the translations.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest : StubServerTest() {
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the start-up requests run on background threads; the main looper takes their results
        idleUntil { activity.state.allDataLoaded }
        return activity
    }

    @Test
    fun signedOutStartShowsTheLoginScreenWithTheLoadedSettings() {
        val activity = start()
        assertEquals("auth_login_screen", activity.navController?.currentDestination?.route)
        // the NavHost holds the signed-in graph too
        assertNotNull(activity.navController?.graph?.findNode("map"))
        assertNotNull(activity.state.settings)
        assertTrue(activity.viewModel.requestBuilder.data.isNotEmpty())
    }

    @Test
    fun signedInStartShowsTheMap() {
        signIn()
        assertEquals("map_screen", start().navController?.currentDestination?.route)
    }

    @Test
    fun signedInRestartWithAPinOpensThePinScreen() {
        signIn()
        AuthStorage(context).savePin("1984")
        val activity = start()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(AuthPinActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
    }
}
