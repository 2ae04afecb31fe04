/*
 * Runs the phone number, e-mail and GSM payment code flows of a signed-in MainActivity against the
 * stub server. Each test calls start(), drives activity-scoped view models with the events their
 * screens send, and reads the codes the server issued through VerificationArea.codes. It then
 * waits for the server's basic info or GSM confirmation map to change. Only the GSM test goes
 * through the Compose tree, using the rule whose activity is the one start() builds.
 */
package app.phone

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.EmailConfirmationViewModel
import app.callback.PhoneConfirmationCodeGsmViewModel
import app.callback.PhoneConfirmationCodeViewModel
import app.coroutines.SuspendBlock
import app.nav.destinations.PhoneConfirmationCodeGsmScreen
import app.nav.util.AppUtils.translateInContext
import app.nav.util.NavigationUtils.routeWithQuery
import app.emailedit.EmailEditEvent
import app.phone.event.PopulateInitialData
import app.phone.event.SubmitPhone
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.emailedit.EmailEditViewModel
import confirmationcodeevent.PhoneConfirmationCodeEvent
import emailevents.CodeChangedEvent
import emailevents.ResendEvent
import jd.PhoneNumberEditViewModel
import kd.CountryCodeChanged
import kd.NumberChanged
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.areas.VerificationArea

/** The phone number, e-mail and GSM payment codes, from MainActivity's view models to the server. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest : StubServerTest() {
    /**
     * Assigned by start(); the Compose rule's lambda reads it when nodes are queried.
     */
    private lateinit var activity: MainActivity

    /**
     * The pass-through TestRule returns the statement unchanged, so the rule launches no activity
     * of its own and queries the one start() built.
     */
    @get:Rule
    val compose = AndroidComposeTestRule(TestRule { base, _ -> base }) { activity }
    private val user get() = server.state().userForLogin("jonas@example.com")
    /**
     * A getter, re-read on each access, so the waits below see codes and pending values the server
     * sets later.
     */
    private val codes get() = VerificationArea.codes(user)

    private fun start() {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the initial data, so view models created afterwards start from a loaded state.
        waitFor { activity.state.allDataLoaded }
    }

    /**
     * Activity-scoped, so repeated calls for the same type return the same instance.
     */
    private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(activity)[T::class.java]

    /**
     * Shifts each digit by one, with 9 wrapping to 0, so every position differs and the result can
     * never equal the code; for example, "1299" becomes "2300".
     */
    private fun otherThan(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun aNewPhoneNumberTakesEffectWithTheSmsCodeAndAWrongCodeIsRefused() {
        start()
        val edit = viewModel<PhoneNumberEditViewModel>()
        edit.onEvent(CountryCodeChanged("lt"))
        edit.onEvent(NumberChanged("61234567"))
        // Valid only once both the country and the number are set; the send below depends on it.
        assertTrue(edit.stateHolder.value.isPhoneNumberValid)
        // a valid number is sent as it is typed (country and number joined)
        waitFor { codes.pendingPhone != null }
        // the screen's continue button sends it with the country's calling code
        edit.launchRequest(block = SuspendBlock(edit, 8))
        // The number is stored with the calling code prepended: "61234567" for "lt" becomes
        // "37061234567".
        waitFor { codes.pendingPhone == "37061234567" }

        val confirm = viewModel<PhoneConfirmationCodeViewModel>()
        // A wrong code sets the error state and leaves the server's phone unset, as the next line
        // checks.
        confirm.onEvent(PhoneConfirmationCodeEvent.Submit(otherThan(codes.phoneCode)))
        waitFor { confirm.state.value.isError }
        assertNull(VerificationArea.basicInfo(user).get("phone"))

        // Typing the digits one at a time builds state.code, which the submit below sends.
        codes.phoneCode.forEach { confirm.onEvent(PhoneConfirmationCodeEvent.InputDigit(it)) }
        confirm.onEvent(PhoneConfirmationCodeEvent.Submit(confirm.state.value.code))
        waitFor { VerificationArea.basicInfo(user).get("phone") != null }
        assertEquals("37061234567", VerificationArea.basicInfo(user).get("phone").asString)
        // A correct submit also clears the error set by the wrong one.
        assertFalse(confirm.state.value.isError)
    }

    @Test
    fun aNewEmailTakesEffectWithTheCodeSentToIt() {
        start()
        val edit = viewModel<EmailEditViewModel>()
        edit.onEvent(EmailEditEvent.EmailChanged("jonas.new@example.com"))
        assertTrue(edit.emailEditState.value.isValid)
        // Sends the new address; the server then issues a code for it.
        edit.onEvent(EmailEditEvent.Continue)
        waitFor { codes.emailCode != null }
        assertEquals("jonas.new@example.com", codes.pendingEmail)

        val confirm = viewModel<EmailConfirmationViewModel>()
        // A wrong code first; the confirm step must set the error and change nothing on the
        // server.
        confirm.handleEvent(CodeChangedEvent(otherThan(codes.emailCode)))
        confirm.handleEvent(ResendEvent) // the screen's confirm button
        waitFor { confirm.state.value.isError }
        // The correct code, confirmed the same way, makes the server store the new address.
        confirm.handleEvent(CodeChangedEvent(codes.emailCode))
        confirm.handleEvent(ResendEvent)
        waitFor { VerificationArea.basicInfo(user).get("email") != null }
        assertEquals("jonas.new@example.com", VerificationArea.basicInfo(user).get("email").asString)
    }

    @Test
    fun theGsmPaymentCodeSentForANumberIsTypedOnItsScreenAndConfirmed() {
        start()
        val enter = viewModel<PhoneNumberDvOneEnterViewModel>()
        enter.onEvent(PopulateInitialData("61234567", "lt"))
        // The server issues one GSM code per transaction, keyed by its id.
        enter.onEvent(SubmitPhone)
        waitFor { codes.gsmCodes.isNotEmpty() }
        // single() requires that exactly one transaction was issued a code by this submit.
        val transactionId = codes.gsmCodes.keys.single()

        // the GSM code screen for the payment: the code typed into its code row, then confirmed
        activity.navController!!.navigate(
            PhoneConfirmationCodeGsmScreen.instance.routeWithQuery(
                "transactionId" to transactionId, "phoneNumber" to "61234567", "isDvOne" to false,
            ),
        )
        // Waits until the GSM screen has composed, with its title.
        shown("phoneConfirmationCode_text_title".translateInContext(activity))
        // Scoped to the GSM screen's back-stack entry, so it is the instance that screen uses.
        val gsm = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[PhoneConfirmationCodeGsmViewModel::class.java]
        // The screen's first text-input node is its code row.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(codes.gsmCodes.getValue(transactionId))
        // Input reaches the view model's token asynchronously, so the test waits before
        // confirming.
        waitFor { gsm.uiState.value.token == codes.gsmCodes.getValue(transactionId) }
        shown("phoneConfirmationCode_button_confirm".translateInContext(activity)).performClick()
        // The server marks the transaction confirmed only when the typed code matches the one it
        // issued.
        waitFor { codes.gsmConfirmed[transactionId] == true }
        assertFalse(gsm.uiState.value.isError)
    }

    /** The node showing [text], once the screen shows it. */
    private fun shown(text: String): SemanticsNodeInteraction {
        // Waits for a match first, because onNodeWithText fails at once when no node matches.
        waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNodeWithText(text)
    }
}
