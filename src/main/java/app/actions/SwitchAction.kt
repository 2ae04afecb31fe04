/*
 * Packs many small callbacks into one callable object that stores a target, an integer kind and an
 * argument; invoke casts the two stored values to the types the chosen branch needs and runs that
 * branch. Some branches only cause side effects, such as dialogs, navigation, sheet events, map
 * intents or login steps, and return kotlin.Unit. Others compute a Boolean, Float, id, price or
 * null for the caller. Kind 22 applies new peer HTTP/2 settings while holding the writer lock and
 * the connection lock, then queues a new instance of kind 23 that hands the merged settings to the
 * listener through a shared ObjectRef. The constructor does not check the stored values, so a kind
 * paired with the wrong value types fails with ClassCastException only when invoked.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.additionalservices.ClickAction
import app.auth.AuthStepRunnable
import app.coroutines.ActiveServiceScreen
import app.coroutines.ParkingTemplateScreen
import app.event.NavigateBackEvent
import app.event.PrideLio
import app.event.SelectServiceById
import app.event.SheetStateEvent
import app.feedback.NotificationSettingsViewModel
import app.map2.SuspendInvokeLambda
import mapscreen.dpOf
import mapscreen.floatOf
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.core.NavBackStackEntry
import app.nav.core.NavController
import app.nav.destinations.BaseViewModel
import app.nav.destinations.DialogContent
import app.nav.destinations.showDialog
import app.nav.destinations.NotificationDetailsScreen
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import navutil.translate
import androidx.navigation.compose.DialogNavigator
import app.net.exchange.SocketResource
import app.payment.ErrorEvent
import app.ui.event.ShowModal
import flowutil.FavouritesList
import ui.bankaccounts.BankAccountsViewModel
import reporting.ErrorLogger

import app.auth.bankpayment.BankPaymentMethodsViewModel as ErrorCallback
import app.bank.ConnectBankEvent as NotificationEvent

import sheets.DrawerState
import sheets.SheetScaffoldState
import sheets.SheetValue

import state.MutableState

import http2.Http2Connection
import http2.Http2ErrorCode
import http2.Http2Settings
import http2.Http2Stream

import platform.Http2Logger

import ioutil.IoUtils

import tasks.TaskRunner

import coroutines.CoroutineLauncher
import coroutines.CoroutineScope

import settingsevents.ChannelSelectionEvent

import account.AccountLoginTask
import account.AccountViewModel

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.RejectedExecutionException

import kotlin.jvm.internal.Ref

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.LoginMethod
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.map.data.MapState
import sheets.*
import androidx.lifecycle.b
import http2.*

/**
 * Runs one of several captured actions, chosen by [kind], on [target] and [argument].
 */
class SwitchAction(val target: Any?, val kind: Int, val argument: Any?) : () -> Any? {
    // Fixes kind 1 and stores the activity as argument and the view model as target, so callers
    // give them in the reverse order of the primary constructor.
    constructor(argument: MainActivity, target: MapViewModel) : this(target, 1, argument)

    // Branches 4, 9, 10, 12, 15, 16 and 18 return a value; every other branch returns kotlin.Unit.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target as MapViewModel
                // The dialog text is the translation of the charging-info key through the Context
                // held as argument; false, null and 14 are passed to DialogContent unchanged.
                target.showDialog(
                    DialogContent(
                        (argument as Context).translate("chargingService_active_popup_text_chargingInfoIcon"),
                        false,
                        null,
                        14
                    )
                )
                kotlin.Unit
            }
            1 -> {
                target as MapViewModel
                val context: MainActivity? = (argument as MainActivity?)

                // The live service is stopped only when the activity exists and holds an intent; a
                // null activity goes straight to the back navigation.
                context?.liveServiceIntent?.let {
                    context.stopService(it)
                }
                // NavigateBackEvent is sent whether or not a service was stopped.
                target.handleEvent(NavigateBackEvent)
                kotlin.Unit
            }
            2 -> {
                (target as ActiveServiceScreen).navigateTo(argument as Coordinates)
                kotlin.Unit
            }
            3 -> {
                (target as ParkingTemplateScreen).navigateTo(argument as Coordinates)
                kotlin.Unit
            }
            4 -> {
                target as FavouritesList
                // Gives true only when the flag is set and the favourites list has at least five
                // entries; the flag true with four entries gives false.
                if ((argument as MutableState<Boolean>).value && target.size >= 5) true else false
            }
            5 -> {
                // A null callback means nothing is sent, even when the size check passes; sizes 30
                // and 60 pass, 31 does not.
                target as ((SheetStateEvent) -> Unit)?
                with (argument as MutableState<List<Any>?>) {
                    // An empty or missing list also counts as a multiple of 30.
                    if ((value?.size ?: 0) % 30 == 0) {
                        target?.invoke(SheetStateEvent(true, false))
                    }
                }
                kotlin.Unit
            }
            6 -> {
                target as ButtonGroupItemModel
                // The expired-card modal is sent only for an item in error and only when the
                // activity is non-null.
                if (target.isError) {
                    (argument as MainActivity?)?.let {
                        it.sendEvent(ShowModal(it.translate("payment_method_creditCard_expired_popup"), true))
                    }
                }
                kotlin.Unit
            }
            7 -> {
                (target as MainActivity?)?.let { activity ->
                    (argument as Coordinates?)?.let { coordinates ->
                        coordinates.latitude.let { latitude ->
                            coordinates.longitude.let { longitude ->
                                val gmmIntentUri =
                                    Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")

                                // The same coordinates serve as both location and query, so
                                // latitude 54.6 and longitude 25.3 give geo:54.6,25.3?q=54.6,25.3,
                                // opened with ACTION_VIEW; a null activity or null coordinates
                                // open nothing.
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, gmmIntentUri
                                    )
                                )
                            }
                        }
                    }
                }
                kotlin.Unit
            }
            8 -> {
                target as ((SelectServiceById) -> Unit)?
                target?.invoke(SelectServiceById((argument as MinimalService?)?.compositeId))
                kotlin.Unit
            }
            9 -> {
                target as MapViewModel?
                (argument as Ticket?)?.let { ticketObject ->
                    target?.accountState?.value?.favourites?.let { favourites ->
                        favourites.firstOrNull {
                            // A favourite matches only when ticket id, tenant id and the TICKET
                            // asset type all agree; the branch gives its id, or null when the
                            // ticket, view model, account state or list is missing or nothing
                            // matches.
                            it.ticketId == ticketObject.id && it.tenantId == ticketObject.tenantId && it.serviceType == AssetType.TICKET
                        }
                    }?.id
                }
            }
            10 -> {
                // Gives the transaction price keyed by the active service id in the current map
                // state, or null when the view model, state or entry is absent.
                target as MapViewModel?
                (argument as ActiveService).id.let { id ->
                    target?.mapState?.value?.activeServicesTransactionPrices?.get(id)
                }
            }
            11 -> {
                (target as MainActivity?)?.let { activity ->
                    ((argument as MinimalService?)?.coordinates)?.let { coordinates ->
                        coordinates.latitude.let { latitude ->
                            coordinates.longitude.let { longitude ->
                                val gmmIntentUri =
                                    Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")

                                // Works like branch 7, but the coordinates come from the service,
                                // so a service without coordinates opens nothing.
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, gmmIntentUri
                                    )
                                )
                            }
                        }
                    }
                }
                kotlin.Unit
            }
            12 -> {
                target as String?
                (argument as Ticket?)?.let { ticketObject ->
                    if (target == null) null else ticketObject.pricesPerVehicle?.firstOrNull { it.id == target }
                }
            }
            13 -> {
                (target as DialogNavigator).popBackStack(argument as NavBackStackEntry, false)
                kotlin.Unit
            }
            14 -> {
                (target as (Any?) -> Unit).invoke((argument as CheckboxContentModel).id)
                kotlin.Unit
            }
            15 -> {
                target as SheetScaffoldState
                val mapState = argument as MapState
                val m = target.sheetState
                // At either end of the sheet's travel, the progress is the last stored value, or
                // if none is stored, the ordinal of the current sheet value as a float. Mid-drag,
                // the fraction is inverted while Expanded: fraction 0.3 gives 0.7 when Expanded
                // and stays 0.3 otherwise.
                if (m.fraction() == 1.0f || m.fraction() == 0.0f) {
                    mapState.lastBottomSheetProgress ?: m.currentValue().ordinal.toFloat()
                } else {
                    if (m.currentValue() == SheetValue.Expanded) 1.0f - m.fraction() else m.fraction()
                }
            }
            16 -> {
                // Gives 1f when the first state's dpOf value is at least 150 or the second state's
                // floatOf value is exactly 1, else 0f; 120 with 0.5 gives 0f, and 150 with 0.5
                // gives 1f.
                if ((target as MutableState<*>).dpOf().compareTo(150f) >= 0 || (argument as MutableState<*>).floatOf() == 1f) 1f else 0f
            }
            17 -> {
                // Launches, in the given scope, a SuspendInvokeLambda built from the drawer state
                // with code 1; null, null and 3 are passed as given.
                CoroutineLauncher.launch(
                    target as CoroutineScope,
                    null,
                    null,
                    SuspendInvokeLambda(argument as androidx.compose.material3.DrawerState, 1),
                    3
                )
                kotlin.Unit
            }
            18 -> {
                target as MapViewModel
                ((argument as MapState).lastPrideLioService)?.id.let { id ->
                    with(target) {
                        mapState?.value?.activeServicesTransactionPrices?.get(id)
                    }
                }
            }
            19 -> {
                (target as PrideLioService?)?.let { service ->
                    (argument as ((PrideLio) -> Unit)?)?.let { event ->
                        service.id?.let {
                            // The event is sent only when the service, the callback and the id are
                            // all non-null.
                            event(PrideLio(it))
                        }
                    }
                }
                kotlin.Unit
            }
            20 -> {
                target as NotificationSettingsViewModel
                with(target) {
                    val current = state
                    val pendingState = savedStateHandle
                    // Without a state, neither the channels nor the saved-state handle change.
                    if (current != null) {
                        val settings = current.value
                        // Flips the selected flag only on the channel whose id matches the event;
                        // a null flag stays null, and other channels are kept as they are.
                        val updatedState = current.value.parkingNotificationChannels.map { channel ->
                            if (channel.id == (argument as ChannelSelectionEvent).id) {
                                channel.copy(selected = channel.selected?.not())
                            } else {
                                channel
                            }
                        }
                        // A new settings copy replaces the state value, then the handle, when
                        // present, receives that value with the "safe_state" key through b.
                        current.value =
                            settings.copy(parkingNotificationChannels = updatedState)
                        pendingState?.b(current.value, "safe_state")
                    }
                }

                kotlin.Unit
            }
            21 -> {
                with(target as Http2Connection) {
                    // The listener receives the new stream. If it throws IOException, the failure
                    // is logged at level 4 with the connection name, and the stream is closed with
                    // PROTOCOL_ERROR; any IOException from that close is ignored.
                    try {
                        listener.onStream(argument as Http2Stream)
                    } catch (e: IOException) {
                        Http2Logger.instance.log("Http2Connection.Listener failure for ${connectionName}", 4, e)
                        try {
                            (argument as Http2Stream).close(Http2ErrorCode.PROTOCOL_ERROR, e)
                        } catch (ignored: IOException) {
                        }
                    }
                }
                kotlin.Unit
            }
            22 -> {
                val settings = argument as Http2Settings
                val object_ = Ref.ObjectRef<Http2Settings>()
                val connection = (target as ClickAction).payload as Http2Connection
                var newWindowSize = 0L
                var streams: Array<Http2Stream>? = null
                // The writer lock covers both the settings swap and applySettings, so no other
                // code holding that lock can use the writer between them; it is always taken
                // before the connection lock.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousSettings: Http2Settings = connection.peerSettings
                        val newSettings = Http2Settings()

                        // The fresh settings take the previous peer values first and the received
                        // ones second, so the received values are applied last.
                        newSettings.merge(previousSettings)
                        newSettings.merge(settings)

                        object_.element = newSettings
                        // The delta is new minus old initial window size: 65535 to 100000 gives
                        // +34465, and 65535 to 32767 gives -32768.
                        newWindowSize =
                            newSettings.initialWindowSize().toLong() - previousSettings.initialWindowSize()

                        // Streams are copied only for a nonzero delta with open streams, so the
                        // window changes below run after the connection lock is released.
                        if (newWindowSize != 0L && !connection.streams.isEmpty()) {
                            streams = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = object_.element
                        // Notification is queued as kind 23 with no delay, sharing the same
                        // ObjectRef, so the listener runs on the settings queue and not inside
                        // these locks.
                        TaskRunner.schedule(
                            connection.settingsListenerQueue,
                            "${connection.connectionName} onSettings",
                            0L,
                            SwitchAction(connection, 23, object_),
                            6
                        )
                    }
                    try {
                        connection.writer.applySettings(object_.element)
                    } catch (e: IOException) {
                        // A failure while applying settings closes the connection with
                        // PROTOCOL_ERROR as both codes.
                        Http2ErrorCode.PROTOCOL_ERROR.let {
                            connection.close(
                                it,
                                it,
                                e
                            )
                        }
                    }
                }
                // Open streams get their write window changed by the settings difference.
                val streamArray = streams
                if (streamArray != null) {
                    for (http2Stream in streamArray) {
                        synchronized(http2Stream) {
                            // Each stream's own lock guards its window change; waiting threads are
                            // woken only when the window grew.
                            http2Stream.writeWindowSize += newWindowSize
                            if (newWindowSize > 0L) {
                                (http2Stream as Object).notifyAll()
                            }
                        }
                    }
                }
                kotlin.Unit
            }
            23 -> {
                with(target as Http2Connection) {
                    // The settings are read from the ObjectRef that kind 22 filled before queuing
                    // this task.
                    listener.onSettings(this, (argument as Ref.ObjectRef<*>).element as Http2Settings)
                }
                kotlin.Unit
            }
            24 -> {
                (target as BankAccountsViewModel?)?.let { viewModel ->
                    viewModel.handleEvent(ErrorEvent(argument as String?))
                }
                kotlin.Unit
            }
            25 -> {
                (target as NavController?)?.let { navController ->
                    val message = argument as Message
                    // Opens the details route only when resumed, with the message id and
                    // navigationFromMainScreen set to false.
                    navController.navigateIfResumed(
                        NotificationDetailsScreen.instance.routeWithQuery(
                            Pair("notificationId", message.id),
                            Pair("navigationFromMainScreen", false)
                        )
                    )
                }
                kotlin.Unit
            }
            26 -> {
                val viewModel = target as AccountViewModel
                // Starts an AccountLoginTask with the string argument; the other values are passed
                // to launchTask as given.
                BaseViewModel.launchTask(
                    viewModel,
                    false,
                    false, null, null,
                    AccountLoginTask(viewModel, argument as String?, null, 0),
                    63
                )
                kotlin.Unit
            }
            27 -> {
                (target as LoginMethod).code?.let { signInType ->
                    (argument as MainActivity?)?.let { context ->
                        context.authHelper.startAuthorization(signInType, context)
                        val authHelper = context.authHelper
                        try {
                            authHelper.executor.submit(AuthStepRunnable(authHelper, context, 1))
                        } catch (e: RejectedExecutionException) {
                            ErrorLogger.log(e, null, null)
                        }
                    }
                }
                kotlin.Unit
            }
            28 -> {
                (target as ErrorCallback?)?.let { callback ->
                    callback.onEvent(NotificationEvent(argument as String?))
                }
                kotlin.Unit
            }
            else -> {
                // Any unknown kind quietly closes the Closeable held in the target ref, then the
                // socket resource in the argument ref, when that resource is non-null.
                IoUtils.closeQuietly((target as Ref.ObjectRef<*>).element as Closeable)
                ((argument as Ref.ObjectRef<*>).element as SocketResource?)?.let {
                    IoUtils.closeQuietly(
                        it
                    )
                }
                kotlin.Unit
            }
        }
    }
}
