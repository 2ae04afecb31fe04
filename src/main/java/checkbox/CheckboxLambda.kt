/*
 * Packs ten unrelated callbacks into one function type. The constructor stores three captured
 * values plus kind, and each invoke casts first, second, third and its argument p1 to the types
 * that branch expects. Kinds 0 to 9 each have their own body, and any other value runs the last
 * branch. A mismatched value for the chosen kind throws ClassCastException when invoked, so the
 * creator must pass values in the order the branch reads them.
 */
package checkbox

import app.alert.AlertNotificationModel as AlertModel
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.nav.destinations.BaseViewModel
import app.favourite.BottomSheetFavouriteContentModel
import app.map2.SuspendInvokeLambda
import e0.E0_2
import app.event.Event
import favourites.FavouriteListItems
import grid.GridDialog
import app.actions.ScreenLambda
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.map.MapViewModel
import messages.MessageListItems
import app.ui.event.ShowModal
import results.LoadResult
import app.retry.GuardedSuspendLambda
import app.nav.util.AppUtils
import web.WebClient
import b1.*
import z0.*
import T.f

/**
 * Several lambda bodies sharing one class; [kind] selects the body that [invoke] runs.
 */
class CheckboxLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            // Handles a checkbox toggle, and an errored item never changes. With a non-null
            // activity it shows a ShowModal built from the translated
            // payment_method_creditCard_expired_popup key. Otherwise onCheckedChanged fires only
            // when checked differs from item.isSelected, so repeating the current value does
            // nothing.
            0 -> {
                val item = first as ButtonGroupItemModel
                val activity = second as MainActivity?
                val onCheckedChanged = third as Function1<Boolean, Unit>
                val checked = p1 as Boolean
                if (item.isError) {
                    if (activity != null) {
                        val str = with(AppUtils) { "payment_method_creditCard_expired_popup".translateInContext(activity) }
                        activity.sendEvent(ShowModal(str, true))
                    }
                } else if (checked != item.isSelected) {
                    onCheckedChanged.invoke(checked)
                }

                Unit
            }

            1 -> {
                val entries = first as r0.q_2<D2.j_2>
                val entry = second as D2.j_2
                val navigator = third as E2.s_2
                // The entry is appended to entries before E2.o_2 is called, and that call's result
                // is returned instead of Unit.
                entries.add(entry)

                E2.o_2(navigator, entry, entries, 0)
            }

            2 -> {
                val scope = first as oa.x_2
                val mapViewModel = second as MapViewModel?
                val drawerState = third as E0_2
                val event = p1 as Event
                // The SuspendInvokeLambda around drawerState is handed to oa.z_2.r on every call,
                // even when mapViewModel is null and the event is dropped.
                oa.z_2.r(scope, null, null, SuspendInvokeLambda(drawerState, 0), 3)
                if (mapViewModel != null) {
                    mapViewModel.handleEvent(event)
                }

                Unit
            }

            3 -> {
                val layoutResultState = first as h0.U_2<Any?>
                val text = second as b1.f_2
                val onClick = third as Function1<Any?, Any?>?
                val position = p1 as z0.c_2
                // A null value in layoutResultState makes the tap do nothing.
                val layoutResult = layoutResultState.value as b1.C_2?
                if (layoutResult != null) {
                    val offset = layoutResult.b.e(position.a)
                    val annotations = text.v
                    val urlAnnotations: List<*>
                    if (annotations != null) {
                        // Keep only string annotations that cover the tapped offset
                        val matching = ArrayList<Any?>(annotations.size)
                        for (element in annotations) {
                            val range = element as b1.d_2
                            // Each kept annotation must carry a String in its a field. It must
                            // also pass b1.g_2.c, with the offset given as both ends and checked
                            // against its range fields b and c.
                            if (range.a is String && b1.g_2.c(offset, offset, range.b, range.c)) {
                                matching.add(element)
                            }
                        }
                        urlAnnotations = matching
                    } else {
                        // With text.v null, the list I8.H_2.d is searched instead.
                        urlAnnotations = I8.H_2.d
                    }

                    // onClick receives the annotation's a value only when its d field equals url.
                    // A tap on any other annotation, or with onClick null, is ignored.
                    val urlAnnotation = I8.F_2.G(urlAnnotations) as b1.d_2?
                    if (urlAnnotation != null && urlAnnotation.d == "url" && onClick != null) {
                        onClick.invoke(urlAnnotation.a)
                    }
                }

                Unit
            }

            4 -> {
                val messages = first as List<Message>?
                val str = second as String?
                val navController = third as D2.B_2?
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The header and footer are always emitted, so a null message list yields just
                // those two. Each message adds one row followed by a separator, so three messages
                // give eight items in all.
                S.i_2.j0(scope, MessageListItems.header)
                if (messages != null) {
                    for (message in messages) {
                        val content = ScreenLambda(message, str, navController, 6)
                        S.i_2.j0(scope, p0.a_2(content, true, 232217583))
                        S.i_2.j0(scope, MessageListItems.separator)
                    }
                }
                S.i_2.j0(scope, MessageListItems.footer)

                Unit
            }

            5 -> {
                val url = first as String
                val onPageLoadFinished = second as Function0<Unit>
                val state = third as h0.U_2<Any?>
                val context = p1 as Context

                val webview = WebView(context)
                val settings = webview.settings
                // JavaScript is enabled and media may play without a user gesture. The layout
                // params of -1 and -1 are MATCH_PARENT in both directions.
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false

                webview.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // WebClient gets onPageLoadFinished and state, and the new WebView itself is the
                // return value.
                webview.webViewClient = WebClient(onPageLoadFinished, state)
                webview.loadUrl(url)
                webview
            }

            6 -> {
                val listHome = first as List<*>
                val listHere = second as r0.q_2<Any?>
                val context = third as Context
                val gridScope = p1 as T.h_2
                val size = listHome.size
                val content = p0.a_2(GridDialog(listHome, listHere, context), true, 2100823076)
                // One call covers all of listHome: size is its count, and the same GridDialog
                // content receives both lists and the context.
                gridScope.f.b(size, T.f_2(T.g_2.e, T.m_2.i, content))

                Unit
            }

            7 -> {
                val alerts = first as List<*>?
                val selectedAlerts = second as List<*>?
                val onAlertClick = third as Function1<*, *>?
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // A null alerts list adds nothing. Every element is cast to AlertModel, so any
                // other element type throws.
                if (alerts != null) {
                    for (element in alerts) {
                        val alert = element as AlertModel
                        S.i_2.j0(scope, p0.a_2(ScreenLambda(selectedAlerts, alert, onAlertClick, 19), true, 1181336363))
                    }
                }

                Unit
            }

            8 -> {
                val mapViewModel = first as MapViewModel
                val incentiveCountryCode = second as String?
                val minimalService = third as MinimalService?
                val action = p1 as? String
                // p1 selects the action. The string "autoStop" loads the auto-stop times. A
                // CitizenCardDetails starts parking with that card and the chosen auto-stop.
                // Anything else, including null, starts parking with no card. Nothing starts
                // without a service.
                if (action == "autoStop") {
                    mapViewModel.loadAutoStopTimes()
                } else {
                    val citizenCard = p1 as? CitizenCardDetails
                    if (citizenCard != null) {
                        // The card is attached to the request from buildAutoStopRequest through
                        // also. startAutoStopParking therefore receives a request with
                        // citizenCardDetails already set.
                        val request = mapViewModel.buildAutoStopRequest()
                        val mapState = mapViewModel.mapState
                        if (minimalService != null) mapViewModel.startAutoStopParking(minimalService,
                                request.also { it.citizenCardDetails = citizenCard })
                    } else {
                        if (minimalService != null) mapViewModel.startAutoStopParking(minimalService, mapViewModel.buildAutoStopRequest())
                    }
                }

                Unit
            }

            9 -> {
                val list = first as r0.q_2<Any?>
                val favouritesList = second as r0.q_2<Any?>
                val mapViewModel = third as MapViewModel?
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The list is walked with a list iterator, and each element is cast to
                // BottomSheetFavouriteContentModel. Each element adds one row, with favouritesList
                // and mapViewModel shared by all rows, and a single footer follows.
                val iterator = list.listIterator()

                while (iterator.hasNext()) {
                    val item = iterator.next() as BottomSheetFavouriteContentModel
                    S.i_2.j0(scope, p0.a_2(ScreenLambda(favouritesList, item, mapViewModel, 20), true, -47239644))
                }

                S.i_2.j0(scope, FavouriteListItems.footer)
                Unit
            }

            else -> {
                // Every kind outside 0 to 9, negatives included, lands here. onSuccess is cast to
                // a suspend function of LoadResult before being wrapped in GuardedSuspendLambda.
                val viewModel = first as BaseViewModel
                val onSuccess = second as Function2<*, *, *>
                // result must be set: the launched block receives it.
                val result = third as LoadResult<*>?

                oa.z_2.r(androidx.lifecycle.U_2.i(viewModel), null, null, GuardedSuspendLambda(onSuccess as suspend (LoadResult<*>) -> Unit, result!!, 2), 3)

                Unit
            }
        }
    }
}
