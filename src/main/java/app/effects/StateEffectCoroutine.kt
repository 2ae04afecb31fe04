/*
 * Runs side-effect work chosen by stateCase, from twelve numbered cases or a fallback. Each case
 * casts the four untyped stored arguments, and often the coroutine's input, to the types it needs,
 * so a mismatch fails with ClassCastException at run time. invoke adapts the class to a
 * two-argument function by casting a reference to the suspending run. The secondary constructor
 * reorders its arguments so the callback lands in extraArg, and the country and language land in
 * secondaryArg and tertiaryArg, which the fallback case reads.
 */
package app.effects

import keyboard.KeyboardState as ConnectionState
import app.coroutines.ResultUtils
import app.coroutines.SuspendTaskRunner
import app.event.CheckTaxes
import app.event.ErrorDialog
import app.event.ErrorState
import app.event.SheetStateEvent
import app.event.StartStopEvent
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.NotificationSettingsScreen
import app.nav.destinations.PhoneConfirmationCodeScreen
import app.nav.util.NavigationUtils
import app.profile.email.NavigateAction
import app.profile.email.NotificationCallback
import app.sms.*
import app.confirmation.ChannelSettings
import events.CountrySelected
import navigation.NotificationTarget as NavigationTarget
import app.style.CacheHolder
import terms.TermsViewModel
import app.ui.effects.NotificationDetailsViewModel

import android.content.Context
import android.graphics.Typeface
import com.mapbox.maps.MapView
import java.net.URLEncoder

import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.activity.main.MainActivity
import e7.*
import L3.*
import R3.*
import k2.*
import d7.*
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState

/**
 * Coroutine body for a state effect. The case selects which work runs.
 */
class StateEffectCoroutine(
    private val stateCase: Int,
    private var primaryArg: Any?,
    private var secondaryArg: Any?,
    private var tertiaryArg: Any?,
    private var extraArg: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The form the payment-flow sheet (app.map4.PaymentFlowSheetKt) builds its effect in: the asset
     * type, the sheet's event callback, the country and the language, a continuation (none) and the case.
     */
    constructor(type: Any?, callback: Any?, country: Any?, language: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, stateCase: Int) :
        this(stateCase, type, country, language, callback)

    /** Run as a LaunchedEffect's block: the coroutine's scope and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (this::run as Function2<Any?, Any?, Any?>)(scope, continuation)

    // input is the value the coroutine is started with; some cases work on it instead of a stored argument
    suspend fun run(input: Any?) {
        when (stateCase) {
            0 -> {
                val state = extraArg as h0.U_2<Any?>
                // Focus is cleared only when the connection state is CLOSED and the secondary flag
                // is true. The tertiary flag is reset to false in every outcome.
                if (state.value == ConnectionState.CLOSED && (secondaryArg as h0.U_2<Any?>).value as Boolean) {
                    (primaryArg as y0.g_2).clearFocus()
                }
                (tertiaryArg as h0.U_2<Any?>).value = false
            }
            1 -> {
                val nav = primaryArg as D2.B_2?
                if (nav != null) {
                    val screen = extraArg as NavigationTarget
                    // Acts only when the current route matches the target's route. It resets the
                    // navigation type to NONE before handing any pending type to the callback.
                    if (NavigationUtils.currentRouteName(nav) == screen.route) {
                        NavigationUtils.setNavigationTypeValue(nav, NavigationType.NONE, null, 14)
                        val type = secondaryArg as NavigationType?
                        if (type != null) {
                            (tertiaryArg as (NavigationType) -> Unit).invoke(type)
                        }
                    }
                }
            }
            2 -> {
                for (face in (primaryArg as L3.a_2).e.values as Collection<R3.c_2>) {
                    val context = extraArg as Context
                    // The path joins the secondary string, the face's own part and the tertiary
                    // string. A face whose asset fails to load is skipped and keeps its c
                    // unchanged.
                    val path = ResultUtils.fontPath(secondaryArg as String, face.a, tertiaryArg as String)
                    val typeface: Typeface = try {
                        Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        continue
                    }
                    try {
                        val style = face.b
                        // Matching is case-sensitive, so "BoldItalic" gives 3
                        // (Typeface.BOLD_ITALIC) while "bold" gives 0.
                        val italic = style.contains("Italic", false)
                        val bold = style.contains("Bold", false)
                        val styleBits = when {
                            italic && bold -> 3
                            italic -> 2
                            bold -> 1
                            else -> 0
                        }
                        // A derived typeface is created only when the loaded one's style differs
                        // from the wanted bits.
                        face.c = if (typeface.style != styleBits) Typeface.create(typeface, styleBits) else typeface
                    } catch (e: Exception) {
                        // The font is left without a typeface
                    }
                }
            }
            3 -> {
                val scope = primaryArg as MapCoroutineScope
                val holder = extraArg as NotificationDetailsViewModel
                val activity = secondaryArg as MainActivity
                val nav = tertiaryArg as D2.B_2
                // The view model, activity and navigator are bundled into a SuspendTaskRunner and
                // handed to oa.z_2.r together with the scope.
                oa.z_2.r(scope, null, null, SuspendTaskRunner(holder, activity, nav, null, 18), 3)
            }
            4 -> {
                val key = secondaryArg as k2.f_2<Any?>
                val cache = input as k2.b_2
                val value = extraArg
                // A non-null value is stored under the key. A null value instead calls b and
                // removes the key from a.
                if (value != null) {
                    cache.d(key, value)
                } else {
                    cache.b()
                    cache.a.remove(key)
                }
                // The holder is updated with the changed cache after either path.
                CacheHolder.update(tertiaryArg as CacheHolder, cache)
            }
            5 -> {
                val scope = input as oa.x_2
                val mode = oa.y_2.UNDISPATCHED
                val store = extraArg as M0.F_2
                val transaction = secondaryArg as Z.f0
                // Both jobs start on the input scope with the same mode. The store-and-transaction
                // job starts first, then the store-and-data-store job.
                oa.z_2.r(scope, null, mode, Z.I_2(store, transaction, null, 0), 1)
                val dataStore = tertiaryArg as app.coroutines3.G_2
                oa.z_2.r(scope, null, mode, V.h_2(store, dataStore, null, 6), 1)
            }
            6 -> {
                val mapView: MapView = (primaryArg as d7.o_2).a
                val plugin = mapView.getPlugin<e7.a_2>(secondaryArg as String)
                if (plugin != null) {
                    val list = tertiaryArg as r0.q_2<Any?>
                    val state = extraArg as h0.U_2<Any?>
                    // The list is cleared before refilling so it holds only what the plugin's
                    // helper returns now. Nothing changes if the plugin id is not found.
                    list.clear()
                    val helper = plugin.a()
                    val context = mapView.context
                    list.addAll(helper.b(context, K3.j_2(63, false)))
                    val helper1 = plugin.a()
                    val context1 = mapView.context
                    // The state is set after the list, from a second helper obtained from the
                    // plugin.
                    state.value = helper1.a(context1)
                }
            }
            7 -> {
                val result = input as PaymentResult
                val activity = extraArg as MainActivity?
                if (activity != null) {
                    // The payment response is passed on only when both the activity and its view
                    // model exist. Navigating back happens whether or not it was passed on.
                    val vm = activity.getViewModel()
                    vm?.updatePaymentResponse(result.value)
                }
                val nav = secondaryArg as D2.B_2?
                if (nav != null) {
                    val s = tertiaryArg as String
                    // Pops back with the tertiary string as the result under the transaction-type
                    // key.
                    NavigationUtils.popBackWithResult(nav, s, "blik_payment_transaction_type", null, true, null)
                }
            }
            8 -> {
                val state = input as SmsState
                if (state == SmsIdle) {
                    (primaryArg as y0.g_2).clearFocus()
                } else {
                    if (state !is SmsPending) {
                        // Any state other than idle or pending ends the coroutine with
                        // NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                    val nav = secondaryArg as D2.B_2?
                    if (nav != null) {
                        val phone = state.phoneNumber
                        // Only the origin is URL-encoded, so an origin of "a b" becomes "a+b" in
                        // the query.
                        val origin = URLEncoder.encode(tertiaryArg as String, "UTF-8")
                        NavigationUtils.navigateIfResumed(
                            nav,
                            NavigationUtils.routeWithQuery(PhoneConfirmationCodeScreen.instance, *arrayOf("phoneNumber" to phone, "origin" to origin)),
                        )
                    }
                }
            }
            9 -> {
                // Runs only when settings are loaded and no terms-of-service answer is recorded
                // yet (agreedWithTos is null).
                val settings = primaryArg as Settings?
                if (settings != null && (extraArg as AuthTermsOfServiceState).agreedWithTos == null) {
                    val vm = secondaryArg as TermsViewModel?
                    if (vm != null) {
                        // The country falls back from the tertiary argument to the settings'
                        // country code, then to "lv". With both null, the event carries "lv".
                        var country = tertiaryArg as String?
                        if (country == null) {
                            country = settings.countryCode ?: "lv"
                        }
                        vm.handleEvent(CountrySelected(settings, country))
                    }
                }
            }
            10 -> {
                val country = tertiaryArg as String
                val email = extraArg as String?
                val nav = secondaryArg as D2.B_2?
                if (input !is ChannelSettings) {
                    // The input check throws before any navigation, even when the navigator is
                    // null.
                    throw NoWhenBranchMatchedException()
                }
                val screen = NotificationSettingsScreen.instance
                // A non-empty email chooses NotificationCallback, carrying the country and the
                // email. A null or empty email chooses NavigateAction with the country only. Both
                // open the same route with EMAIL.
                if (email != null && email.length > 0) {
                    if (nav != null) {
                        NavigationUtils.navigateWithResult(nav, "notification_settings_screen", "EMAIL", null, NotificationCallback(nav, country, email, 1), 10)
                    }
                } else if (nav != null) {
                    NavigationUtils.navigateWithResult(nav, "notification_settings_screen", "EMAIL", null, NavigateAction(nav, country, 2), 10)
                }
            }
            11 -> {
                val vm = extraArg as MapViewModel
                val event = input as PaymentEvent
                // ErrorResult is tested first and, like a cancelled payment, raises ErrorDialog. A
                // finished payment raises ErrorState, and any event not listed is ignored.
                val isDetails = event is ErrorResult
                val dialog = ErrorDialog
                if (isDetails) {
                    vm.handleEvent(dialog)
                } else if (event is PaymentEventFinished) {
                    vm.handleEvent(ErrorState)
                } else if (event is PaymentEventCancelled) {
                    vm.handleEvent(dialog)
                } else if (event is PaymentEventDetails) {
                    val s = secondaryArg as String
                    val type = tertiaryArg as TransactionType
                    // A details event starts the flow with the secondary string and the tertiary
                    // transaction type.
                    vm.handleEvent(StartStopEvent(s, type))
                }
            }
            else -> {
                // When built through the secondary constructor, this is the sheet's callback, and
                // secondaryArg and tertiaryArg are the country and language passed to CheckTaxes.
                val callback = extraArg as ((Any?) -> Any?)?
                if ((primaryArg as AssetType).isTicket()) {
                    // For ticket assets only, the sheet state event is sent before the tax check.
                    // A null callback sends neither.
                    callback?.invoke(SheetStateEvent(false, true))
                    if (callback != null) {
                        callback.invoke(CheckTaxes(secondaryArg as String, tertiaryArg as String))
                    }
                }
            }
        }
    }
}
