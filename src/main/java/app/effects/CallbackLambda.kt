/*
 * Packs several unrelated callbacks into one class that stores up to four untyped values and a
 * variant number, and casts them back inside the branch that the variant selects. The one-argument
 * invoke handles a press-and-release touch tracker, a navigation call that raises a flag, the
 * map's reaction to a NavigationType result, a WebView factory and the classification of a payment
 * redirect URL. Every other variant builds vehicle list items. The zero-argument invoke ignores
 * the variant and calls the value in first with false. Each constructor fixes which slot holds
 * which value, so a branch only works with the constructor that fills its slots.
 */
package app.effects

import D2.B_2
import D2.w_2
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import app.nav.util.QueryParamFormatter as FormatLambda
import app.nav.util.NavigationUtils
import e0.E0_2
import h0.G0_2
import h0.U_2
import h0.Z_2
import h0.b0_2
import kotlin.jvm.internal.Ref
import lists.ItemKeyLambda
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.map.MapViewModel
import mapcontract.BankPaymentResumed as BankPaymentErrorEvent
import mapcontract.PendingActionResumed as ProceedPurchaseEvent
import mapcontract.TaxesPayClicked as PurchaseTaxesEvent
import mapcontract.TransactionRefreshRequested as RefreshEvent
import oa.x_2
import oa.z_2
import app.map2.SuspendInvokeLambda as HideSheetLambda
import vehicles.VehicleActions
import vehicles.VehicleItemContent
import web.RedirectWebViewClient
import slots.compiledForm
import y0.*
import S.*
import h0.*
import e0.*
import D2.*
import G2.*

class CallbackLambda : Function1<Any?, Any?>, Function0<Any?> {
    // Values 0 to 4 select their own branch of invoke(o), and any other value falls into the
    // vehicle-list branch.
    @JvmField
    val variant: Int

    // Each slot holds whatever the chosen variant needs; a value of the wrong type only shows up
    // as a ClassCastException when its branch casts it.
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        // Stores the four values in argument order; the branch chosen by variant decides what
        // their types must be.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    // Stores out of argument order, with url in first, pageState in second, redirectUrls in third
    // and onRedirect in fourth, which matches the reads in branch 3.
    constructor(url: String?, redirectUrls: List<*>?, onRedirect: Function1<*, *>?, pageState: U_2<Any?>?) {
        variant = 3
        first = url
        third = redirectUrls
        fourth = onRedirect
        second = pageState
    }

    // Swaps the last two slots as well: isPressed goes to third and pressStartTime to fourth.
    constructor(tapHandler: y0.n_2?, wasPressed: U_2<Any?>?, pressStartTime: Z_2?, isPressed: U_2<Any?>?) {
        variant = 0
        first = tapHandler
        second = wasPressed
        fourth = pressStartTime
        third = isPressed
    }

    /** Variant 15, the search bar's back handler: [callback] is the bar's one-argument callback. */
    constructor(variant: Int, callback: Function1<*, *>?) : this(callback, null, null, null, variant)

    /** Variant 15: back closes the open search, sending false to the bar's one-argument callback. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (first as (Any?) -> Any?)(false)

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val tapHandler = first as y0.n_2
                val wasPressed = second as U_2<Any?>
                val pressStartTime = fourth as Z_2
                val isPressed = third as U_2<Any?>
                val event = o as MotionEvent
                val action = event.action
                // ACTION_CANCEL clears isPressed like ACTION_UP but never calls the tap handler.
                // wasPressed is set on press but never cleared here.
                if (action != MotionEvent.ACTION_DOWN) {
                    // Example, if pressStartTime.h() returns the 1000 ms stored on ACTION_DOWN: an
                    // ACTION_UP at 1150 ms satisfies 1150 < 1200, so the tap handler runs, while
                    // one at 1250 ms does not, though isPressed is cleared in both cases.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // A release within 200 ms of the press counts as a tap
                        if (action == MotionEvent.ACTION_UP && System.currentTimeMillis() < pressStartTime.h() + 200) {
                            tapHandler.b()
                        }
                        isPressed.value = false
                    }
                } else {
                    wasPressed.value = true
                    pressStartTime.i(System.currentTimeMillis())
                    isPressed.value = true
                }
                // Every action returns true, including ones that change no state, such as moves.
                return true
            }
            1 -> {
                val navigated = first as Ref.BooleanRef
                val controller = second as G2.i_2
                val destination = third as w_2
                val args = fourth as Bundle?
                val entry = o as D2.j_2
                // The flag is set before controller.a runs, so whoever holds the BooleanRef sees
                // true even if that call throws.
                navigated.element = true
                controller.a(destination, args, entry, I8.H_2.d)
                return Unit
            }
            2 -> {
                val sheetState = first as E0_2
                val coroutineScope = second as x_2
                val viewModel = third as MapViewModel?
                val navController = fourth as B_2?
                val type = o as NavigationType
                // Only the listed types act. Any other NavigationType, or a branch whose viewModel
                // or navController is null, does nothing and still returns Unit.
                when (type) {
                    NavigationType.PROCEED_CLOSE_EXTERNAL_UI -> {
                        // The hide coroutine, HideSheetLambda variant 2, is launched in
                        // coroutineScope only while sheetState.c() is true.
                        if (sheetState.c()) {
                            z_2.r(coroutineScope, null, null, HideSheetLambda(sheetState, 2), 3)
                        }
                    }
                    NavigationType.PROCEED_PURCHASE -> {
                        if (viewModel != null) {
                            viewModel.handleEvent(ProceedPurchaseEvent)
                        }
                    }
                    NavigationType.PROCEED_PAYMENT_METHODS, NavigationType.PROCEED_START_SERVICE -> {
                        if (navController != null) {
                            // Both payment-method types open the same route and differ only in
                            // isFromStartService, which is true for PROCEED_START_SERVICE;
                            // postAuth stays true and hasActiveService false. The pairs are joined
                            // with & in that order, each formatted by FormatLambda(1).
                            val fromStartService = type == NavigationType.PROCEED_START_SERVICE
                            val pairs = arrayOf(
                                Pair("postAuth", true),
                                Pair("isFromStartService", fromStartService),
                                Pair("hasActiveService", false)
                            )
                            @Suppress("UNCHECKED_CAST")
                            B_2.c(
                                navController,
                                "auth_payment_methods_screen?" + pairs.toList().joinToString(
                                    "&",
                                    transform = FormatLambda(1) as (Pair<String, Boolean>) -> CharSequence
                                )
                            )
                        }
                    }
                    NavigationType.PAYMENT_METHOD_SELECTED -> {
                        // Taxes are bought only when the current MapState has a
                        // pollutionTaxService; a null viewModel, state or map state makes taxes
                        // null and skips the event.
                        val state: b0_2? = viewModel?.mapState as b0_2?
                        val mapState = state?.value as MapState?
                        val taxes: Taxes? = mapState?.pollutionTaxService
                        if (taxes != null) {
                            viewModel?.handleEvent(PurchaseTaxesEvent(null))
                        }
                    }
                    NavigationType.REFRESH_SUCCESS -> {
                        if (viewModel != null) {
                            viewModel.handleEvent(RefreshEvent)
                        }
                    }
                    NavigationType.BANK_PAYMENT_METHOD_ERROR -> {
                        if (viewModel != null) {
                            viewModel.handleEvent(BankPaymentErrorEvent)
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            3 -> {
                val url = first as String?
                val redirectUrls = third as List<*>?
                val onRedirect = compiledForm<Function1<*, *>?>(fourth)
                val pageState = second as U_2<Any?>?
                val context = o as Context
                // A new view is built on each call, with JavaScript and DOM storage on and -1 by
                // -1 layout params, which is MATCH_PARENT both ways; url must not be null, or the
                // !! throws.
                val view = WebView(context)
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.webViewClient = RedirectWebViewClient(redirectUrls, onRedirect, pageState)
                view.loadUrl(url!!)
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
                return view
            }
            4 -> {
                val errorUrl = first as String?
                val paymentProvider = second as String?
                val successUrl = third as String?
                val navController = fourth as B_2?
                val redirectResponse = o as String
                // The error URL is checked first, so a response containing both URLs counts as an
                // error. When errorUrl matches, paymentProvider must be non-null, and it picks
                // between the bank error and REFRESH_ERROR. A response containing neither URL
                // gives REFRESH. Matching is case-sensitive substring search.
                val type = if (errorUrl != null && redirectResponse.contains(errorUrl, false)) {
                    if (paymentProvider!!.contains("neopay", false)) {
                        NavigationType.BANK_PAYMENT_METHOD_ERROR
                    } else {
                        NavigationType.REFRESH_ERROR
                    }
                } else if (successUrl != null && redirectResponse.contains(successUrl, false)) {
                    NavigationType.REFRESH_SUCCESS
                } else {
                    NavigationType.REFRESH
                }
                // If navController, the entry, its destination or the route is null, nothing is
                // sent and the computed type is dropped.
                if (navController != null) {
                    val entry = navController.b.g()
                    if (entry != null) {
                        val destination = entry.e
                        if (destination != null) {
                            val route = destination.e.e
                            // Only forward the result while the web screen is on top
                            if (route != null && route.contains("basic_web", false)) {
                                NavigationUtils.sendNavigationType(navController, type)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The list is read from vehiclesState once per call. Its size, an ItemKeyLambda
                // over the same list and VehicleItemContent are all passed to scope.k0, so keys
                // and content come from one list object.
                val vehiclesState = first as G0_2<*>
                val editState = second as VehicleEditState
                val activity = third as MainActivity
                val actions = fourth as VehicleActions
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val value = vehiclesState.value as List<*>
                val size = value.size
                val key = ItemKeyLambda(value, 7)
                val content = VehicleItemContent(value as List<CheckboxContentModel>, editState, activity, actions)
                scope.k0(size, key, p0.a_2(content, true, -632812321))
                return Unit
            }
        }
    }
}
