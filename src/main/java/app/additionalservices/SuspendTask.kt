/*
 * Each code either changes state directly, sends an initialization event to a view model, or
 * launches more work in a scope tied to a view model; target is cast to whatever type the chosen
 * code expects. Codes 5, 13 and 14 accept a null target and then do nothing, and code 10 does
 * nothing at all. The fallback branch maintains a journal cache while holding that cache's lock,
 * so any target not matched by a code must be a JournalCache.
 */
package app.additionalservices

import androidx.lifecycle.Q_2
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account.events.InitializeAccount
import app.apicalls.ApiCallBuilder
import app.apiclient.ApiClient
import app.apiclient.ApiFeatures
import app.apioptions.ApiOptionsDefaults
import app.apioptions.ApiSettings
import app.apis.ApiDefinitions
import app.auth.bankpayment.BankPaymentMethodsViewModel
import app.auth.bankpayment.events.InitializeBankPaymentMethods
import app.authlogin.AuthLoginViewModel
import app.background.tasks.BaseActivity
import app.cache.JournalCache
import app.callback.PhoneConfirmationCodeGsmViewModel
import app.callexecution.ClientCallRunner
import app.constraints.ConstraintTag
import app.events.EventTask
import app.io.DiscardingSink
import app.io.SinkBuffers
import app.lifecycle.ViewModelLifecycle
import app.logging.LogWriter
import app.messaging.MessagingTask
import app.payment2.PaymentMethodsViewModel
import app.scope.LaunchTask
import app.state.MutableState2
import app.ui.CitizenCardViewModel
import app.ui.dialog.SettingsViewModel
import app.ui.effects.NotificationDetailsViewModel
import app.ui.effects.events.LoadNotificationDetails
import app.ui.lazy.NotificationViewModel
import app.ui.lazy.RequestTask
import com.google.firebase.messaging.u_2
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState
import profile.ProfileViewModel
import session.AuthStorage
import androidx.lifecycle.*

/**
 * Coroutine body shared by several screens; [type] selects the action that runs on [target].
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    val type: Int,
    val target: Any?
) {
    suspend fun execute() {
        when (type) {
            0 -> {
                val size = SizeDefaults.baseSize
                (target as MutableState2<Boolean>).value = true
            }
            // runBlocking holds the calling thread until the messaging task completes, even though
            // execute itself suspends.
            1 -> runBlocking { MessagingTask(target as u_2).execute() }
            2 -> {
                val editor = (target as AuthStorage).prefs.edit()
                // Clearing the flag lets the free-time message appear again; apply updates the
                // in-memory preferences at once and writes to disk asynchronously.
                editor.putBoolean("free_time_message_shown", false)
                editor.apply()
            }
            3 -> {
                val viewModel = target as NotificationDetailsViewModel
                val event = LoadNotificationDetails
                // Launching in viewModelScope ties the load to the view model's lifetime, and
                // execute returns without waiting for it.
                viewModel.viewModelScope.launch { EventTask(21, viewModel, event).execute() }
            }
            4 -> (target as ViewModelLifecycle).closeCanceller()
            5 -> {
                val viewModel = target as NotificationViewModel?
                if (viewModel != null) {
                    viewModel.launchRequest { RequestTask(0, viewModel).execute() }
                }
            }
            6 -> (target as BankPaymentMethodsViewModel).onEvent(InitializeBankPaymentMethods)
            7 -> (target as AccountViewModel).onEvent(InitializeAccount)
            8 -> (target as AuthLoginViewModel).initialize()
            9 -> {
                val activity = target as BaseActivity
                val client = ApiClient(
                    activity,
                    activity,
                    ApiDefinitions.API,
                    ApiOptionsDefaults.NONE,
                    ApiSettings.DEFAULT
                )
                val builder = ApiCallBuilder.create()
                builder.executor = ClientCallRunner(client)
                builder.features = arrayOf(ApiFeatures.DEFAULT)
                builder.methodKey = 1568
                // The call runs through a ClientCallRunner over the same client that then submits
                // it, with method key 1568 and request code 1.
                client.submit(1, builder.build())
            }
            10 -> {}
            11 -> (target as PaymentMethodsViewModel).selectPaymentMethod(PaymentMethodType.BLIK)
            12 -> {
                val viewModel = target as PhoneConfirmationCodeGsmViewModel
                val state = viewModel.uiState
                val stateHandle: Q_2? = viewModel.savedState
                // A null uiState skips both the update and the save.
                if (state != null) {
                    // Copies the current state with resending enabled, then passes the new value
                    // and the "safe_state" key to b on the saved-state handle; without a handle
                    // only the UI state changes.
                    state.value = (state.value as PhoneConfirmationCodeGsmState).copy(isResentSmsEnabled = true)
                    stateHandle?.b(state.value, "safe_state")
                }
            }
            13 -> {
                val viewModel = target as ProfileViewModel?
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { LaunchTask(22, viewModel).execute() }
                }
            }
            14 -> {
                val viewModel = target as CitizenCardViewModel?
                if (viewModel != null) {
                    viewModel.launchRequest { RequestTask(6, viewModel).execute() }
                }
            }
            15 -> (target as SettingsViewModel).observePrivacyCompliance()
            16 -> {
                val tag = ConstraintTag.TAG
                // Logs the target's string form under the constraint tag.
                LogWriter.get().log(tag, "Constraints changed for $target")
            }
            else -> {
                val cache = target as JournalCache
                // Synchronizing on the cache instance serializes this maintenance with any other
                // block that locks the same object.
                synchronized(cache) {
                    if (!cache.initialized || cache.closed) {
                        // This return leaves execute entirely, so an uninitialized or closed cache
                        // is left untouched.
                        return
                    }
                    try {
                        cache.trim()
                    } catch (e: IOException) {
                        // A trim failure is only recorded; the rewrite step below still runs.
                        cache.trimFailed = true
                    }
                    try {
                        // Rewrite the journal once enough operations have piled up.
                        if (cache.operationCount >= 2000) {
                            // At 1999 operations nothing is rewritten; at 2000 or more the journal
                            // is rewritten.
                            cache.rewriteJournal()
                        }
                    } catch (e: IOException) {
                        cache.rewriteFailed = true
                        // After a failed rewrite the journal sink is replaced by a buffered
                        // DiscardingSink, so later journal writes go nowhere.
                        cache.journalSink = SinkBuffers.buffer(DiscardingSink())
                    }
                }
            }
        }
    }
}
