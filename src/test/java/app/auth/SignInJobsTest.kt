/*
 * Drives MainActivity's sign-in flows under Robolectric and checks the results both in the view
 * models and in the stub server's state. Each test starts from an empty AuthState and builds the
 * activity with start(), which waits until all its data is loaded. Most tests then call signIn,
 * take a screen's view model from a ViewModelProvider, feed it events and wait with waitFor for
 * the state they expect. The compose rule reads the activity field, so start must run before any
 * node lookup. The PIN test also builds AuthPinActivity from the intent that MainActivity started
 * for a result.
 */
package app.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.country.AuthSelectCountryViewModel
import app.country.events.Confirm
import app.country.events.CountrySelected
import app.country.events.SettingsLoaded
import app.dialogs.PinViewModel
import app.nav.util.AppUtils.translateInContext
import app.nav.destinations.AuthPinRegisterScreen
import app.nav.util.NavigationUtils.routeWithQuery
import app.navigation2.NavigationHelper
import app.network.AuthSession
import app.ui.event.CountryChanged
import events.AgreedToggle
import invitationevents.CodeChanged
import invitationevents.Submit
import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel
import events.AuthResult
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.UserType
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.areas.SettingsArea
import terms.TermsViewModel

/** The sign-in jobs from a signed-out start of MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest : StubServerTest() {
    /**
     * Assigned by start. The compose rule's provider reads it, so a node lookup before start hits
     * an uninitialised lateinit.
     */
    private lateinit var activity: MainActivity

    /**
     * The wrapped TestRule returns the statement unchanged, so the rule launches no activity of
     * its own and only searches the composition of the activity that start built.
     */
    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity }

    /**
     * Saving an empty AuthState makes each test begin signed out, whatever an earlier test stored.
     */
    @Before
    fun signedOut() {
        AuthSession.mStateManager.saveState(AuthState())
    }

    /**
     * Clears the stored state again afterwards, so tokens a test obtained do not outlast it.
     */
    @After
    fun forget() = AuthSession.mStateManager.saveState(AuthState())

    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume. Waiting for allDataLoaded
        // keeps the tests from acting on a half-loaded activity.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.state.allDataLoaded }
        return activity
    }

    /** A browser on the device, which AppAuth needs to open its request. */
    private fun installBrowser() {
        // The shadow package manager gets an installed package plus an activity, so an http or
        // https VIEW intent has somewhere to resolve.
        val packages = shadowOf(context.packageManager)
        val name = "org.example.browser"
        packages.installPackage(PackageInfo().apply {
            packageName = name
            versionName = "1.0"
            signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
        val browser = ComponentName(name, "$name.Browser")
        packages.addActivityIfNotPresent(browser)
        // ACTION_VIEW with the BROWSABLE and DEFAULT categories and both web schemes is the filter
        // a browser activity needs to match the request's intent.
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @Test
    fun logInThroughTheProvidersPage() {
        installBrowser()
        // ANDROID_ID gets a fixed value before start, so it has one for the whole run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        start()
        // discovery and client registration ran; the browser request is readied
        waitFor { activity.authHelper.clientId.get() != null && activity.authHelper.localRegInfo.get() != null }
        // The email option is found by its translated label. Tapping it makes the activity start
        // the authorization request for a result, which the next wait looks for.
        compose.onNodeWithText("login_method_email".translateInContext(activity)).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult takes the recorded request. Its intent is kept so the
        // result can be delivered back to that same request.
        val launched = shadowOf(activity).nextStartedActivityForResult.intent

        // the browser: the provider's page signs the user in and redirects to the app with a code
        val request = activity.authHelper.authRequest.get()
        // The request URL is fetched with redirects turned off, so the stub server's Location
        // header, which carries the code, can be read instead of followed.
        val page = URL(request.toUri().toString()).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        // This checks that the page sent the user back to the request's own redirect scheme.
        assertEquals(request.redirectUri.scheme, redirect.scheme)
        // The response is built from the original request and the redirect's query, then handed to
        // the activity as the browser's RESULT_OK.
        val response = AuthorizationResponse.Builder(request).fromUri(redirect).build()
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK, response.toIntent())

        // the code was exchanged for tokens the server knows
        waitFor { AuthSession.mStateManager.state.isAuthorized }
        // The server must map this token and the login hint to the same user id, which ties the
        // exchanged token to the account signed in on the page.
        val token = AuthSession.mStateManager.state.accessToken!!
        assertEquals(server.state().userForLogin("Login hint").id, server.state().userForToken(token)?.id)
    }

    @Test
    fun pickACountry() {
        start()
        signIn()
        // Returns the view model held in the activity's store, creating it if none is there yet.
        val viewModel = ViewModelProvider(activity)[AuthSelectCountryViewModel::class.java]
        val events = mutableListOf<Any?>()
        // Collection starts before any event is sent, so nothing Confirm emits is missed.
        activity.lifecycleScope.launch { viewModel.eventFlow.collect { events.add(it) } }
        // Settings are fetched from the stub server synchronously and handed in as loaded, so the
        // state has settings before a country is chosen.
        viewModel.onEvent(SettingsLoaded(runBlocking { viewModel.settingsRepository.fetchSettings() }))
        viewModel.onEvent(CountrySelected("pl"))
        viewModel.onEvent(Confirm)
        waitFor { events.any { it is CountryChanged } }
        // single() fails on zero or several CountryChanged events, so exactly one is expected.
        val changed = events.filterIsInstance<CountryChanged>().single()
        assertEquals("pl", changed.countryCode)
        assertEquals("pl", viewModel.stateHolder.value.settings?.countryCode)
        // The changed settings arrive with the terms not yet agreed.
        assertFalse(changed.settings.agreedToTerms)
    }

    @Test
    fun acceptTheTerms() {
        start()
        signIn()
        val viewModel = ViewModelProvider(activity)[TermsViewModel::class.java]
        // The screen gets the lt settings fetched from the stub server, as a country selection
        // would supply them.
        viewModel.handleEvent(events.CountrySelected(runBlocking { viewModel.settingsRepository.fetchSettingsDto("lt") }, null))
        // going on without agreeing is refused with the app's message
        viewModel.handleEvent(AuthResult(false))
        // popups().current holds the text key of the popup that is showing, not a translated text.
        assertEquals("termsAndConditions_popup_text_mustAgree", viewModel.popups().current?.text)

        // After the toggle, the same AuthResult(false) goes through. The wait then covers both the
        // server update and agreementValid in the state.
        viewModel.handleEvent(AgreedToggle(true))
        viewModel.handleEvent(AuthResult(false))
        waitFor { viewModel.uiState.value.settings?.agreementValid == true }
        val user = server.state().userForLogin("jonas@example.com")
        // The server's own copy is read back, so the check does not rest on the view model's state
        // alone.
        val held = SettingsArea.settings(server.state(), user, "lt")
        assertTrue(held.get("agreedToTerms").asBoolean)
        assertEquals("lt", user.settings.get("countryCode").asString)
    }

    @Test
    fun enterAnInvitationCode() {
        start()
        signIn()
        val viewModel = ViewModelProvider(activity)[AuthInvitationViewModel::class.java]
        // a code the server does not know is refused: the screen shows the error
        viewModel.onEvent(CodeChanged("nope-1"))
        // An unknown code sets codeError and leaves codeApplied false.
        viewModel.onEvent(Submit)
        waitFor { viewModel.state.value.codeError }
        assertFalse(viewModel.state.value.codeApplied)

        // The code is typed in lower case, while the used set holds WELCOME10, its upper-case
        // form.
        viewModel.onEvent(CodeChanged("welcome10"))
        viewModel.onEvent(Submit)
        waitFor { viewModel.state.value.codeApplied }
        // area reads the user's invitation.used entry and gives an empty set when there is none.
        val used = server.state().userForLogin("jonas@example.com").area<Set<String>>("invitation.used") { emptySet() }
        assertEquals(setOf("WELCOME10"), used)
    }

    /** The user taps [digits] on the PIN keypad that shows. */
    private fun tapKeys(digits: String) = digits.forEach { compose.onNodeWithText("$it").performClick() }

    /** A phone tall enough for the whole PIN keypad (its bottom row holds 0 and the delete key). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun setAPinAndUnlockWithIt() {
        start()
        signIn()
        // the PIN register screen's keypad: a typed digit deleted again, then four digits set the PIN
        activity.navController!!.navigate(AuthPinRegisterScreen.instance.routeWithQuery("isEdit" to true))
        // The keypad counts as shown once a node with the text 9 exists.
        waitFor { compose.onAllNodesWithText("9").fetchSemanticsNodes().isNotEmpty() }
        // The PIN view model is scoped to the current back stack entry rather than the activity,
        // so it is fetched from there.
        val register = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[PinViewModel::class.java]
        tapKeys("12")
        // The delete key, found by its content description, removes the last digit, so 12 becomes
        // 1.
        compose.onNodeWithContentDescription("Pin button").performClick()
        assertEquals("1", register.pinState.value.digits)
        // Typing 984 after the remaining 1 gives 1984, and the wait checks that the repository
        // stored that value.
        tapKeys("984")
        waitFor { runBlocking { register.authRepository.checkStoredValue("1984") } }
        // the changed PIN takes the user back: the keypad is gone
        waitFor { compose.onAllNodesWithText("9").fetchSemanticsNodes().isEmpty() }

        // the locked app opens the PIN screen
        NavigationHelper.launchAuthPin(activity, UserType.LOGGED_IN_PIN)
        // launchAuthPin only records an intent started for a result. That intent builds the PIN
        // activity here.
        val launched = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(launched)
        val pinActivity = Robolectric.buildActivity(AuthPinActivity::class.java, launched.intent).setup().get()
        val unlock = pinActivity.viewModel
        // Idling the main looper lets the activity finish its startup work before any key is
        // tapped.
        ShadowLooper.idleMainLooper()

        // a wrong PIN, typed on the screen's keypad, is refused
        tapKeys("1234")
        // A mismatch sets WRONG_PIN, clears the typed digits and keeps the activity open.
        waitFor { unlock.baseState.value.error == PinViewModel.WRONG_PIN }
        assertEquals("", unlock.pinState.value.digits)
        assertFalse(pinActivity.isFinishing)

        tapKeys("1984")
        // The stored PIN makes the activity finish with RESULT_OK.
        waitFor { pinActivity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pinActivity).resultCode)
    }
}
