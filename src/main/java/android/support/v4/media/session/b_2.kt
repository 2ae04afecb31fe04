// Holder the code reaches library statics through; here Mapbox's SourceUtils.addSource (stand-in in stubs/),
// and the app's screens that R8 merged into it (payment methods, notifications, basic information, phone number edit,
// the map).
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.nav.routes.RouteScreens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.map2.ActionRunner
import app.nav.util.AppUtils.translate
import app.payment2.ContactUpdateCoroutine
import app.payment2.PaymentEffectCollector
import app.payment2.PaymentMethodDetails
import app.payment2.PaymentMethodsFadeContent
import app.payment2.PaymentMethodsViewModel
import app.payment2.SelectedPaymentMethod
import app.payment2.events.LoadEvent
import app.topbar.TopBarOptions
import app.ui.util.ActionScreenContent
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState
import app.ui.lazy.NotificationViewModel
import jd.PhoneNumberEditViewModel
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.Source
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.nav.util.AppUtils.findMainActivity
import app.ui.map.MainActivityContent
import com.mapbox.maps.extension.compose.MapboxMap

object b_2 {
    /**
     * The sheet's session card (app.actions.ActiveServiceInfo) of [activeService] at [prices] in [service],
     * in the form its restart block (app.actions.ParkingScreenLambda 1) calls it. [flag] and [onAction]
     * are not read: nothing in the code tells what the card hands them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        activeService: lt.torvabex.data.local.model.ActiveService, prices: lt.torvabex.data.local.model.TransactionPrices?,
        service: lt.torvabex.data.local.model.MinimalService?, flag: Boolean, onAction: Function1<*, *>?, composer: Composer, changed: Int,
    ) = app.compose.ComposableCalls.run(composer, changed) { app.actions.ActiveServiceInfo(activeService, prices, service) }

    /** kotlin-reflect's boxTypeIfNeeded: the JVM type [type] boxed when [needed]. */
    @JvmStatic
    fun s(type: Any?, needed: Boolean): Any? = D9.e_2.box(type as kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType, needed)

    /** androidx.media's MediaSessionCompat.unparcelWithClassLoader: [bundle] unparcelled with the media classes' loader. */
    @JvmStatic
    fun R(bundle: android.os.Bundle?): android.os.Bundle? = android.support.v4.media.session.MediaSessionCompat.unparcelWithClassLoader(bundle)

    /** OkHttp's check of a header name: not empty, printable ASCII only. */
    @JvmStatic
    fun D(name: String?) {
        requireNotNull(name)
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') { String.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name) }
        }
    }

    /** OkHttp's check of a header value: tab or printable ASCII only. */
    @JvmStatic
    fun E(value: String?, name: String?) {
        requireNotNull(value)
        for (i in value.indices) {
            val c = value[i]
            require(c == '\t' || c in '\u0020'..'\u007e') {
                String.format("Unexpected char %#04x at %d in %s value: %s", c.code, i, name, value)
            }
        }
    }

    /** Adds [source] to [style] (SourceUtils.addSource). */
    @JvmStatic
    fun r(style: MapboxStyleManager, source: Source) = source.bindTo(style)

    /**
     * auth_payment_methods_screen (MainRoutes case 9): [viewModel] null takes the screen's own;
     * the flags tell where the screen was opened from. The view model's effects are carried out
     * (PaymentEffectCollector) and the screen's content is [i] (ConfirmAction restarts this).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        navController: NavController,
        viewModel: PaymentMethodsViewModel?,
        postAuth: Boolean,
        isFromStartService: Boolean,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            val model = viewModel ?: hiltViewModel<PaymentMethodsViewModel>()
            val activity = LocalContext.current.findMainActivity()
            LaunchedEffect(model) {
                model.handleEvent(LoadEvent)
                PaymentEffectCollector(model, navController, postAuth, activity, isFromStartService, hasActiveService).collect(this)
            }
            i(navController, model.stateFlow.value, model, postAuth, isFromStartService, hasActiveService, currentComposer, 0)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The payment methods screen's content for [state] (PaymentMethodsAction restarts it): the
     * methods (app.map2.ActionRunner kind 1) with their cards and bank accounts
     * (PaymentMethodsFadeContent) under the top bar, the view model's dialogs, and the values other
     * screens leave for this one (a new phone number, a new e-mail, the BLIK terms agreed:
     * ContactUpdateCoroutine kinds 0, 1 and 2).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun i(
        navController: NavController,
        state: AuthPaymentMethodsState,
        viewModel: PaymentMethodsViewModel,
        postAuth: Boolean,
        isFromStartService: Boolean,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val activity = context.findMainActivity()
            val settings = activity?.state?.settings
            val methods = remember(state, settings) {
                val list = ActionRunner(state, activity, settings, context, viewModel, 1).invoke() as List<PaymentMethodDetails?>?
                mutableStateOf(list.orEmpty().filterNotNull())
            }
            val selected = remember { mutableStateOf<SelectedPaymentMethod?>(null) }
            val saved = navController.currentBackStackEntry?.savedStateHandle
            for ((kind, key) in listOf("new_phone_number", "new_email", "blik_terms_agreed").withIndex()) {
                val value = saved?.getStateFlow<String?>(key, null)?.collectAsState()?.value
                LaunchedEffect(key, value) {
                    (ContactUpdateCoroutine(value, navController, viewModel, null, kind) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            ActionScreenContent(
                viewModel = viewModel,
                navController = navController,
                topBarOptions = TopBarOptions(text = "paymentMethods_text_header".translate(context)),
                isScrollable = true,
                content = {
                    AnimatedVisibility(visible = methods.value.isNotEmpty()) {
                        PaymentMethodsFadeContent(state, selected, viewModel, methods)
                    }
                },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** basic_information_screen (MainRoutes case 24): the translated [title] and [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(navController: NavController, title: String, text: String, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { RouteScreens.BasicInformation(navController, title, text) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /** notifications_screen (MainRoutes case 22): [viewModel] null takes the screen's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(navController: NavController, viewModel: NotificationViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { RouteScreens.Notifications(navController, viewModel ?: hiltViewModel()) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * phone_number_edit_screen (SecondaryRoutes case 2): the number [phoneNumber] is changed; the
     * confirmation goes back to [origin]. [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(navController: NavController, phoneNumber: String, origin: String, viewModel: PhoneNumberEditViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            RouteScreens.PhoneNumberEdit(navController, phoneNumber, origin, viewModel ?: hiltViewModel())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The map screen's map (app.map3.MapScaffoldContent), filling [modifier] (null: the whole box): its content
     * hands the map view to the activity's map helper (MainActivityContent kind 0, MapViewSetup).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier?, composer: Composer, changed: Int) {
        val map: @Composable () -> Unit = {
            val activity = LocalContext.current.findMainActivity()
            MapboxMap(modifier ?: Modifier.fillMaxSize()) { MainActivityContent(activity, 0).invoke(this, currentComposer, 0) }
        }
        (map as (Composer, Int) -> Unit)(composer, changed)
    }
}
