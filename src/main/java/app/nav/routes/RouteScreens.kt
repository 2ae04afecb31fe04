/*
 * Draws eight route screens on one shared frame, ActionScreenContent, which takes the top bar
 * title, the main content and an optional bottom area. Titles and labels are translation keys that
 * go through translate() before they are shown. The screens that take a view model start its
 * loading in a LaunchedEffect keyed on that view model (and on the id, for the details screen), so
 * recompositions do not repeat it. They read the view model's current state when they compose,
 * turn clicks and typing into view model events, and collect its effect or event flow to pop the
 * back stack. ScreenColumn sets the common padding and spacing, and CodeScreen is the digit pad
 * that PhoneConfirmation uses to enter its code.
 */
package app.nav.routes

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.currentComposer
import app.paymenthistory.PhoneConfirmationCodeContent
import lambdas.ComposableLambdaFactory
import slots.compiledForm
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.actions.SwitchAction
import app.callback.CallbackInvoker
import app.callback.PhoneConfirmationCodeEffect
import app.callback.PhoneConfirmationCodeGsmViewModel
import app.callback.PhoneConfirmationCodeViewModel
import app.coroutines.SuspendBlock
import app.effects.CallbackLambda
import app.effects.StateEffectCoroutine
import app.event.PhoneNumberChanged
import app.feedback.ChannelSelectionEvent
import app.feedback.ComposeSectionLambda
import app.feedback.NotificationSettingsViewModel
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import app.phone.event.Proceed
import app.topbar.TopBarOptions
import app.ui.effects.NotificationDetailsViewModel
import app.ui.lazy.NotificationViewModel
import app.ui.lazy.ViewModelJob
import app.ui.util.ActionScreenContent
import confirmationcodeevent.PhoneConfirmationCodeEvent
import jd.EventForwarder
import jd.PhoneNumberEditViewModel
import kd.InitialPhoneNumber
import lt.torvabex.data.local.model.Message
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState
import lt.torvabex.presentation.core.notifications.data.NotificationState
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState

/**
 * The screens of the routes whose compiled screen functions are gone (MainRoutes cases 11, 12, 17,
 * 22, 23, 24, 25 and SecondaryRoutes case 2), each on its view model: what the state holds, the
 * view model's events behind the controls, and its effects handed to the app's effect handlers.
 */
internal object RouteScreens {

    /** basic_information_screen: the translated [title] over the translated [text]. */
    @Composable
    fun BasicInformation(navController: NavController, title: String, text: String) {
        // Both strings arrive as translation keys and are translated here; isScrollable lets a
        // long text scroll instead of being clipped.
        ActionScreenContent(
            navController = navController,
            topBarOptions = TopBarOptions(text = title.translate()),
            isScrollable = true,
            content = { Text(text.translate(), modifier = Modifier.padding(24.dp)) },
        )
    }

    /**
     * basic_web_view_screen: [url] in a web view, with a bar while a page loads; a page whose address
     * holds [redirectSuccess] or [redirectError] ends the visit with its result for the screen below
     * (CallbackLambda 3 and 4).
     */
    @Composable
    fun BasicWebView(navController: NavController, title: String, url: String, redirectSuccess: String, redirectError: String) {
        // Starts at true, so the bar shows from the first frame; the bar below shows only while
        // the value is exactly true, so null, false or any other value hides it.
        val loading = remember { mutableStateOf<Any?>(true) }
        // Remembered per controller and url, so recomposition reuses the same redirect callback
        // for the web view instead of building a new one.
        val onRedirect = remember(navController, url) { CallbackLambda(redirectError, url, redirectSuccess, navController, 4) }
        // Blank markers are dropped, so only non-empty ones reach the web view; with both blank,
        // the web view gets an empty list of redirects.
        val redirects = listOf(redirectSuccess, redirectError).filter { it.isNotEmpty() }
        // The factory is rebuilt on each composition, but AndroidView calls it only when it first
        // creates the view, so the page is not reloaded.
        ActionScreenContent(
            navController = navController,
            topBarOptions = TopBarOptions(text = title.translate()),
            content = {
                val factory = compiledForm<(Context) -> android.view.View>(CallbackLambda(url, redirects, onRedirect, loading))
                if (loading.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
                AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
            },
        )
    }

    /** notifications_screen: the messages, newest order as loaded; one opens its details. */
    @Composable
    fun Notifications(navController: NavController, viewModel: NotificationViewModel) {
        // Loads the messages once per view model instance; recomposing the screen does not request
        // them again.
        LaunchedEffect(viewModel) { viewModel.launchRequest(block = ViewModelJob(viewModel, 0)) }
        // The state is cast to NotificationState, so any other state type throws here.
        val state = viewModel.stateFlow.value as NotificationState
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = "notifications_text_header".translate()),
            isScrollable = true,
            content = {
                ScreenColumn {
                    // A null message list counts as empty and shows no rows.
                    state.messages.orEmpty().forEach { message ->
                        TextButton(onClick = { SwitchAction(navController, 25, message).invoke() }, modifier = Modifier.fillMaxWidth()) {
                            // Each row opens the message's details through SwitchAction, with the
                            // message passed along.
                            Column(Modifier.fillMaxWidth()) {
                                // Only read == true counts as read; false or null prefixes "* ",
                                // so an unread message titled "Fuel" shows "* Fuel", and a null
                                // title shows as empty.
                                Text((if (message.read == true) "" else "* ") + message.title.orEmpty())
                                // The short text line appears only when the message has one.
                                message.shortText?.let { Text(it) }
                            }
                        }
                    }
                }
            },
        )
    }

    /** notification_details_screen: message [notificationId], loaded and marked read (SuspendBlock case 1). */
    @Composable
    fun NotificationDetails(navController: NavController, notificationId: String?, viewModel: NotificationDetailsViewModel) {
        // Keyed on the id as well, so opening another message on the same view model loads it
        // again.
        LaunchedEffect(viewModel, notificationId) {
            // A null id loads nothing, and the screen shows whatever the state already holds.
            if (notificationId != null) viewModel.launchRequest(block = SuspendBlock(viewModel, notificationId, 1))
        }
        // Before loading ends the notification may be null; then the top bar gets a null title and
        // the column stays empty.
        val message: Message? = (viewModel.state.value as NotificationDetailsState).notification
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = message?.title),
            isScrollable = true,
            content = {
                ScreenColumn {
                    // The creation time is shown through its toString, with no formatting.
                    message?.createdAt?.let { Text(it.toString()) }
                    message?.body?.let { Text(it) }
                }
            },
        )
    }

    /**
     * notification_settings_screen: the country's notification channels, the reminder interval and
     * the marketing agreements (the first commit's content, ComposeSectionLambda 0: the list of ListContentLambda kind 2); saved on
     * the server, after which the screen closes.
     */
    @Composable
    fun NotificationSettings(navController: NavController, viewModel: NotificationSettingsViewModel) {
        // The context is used here for the country code and is also handed to the section content
        // below.
        val context = LocalContext.current
        // Falls back to "lv" when no main activity is found or its settings or country code are
        // null.
        val countryCode = context.findMainActivity()?.state?.settings?.countryCode ?: "lv"
        // Refresh must be sent before collect, because collect suspends for as long as the effect
        // is active.
        LaunchedEffect(viewModel) {
            viewModel.onEvent(ChannelSelectionEvent.Refresh(countryCode))
            // Every action the view model emits pops the screen, whatever its value; this is how a
            // finished save closes the screen.
            viewModel.actions.collect { navController.popBackStack() }
        }
        // The section content gets this snapshot and also the state holder itself.
        val state = viewModel.state.value
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = "notificationSettings_text_header".translate()),
            content = { ComposeSectionLambda(true, context, navController, state, viewModel, viewModel.state).invoke(this, currentComposer, 0) },
            bottomContent = {
                Button(onClick = { viewModel.onEvent(ChannelSelectionEvent.Save(countryCode)) }, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                    // Save sends the same country code that Refresh used, so both calls act on one
                    // country.
                    Text("notificationSettings_button_continue".translate())
                }
            },
        )
    }

    /**
     * phone_number_edit_screen: the new number and its country code; sent (SuspendBlock case 8),
     * the code's confirmation screen opens for [origin] (StateEffectCoroutine 8).
     */
    @Composable
    fun PhoneNumberEdit(navController: NavController, phoneNumber: String, origin: String, viewModel: PhoneNumberEditViewModel) {
        // The focus manager goes to the effect handler along with the controller and origin.
        val focusManager = LocalFocusManager.current
        LaunchedEffect(viewModel) {
            // Seeds the view model with the number the screen opened with, before any events are
            // collected.
            viewModel.onEvent(InitialPhoneNumber(phoneNumber))
            // Each event goes to StateEffectCoroutine together with origin, so the confirmation
            // screen knows where to return.
            viewModel.eventFlow.collect { StateEffectCoroutine(8, focusManager, navController, origin, null).run(it) }
        }
        // The state is read here, at composition, for the fields and for whether the continue
        // button is enabled.
        val state = viewModel.stateHolder.value
        // Continue is enabled only for a valid number that differs from the one the screen opened
        // with, so the unchanged number cannot be sent again.
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = "editPhoneNumber_text_header".translate()),
            content = {
                ScreenColumn {
                    // A null country code is shown as empty; each field passes its edits to the
                    // view model through its own EventForwarder.
                    OutlinedTextField(value = state.countryCode.orEmpty(), onValueChange = EventForwarder(viewModel, 1))
                    OutlinedTextField(value = state.phoneNumber, onValueChange = EventForwarder(viewModel, 0))
                }
            },
            bottomContent = {
                Button(
                    onClick = { viewModel.launchRequest(block = SuspendBlock(viewModel, 8)) },
                    enabled = state.isPhoneNumberValid && state.phoneNumber != phoneNumber,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                ) { Text("editPhoneNumber_button_continue".translate()) }
            },
        )
    }

    /**
     * phone_confirmation_code_screen: the six-digit code the SMS to [phoneNumber] carried; once
     * confirmed the screen goes back to [origin].
     */
    @Composable
    fun PhoneConfirmation(navController: NavController, phoneNumber: String, origin: String, viewModel: PhoneConfirmationCodeViewModel) {
        // Only GoToMain is acted on, and every other effect is ignored.
        LaunchedEffect(viewModel) {
            viewModel.effectFlow.collect {
                // Pops back to origin and keeps it; when origin is not on the back stack,
                // popBackStack returns false and a single screen is popped instead.
                if (it == PhoneConfirmationCodeEffect.GoToMain && !navController.popBackStack(origin, false)) navController.popBackStack()
            }
        }
        // Submit sends the code as it was in the state that drew the pad.
        val state = viewModel.state.value
        // The code length is fixed at six here, and there is no DV one case.
        CodeScreen(
            navController = navController,
            code = state.code,
            length = 6,
            isError = state.isError,
            onDigit = { viewModel.onEvent(PhoneConfirmationCodeEvent.InputDigit(it)) },
            onBackspace = { viewModel.onEvent(PhoneConfirmationCodeEvent.Backspace) },
            onConfirm = { viewModel.onEvent(PhoneConfirmationCodeEvent.Submit(state.code)) },
            onResend = { viewModel.onEvent(PhoneConfirmationCodeEvent.Resend(phoneNumber)) },
        )
    }

    /**
     * phone_confirmation_code_gsm_screen: the code of the GSM payment [transactionId] sent to
     * [phoneNumber] (four digits for a DV one number), typed into the first commit's code content
     * (PhoneConfirmationCodeContent kind 1: title, code row, info and error texts); confirmed, the
     * screen goes back.
     */
    @Composable
    fun PhoneConfirmationGsm(
        navController: NavController,
        transactionId: String?,
        phoneNumber: String?,
        isDvOne: Boolean,
        viewModel: PhoneConfirmationCodeGsmViewModel,
    ) {
        // The order matters: number, transaction and DV flag go in first, then the countdown
        // starts, and only then does collect suspend.
        LaunchedEffect(viewModel) {
            viewModel.onEvent(PhoneNumberChanged(phoneNumber, transactionId, isDvOne))
            viewModel.startCountdown()
            // Only Proceed pops the screen; other events are ignored.
            viewModel.eventFlow.collect { if (it is Proceed) navController.popBackStack() }
        }
        // A state that is not PhoneConfirmationCodeGsmState throws here.
        val state = viewModel.uiState.value as PhoneConfirmationCodeGsmState
        // The length comes from the state's flag, not from the isDvOne parameter: with it true the
        // code has 4 digits and confirm enables at 4, otherwise at 6.
        val length = if (state.isDvOne) 4 else 6
        val context = LocalContext.current
        // Fades between 0 and 1 as isError changes; the code content uses it for the error text.
        val errorAlpha = animateFloatAsState(if (state.isError) 1f else 0f, label = "codeError")
        ActionScreenContent(
            navController = navController,
            topBarOptions = TopBarOptions(text = "phoneConfirmationCode_text_title".translate()),
            content = {
                Box(Modifier.fillMaxWidth().padding(24.dp)) {
                    // The content is built with the key prefix of its texts, the length and the
                    // animated error alpha.
                    val code = PhoneConfirmationCodeContent("phoneConfirmationCode_", context, state, length, viewModel, errorAlpha)
                    // The lambda is remembered under its fixed key with the code content and then
                    // called with this Box's scope.
                    compiledForm<@Composable BoxScope.() -> Unit>(
                        ComposableLambdaFactory.rememberComposableLambda(-1562031946, code, currentComposer),
                    )(this)
                }
            },
            bottomContent = {
                if (state.isResentSmsEnabled) {
                    // Resend is shown only while the state allows it; both buttons call into the
                    // view model through CallbackInvoker.
                    TextButton(onClick = { CallbackInvoker(viewModel, 1)() }, modifier = Modifier.fillMaxWidth()) {
                        // The resend label uses the same translation key as the resend button of
                        // the digit pad.
                        Text("phoneConfirmationCode_button_resend".translate())
                    }
                }
                Button(
                    onClick = { CallbackInvoker(viewModel, 0)() },
                    enabled = state.token.length == length,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                ) { Text("phoneConfirmationCode_button_confirm".translate()) }
            },
        )
    }

    /** A code typed on a digit pad: the code, its error, confirm and (when offered) resend. */
    @Composable
    private fun CodeScreen(
        navController: NavController,
        code: String,
        length: Int,
        isError: Boolean,
        onDigit: (Char) -> Unit,
        onBackspace: () -> Unit,
        onConfirm: () -> Unit,
        onResend: (() -> Unit)?,
    ) {
        // The title here is fixed, whatever code the caller asks for.
        ActionScreenContent(
            navController = navController,
            topBarOptions = TopBarOptions(text = "phoneConfirmationCode_text_title".translate()),
            content = {
                ScreenColumn {
                    // Unfilled places show as underscores, so "12" with length 6 reads "12____"; a
                    // longer code is shown in full.
                    Text(code.padEnd(length, '_'))
                    // The error text is added under the code only while isError is true.
                    if (isError) Text("phoneConfirmationCode_text_codeError".translate())
                    ('1'..'9').plus('0').chunked(3).forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The digits chunk into rows 1-2-3, 4-5-6, 7-8-9 and a last row
                            // holding only 0.
                            row.forEach { digit -> Button(onClick = { onDigit(digit) }) { Text(digit.toString()) } }
                        }
                    }
                    // Backspace is only reported to the caller, which decides what to remove.
                    TextButton(onClick = onBackspace) { Text("<") }
                    // With a null onResend there is no resend button; PhoneConfirmation always
                    // passes one.
                    onResend?.let { TextButton(onClick = it) { Text("phoneConfirmationCode_button_resend".translate()) } }
                }
            },
            bottomContent = {
                Button(onClick = onConfirm, enabled = code.length == length, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                    // Confirm is enabled only when the code has exactly the required length.
                    Text("phoneConfirmationCode_button_confirm".translate())
                }
            },
        )
    }

    /**
     * The column layout that every list-style screen here shares.
     */
    @Composable
    private fun ScreenColumn(content: @Composable ColumnScope.() -> Unit) {
        // Fills the width with 24 dp padding and 12 dp between children.
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}
