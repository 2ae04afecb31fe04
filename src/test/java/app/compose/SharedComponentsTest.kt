/*
 * Signs in against the stub server, starts MainActivity, waits for its data and navigates straight
 * to a route, then drives the Compose tree through the rule. The rule's activity supplier reads
 * the activity field that open sets, so each test calls open first. The pass-through TestRule adds
 * nothing around each test. Expected texts come from the activity's translations, so they match
 * what the screen renders.
 */
package app.compose

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.nav.util.AppUtils.translateInContext
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** U1: the app's alert dialog, text field and checkbox row as its screens show them, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SharedComponentsTest : StubServerTest() {
    private lateinit var activity: MainActivity

    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity }

    /**
     * Signing in comes before the activity is built, and navigation waits for allDataLoaded so the
     * route opens on a loaded activity.
     */
    private fun open(route: String) {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.state.allDataLoaded }
        activity.navController!!.navigate(route)
    }

    private fun text(key: String) = key.translateInContext(activity)

    /** The node showing [text], once the screen shows it. */
    private fun shown(text: String): SemanticsNodeInteraction {
        // Polls over all matches, since onNodeWithText fails at once when nothing matches yet.
        waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNodeWithText(text)
    }

    /** Also J3's account deletion, from the profile edit screen. */
    @Test
    fun theDeleteAccountDialogsNoKeepsAndItsDeleteDeletesTheAccount() {
        open("profile_edit_screen")
        val question = text("user_profile_forgetUser_confirmation_text")
        shown(text("user_profile_forgetUser_button")).performClick()
        shown(question)
        compose.onNodeWithText(text("user_profile_forgetUser_confirmation_button_no")).performClick()
        // No keeps the account: the dialog closes and the server still resolves token-1 to a user.
        waitFor { compose.onAllNodes(hasText(question)).fetchSemanticsNodes().isEmpty() }
        assertNotNull(server.state().userForToken("token-1"))

        compose.onNodeWithText(text("user_profile_forgetUser_button")).performClick()
        shown(question)
        compose.onNodeWithText(text("user_profile_forgetUser_confirmation_button_yes")).performClick()
        // Yes deletes the account; this wait is this branch's only check.
        waitFor { server.state().userForToken("token-1") == null }
    }

    @Test
    fun theNameFieldsTakeAtLeastTwoLettersBeforeSaving() {
        open("profile_edit_screen")
        val save = shown(text("editAccount_button_continue"))
        // The first two text-input nodes, in the order they are returned, are taken as first and
        // last name.
        val (firstName, lastName) = compose.onAllNodes(hasSetTextAction()).let { it[0] to it[1] }
        firstName.performTextReplacement("A")
        lastName.performTextReplacement("Li")
        // One letter in either name keeps save disabled, as A shows even beside Li; Al enables it.
        save.assertIsNotEnabled()
        firstName.performTextReplacement("Al")
        save.assertIsEnabled()
    }

    @Test
    fun aMarketingAgreementsCheckboxRowTogglesIt() {
        open("notification_settings_screen")
        // the row's label: the agreement's translation key as the list hands it to the checkbox row
        val label = hasText("marketingAgreement_ownOffers") or hasText(text("marketingAgreement_ownOffers"))
        waitFor { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        // A lazy list composes only the rows it shows, so the list is scrolled until the label
        // exists.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(label)
        // The unmerged tree keeps the toggleable as its own node beside the label.
        val box = compose.onNode(isToggleable() and hasAnySibling(label), useUnmergedTree = true)
        box.assertIsOff()
        // Clicking the label, not the box, shows that the whole row toggles.
        compose.onNode(label).performClick()
        box.assertIsOn()
    }
}
