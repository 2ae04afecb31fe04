/*
 * Packs two captured values and a kind into one two-argument callback that dispatches on kind. For
 * kinds 0 to 2 and 4 to 18, the arguments are a Composer and an Int. Those kinds call a
 * composable-style function again with the captured pair, and ServiceIconRenderer installs kind 0
 * as its restart block. Kind 3 stores an item position in a shared map, but only while the map
 * state's ticket has the SERVICE type. Every other kind schedules a delayed search on a
 * MainActivity helper and sends a SearchEvent to a view model. Every path returns Unit.
 */
package app.actions

import android.support.v4.media.session.b_2
import androidx.lifecycle.U_2
import app.nav.core.NavController
import blocks.DelayedBlock
import blocks.SuspendBlock
import com.google.android.gms.internal.measurement.z1_2
import components.DetailsNavigationHandler
import coroutines.Builders
import coroutines.Dispatchers
import coroutines.LaunchedJob
import details.DetailsState
import drawer.ServiceSettingsDrawerHandler
import events.SearchEvent
import geometry.ItemPosition
import invoice.InvoiceState
import lambdas.ComposableContent
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.PaymentStatusType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import mainnav.MainScreenNavigationHandler
import mainscreen.MainScreenState
import mapui.SearchViewModel
import material.DrawerState
import overview.OverviewState
import park.ParkState
import parkstatus.ParkStatusNavigationHandler
import parkstatus.ParkStatusState
import payment.Save_PayForService_Navigation_Handler
import payments.RecentPaymentsState
import plates.LicensePlatesState
import platesnav.LicensePlatesNavigationHandler
import pricing.ParkingPricingNavigationHandler
import pricing.ParkingPricingState
import runtime.ComposeFunctions
import runtime.Composer
import screen.ScreenConfig
import app.favourite.BottomSheetType
import snapshot.SnapshotStateMap
import theme.ThemeSettings
import ui.EmptyModifier
import ui.Modifier
import views.OverviewNavigationHandler
import widgets.StatementNavigationHandler
import runtime.*

class ServiceActionHandler(val first: Any?, val kind: Int, val second: Any?) : (Any?, Any?) -> Any? {

    // The changed bitmask is accepted in front, in the order ServiceIconRenderer passes it, but it
    // is not stored. Only kind and the two captured values are kept.
    constructor(changed: Int, kind: Int, first: Any?, second: Any?) : this(first, kind, second)

    // p1 and p2 are untyped. Each branch casts them to the types it expects, so a caller that
    // passes the wrong types for a kind fails at the cast.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as Modifier?
                val service = second as MinimalService?
                val composer = p1 as Composer
                // This cast only checks that p2 is an Int. The value is not read, and each
                // composable branch passes its own constant to updateChangedFlags instead.
                p2 as Int
                ServiceIconRenderer.drawServiceIcon(modifier, service, composer, ComposeFunctions.updateChangedFlags(1))
            }
            1 -> {
                val items = first as List<*>?
                val services = second as Collection<*>?
                val composer = p1 as Composer
                p2 as Int
                b_2.o(items, services, composer, ComposeFunctions.updateChangedFlags(1))
            }
            2 -> {
                val config = first as ScreenConfig?
                val content = second as ComposableContent?
                val composer = p1 as Composer
                p2 as Int
                z1_2.j(config, content, composer, ComposeFunctions.updateChangedFlags(1))
            }
            3 -> {
                // Unlike the composable kinds, first and second are cast to non-null types here. A
                // null captured state or map therefore fails at the cast.
                val state = first as MapState
                val map = second as SnapshotStateMap<Int, ItemPosition>
                val key = p1 as Int
                val position = p2 as ItemPosition
                val ticket = state.ticket
                // When there is no ticket, ticket?.type is null and nothing is stored. For
                // example, key 3 with a SERVICE ticket puts position under 3, replacing any
                // earlier position for that key.
                if (ticket?.type == BottomSheetType.SERVICE) {
                    map.put(key, position)
                }
            }
            4 -> {
                val navController = first as NavController?
                val drawerState = second as DrawerState?
                val composer = p1 as Composer
                p2 as Int
                ServiceSettingsDrawerHandler.handleDrawer(navController, drawerState, composer, ComposeFunctions.updateChangedFlags(1))
            }
            5 -> {
                val navController = first as NavController?
                val state = second as MainScreenState?
                val composer = p1 as Composer
                p2 as Int
                MainScreenNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            6 -> {
                val navController = first as NavController?
                val state = second as InvoiceState?
                val composer = p1 as Composer
                p2 as Int
                b_2.m(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            7 -> {
                val navController = first as NavController?
                val state = second as service.presentation.navigation.handler.ServiceScreenState?
                val composer = p1 as Composer
                p2 as Int
                service.presentation.navigation.handler.MainScreenNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            8 -> {
                val navController = first as NavController?
                val state = second as LicensePlatesState?
                val composer = p1 as Composer
                p2 as Int
                LicensePlatesNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            9 -> {
                val settings = first as ThemeSettings?
                val content = second as ComposableContent?
                val composer = p1 as Composer
                p2 as Int
                // Kind 9 passes 49 to updateChangedFlags, where the other composable kinds pass 1.
                Save_PayForService_Navigation_Handler.handle(settings, content, composer, ComposeFunctions.updateChangedFlags(49))
            }
            10 -> {
                val status = first as PaymentStatusType?
                val text = second as String?
                val composer = p1 as Composer
                p2 as Int
                val flags = ComposeFunctions.updateChangedFlags(1)
                // Kind 10 adds EmptyModifier.INSTANCE as a leading argument before the captured
                // status and text.
                StatementNavigationHandler.handleNavigation(EmptyModifier.INSTANCE, status, text, composer, flags)
            }
            11 -> {
                val navController = first as NavController?
                val state = second as RecentPaymentsState?
                val composer = p1 as Composer
                p2 as Int
                // Kind 11 calls the same handler object as kind 4, but uses its navigation entry
                // and a RecentPaymentsState.
                ServiceSettingsDrawerHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            12 -> {
                val navController = first as NavController?
                val state = second as org.example.project.presentation.navigation.handler.ProjectScreenState?
                val composer = p1 as Composer
                p2 as Int
                org.example.project.presentation.navigation.handler.MainScreenNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            13 -> {
                val navController = first as NavController?
                val state = second as ParkState?
                val composer = p1 as Composer
                p2 as Int
                StatementNavigationHandler.handleParkNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            14 -> {
                val navController = first as NavController?
                val state = second as org.example.project.presentation.navigation.handler.inside_screen.edit.EditScreenState?
                val composer = p1 as Composer
                p2 as Int
                org.example.project.presentation.navigation.handler.inside_screen.edit.MainScreenNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            15 -> {
                val navController = first as NavController?
                val state = second as ParkingPricingState?
                val composer = p1 as Composer
                p2 as Int
                ParkingPricingNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            16 -> {
                val navController = first as NavController?
                val state = second as ParkStatusState?
                val composer = p1 as Composer
                p2 as Int
                ParkStatusNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            17 -> {
                val navController = first as NavController?
                val state = second as DetailsState?
                val composer = p1 as Composer
                p2 as Int
                DetailsNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            18 -> {
                val navController = first as NavController?
                val state = second as OverviewState?
                val composer = p1 as Composer
                p2 as Int
                OverviewNavigationHandler.handleNavigation(navController, state, composer, ComposeFunctions.updateChangedFlags(1))
            }
            else -> {
                // This branch handles every kind outside 0 to 18. p1 is the search text, and p2 is
                // checked to be a Boolean but is never read.
                val activity = first as MainActivity?
                val viewModel = second as SearchViewModel?
                val text = p1 as String
                p2 as Boolean
                // With a null activity, no job is touched, but the view-model event below is still
                // sent.
                if (activity != null) {
                    val helper = activity.mapSearchHelper
                    var job: LaunchedJob? = null
                    helper.context = activity
                    // Cancelling before launching keeps only the newest term. For example,
                    // entering "a" and then "ab" within 500 ms leaves only the search for "ab" to
                    // run.
                    helper.job?.cancel(null)
                    val context = helper.context
                    if (context != null) {
                        val scope = U_2.g(context)
                        val block = SuspendBlock(helper, text, null, 4)
                        val launchContext = Dispatchers.MAIN
                        // Runs the search after a 500 ms delay; a newer search term cancels it first
                        job = Builders.launch(scope, launchContext, null, DelayedBlock(500L, block, null), 2)
                    }
                    // job stays null when the helper's context is null. In that case the stored
                    // job is cleared, and the next call has nothing to cancel.
                    helper.job = job
                }
                // The event is sent on every call, straight away and without the delay. Only a
                // null view model skips it.
                viewModel?.onEvent(SearchEvent(text, true))
            }
        }
        // Every kind ends here with Unit, which fits the Any? result of the function type.
        return Unit
    }
}
