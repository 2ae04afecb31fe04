/*
 * Runs one of several small actions chosen by caseIndex, with the single payload cast to the type
 * that branch expects, and returns a value or Unit. The branches fall into groups: formatting a
 * duration, reading a nullable type prefix, running a stored callback or task, passing a generated
 * database to a helper, producing iterators, and forwarding events to view models. Both fields are
 * vals and invoke only reads them, so any changing state lives in the payload objects themselves.
 * A non-null payload of the wrong type throws ClassCastException at that branch's cast.
 */
package app.actions

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.lifecycle.U_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.y_2
import account.AccountViewModel
import app.auth.bankpayment.BankPaymentMethodsViewModel
import app.bank.ConfirmAction
import app.coroutines.BaseCarScreen
import app.coroutines.ConfirmationDialog
import app.coroutines.ParkingTemplateScreen
import app.coroutines.ServiceDetailItem
import creditcardpaymentmethods.AddCard as SelectionAction
import app.data.translation.TranslationDatabaseHolder
import app.database.migrations.CitizenCardDao
import app.entity.ServiceDao
import notifications.DatabaseModule as ReadNotificationsDatabaseHolder
import biometrics.FingerprintHost
import data.DataRepository
import app.support.AppLifecycleOwner
import app.ui.event.LoadingEvent
import app.ui.event.NavigateBackEvent
import h0.Z_2
import kotlin.jvm.internal.iterator
import kotlin.time.Duration.Companion.seconds
import O2.d
import lt.torvabex.data.local.database.cards.CitizenCardsDatabase_Impl
import lt.torvabex.data.local.database.read_notifications.ReadNotificationsDatabase_Impl
import lt.torvabex.data.local.database.service.ServiceDatabase_Impl
import lt.torvabex.data.local.database.translation.TranslationDatabase_Impl
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.concurrent.Callable
import h0.*
import D2.*
import ra.l
import Td.*
import Md.*
import r3.*

class SwitchCallable0(
    val caseIndex: Int,
    val payload: Any?,
) : () -> Any? {
    // caseIndex is fixed at construction, so a given instance always runs the same branch; the
    // result is the value of that branch's run block, so branches ending in Unit yield Unit.
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return kotlin.run {
                // The h() value is taken as seconds, and toComponents splits it with no hours
                // part, so minutes can pass 59: 125 gives "02:05" and 3725 gives "62:05".
                val durationSource = payload as Z_2
                // Seconds formatted as mm:ss.
                durationSource.h().seconds.toComponents { minutes, seconds, _ ->
                    String.format("%02d:%02d", minutes, seconds)
                }
            }
            1 -> return kotlin.run {
                // A null service or a null service type makes the result null through the safe
                // calls, not an exception.
                val service = payload as MinimalService?
                service?.serviceType?.prefix
            }
            2 -> return kotlin.run {
                val dialog =
                    payload as ConfirmationDialog
                // Whatever l returns is discarded, and this branch always returns Unit.
                dialog.resultFlow.l(null, true)
                Unit
            }
            3 -> return kotlin.run {
                val screen: BaseCarScreen = payload as ParkingTemplateScreen
                // The screen is invalidated on every invoke, even when the view model is already
                // expanded.
                screen.invalidateScreen()
                val viewModel = screen.viewModel as ServiceDetailItem
                // The expanded flag is set before oa.z_2.r is called, so only the first invoke on
                // a collapsed view model reaches that call, and later ones find true and skip it.
                if (!viewModel.expanded) {
                    viewModel.expanded = true
                    oa.z_2.r(
                        U_2.i(viewModel),
                        null,
                        null,
                        SuspendTask(viewModel, 2),
                        3,
                    )
                }
                Unit
            }
            4 -> return kotlin.run {
                val host = payload as FingerprintHost
                // Any exception here becomes a null result, including the ClassCastException when
                // the host's activity is not an AuthPinActivity; a system service that is not a
                // FingerprintManager also gives null through as?.
                try {
                    (host.activity as AuthPinActivity).getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
                } catch (e: Exception) {
                    null
                }
            }
            5 -> return kotlin.run {
                val owner = payload as AppLifecycleOwner
                y_2(owner)
            }
            6 -> return kotlin.run {
                val model = payload as ButtonGroupItemModel
                // The result of onDelete is dropped, and the branch returns Unit.
                model.onDelete.invoke()
                Unit
            }
            7 -> return kotlin.run {
                val entry = payload as D2.j_2
                val entryState = entry.z
                // The checks run in order, so an entry not yet added is rejected before the
                // destroyed check is reached.
                if (!entryState.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.j.d == androidx.lifecycle.p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (Y4.A_2.e(entryState.a, entryState.m.value as d0_2, 4).a(G2.b_2::class) as G2.b_2).b
            }
            8 -> return kotlin.run {
                // A null callback is skipped; otherwise it is called with an empty string and
                // false.
                val callback = payload as ((String, Boolean) -> Unit)?
                callback?.invoke("", false)
                Unit
            }
            9 -> return kotlin.run {
                // The payload must be the generated cards database implementation; branches 11, 12
                // and 16 do the same for their own database types.
                val database = payload as CitizenCardsDatabase_Impl
                CitizenCardDao(database)
            }
            10 -> return kotlin.run {
                val callback = payload as D2.m_2
                // The callback's own return value is dropped.
                callback.invoke()
                Unit
            }
            11 -> return kotlin.run {
                // The read-notifications database's DAO, made for the payload database.
                payload as ReadNotificationsDatabase_Impl
                ReadNotificationsDatabaseHolder(payload)
            }
            12 -> return kotlin.run {
                val database = payload as ServiceDatabase_Impl
                ServiceDao(database)
            }
            13 -> return kotlin.run {
                // This is the same null-tolerant prefix lookup as branch 1: a null asset type
                // returns null.
                val assetType = payload as AssetType?
                assetType?.prefix
            }
            14 -> return kotlin.run {
                val items = payload as Array<*>
                // Yields the array's elements in index order, and an empty array gives an iterator
                // with no elements.
                iterator(items)
            }
            15 -> return kotlin.run {
                val iterable = payload as Iterable<*>
                iterable.iterator()
            }
            16 -> return kotlin.run {
                val database = payload as TranslationDatabase_Impl
                TranslationDatabaseHolder(database)
            }
            17 -> return kotlin.run {
                val repository = payload as DataRepository
                // NavigateBackEvent is sent only when activity is non-null, and it is sent before
                // location is enabled.
                repository.activity?.sendEvent(NavigateBackEvent)
                repository.locationController.enableLocation(true)
                // Precondition: the activity is non-null. The send above tolerates null, but !!
                // throws here, after location has already been enabled.
                val context = repository.activity!!
                // LoadingEvent(false) goes out last, after the navigation and location steps.
                context.viewModel.handleEvent(LoadingEvent(false))
                Unit
            }
            18 -> return kotlin.run {
                val service = payload as PrideLioService?
                service?.serviceType?.prefix
            }
            19 -> return kotlin.run {
                val action = payload as Runnable
                // Runnable.run returns Unit, so this branch yields Unit, and any exception from
                // run reaches the caller.
                action.run()
            }
            20 -> return kotlin.run {
                val action = payload as Callable<*>
                // Returns whatever call produces; a checked exception from call is not wrapped and
                // reaches the caller unchanged.
                action.call()
            }
            21 -> return kotlin.run {
                val factory = payload as O2.z_2
                factory.d()
            }
            22 -> return kotlin.run {
                val builder = payload as r3.q_2
                // The ":memory:" name is passed unchanged to q, and q's result is returned.
                builder.q(":memory:")
            }
            23 -> return kotlin.run {
                val source = payload as Md.B_2
                // Every element of a() is cast, so an element that is not an X509Certificate
                // throws ClassCastException; map returns a new list in the same order.
                source.a().map { it as X509Certificate }
            }
            24 -> return kotlin.run {
                val state = payload as NotificationSettingsState
                // Comparing with true treats a null selected flag as unselected, and an empty
                // channel list gives false.
                state.parkingNotificationChannels.any { it.selected == true }
            }
            25 -> return kotlin.run {
                val connection = payload as Td.p_2
                try {
                    // Only IOException is caught; it goes to d with PROTOCOL_ERROR in both code
                    // slots together with the cause, and other exceptions escape.
                    connection.T.G(2, 0, false)
                } catch (e: IOException) {
                    connection.d(Td.a_2.PROTOCOL_ERROR, Td.a_2.PROTOCOL_ERROR, e)
                }
                Unit
            }
            26 -> return kotlin.run {
                val bankAccounts = payload as AuthBankAccountsState
                // A null bankAccounts list gives null; a null id or iban becomes an empty string,
                // while name is passed unchanged.
                bankAccounts.bankAccounts?.map { account ->
                    CheckboxContentModel(
                        account.id.orEmpty(),
                        account.iban.orEmpty(),
                        account.name,
                    )
                }
            }
            27 -> return kotlin.run {
                val holder = payload as V2.g_2
                // Every invoke registers a new V2.b_2 observer built from the same holder, so
                // repeated calls add repeated observers.
                holder.lifecycle.addObserver(V2.b_2(holder))
                Unit
            }
            28 -> return kotlin.run {
                val viewModel = payload as BankPaymentMethodsViewModel?
                viewModel?.onEvent(ConfirmAction)
                Unit
            }
            else -> return kotlin.run {
                // Any index outside 0 to 28, negative ones included, lands here, and a null view
                // model sends nothing.
                val viewModel = payload as AccountViewModel?
                viewModel?.handleEvent(SelectionAction)
                Unit
            }
        }
    }
}
