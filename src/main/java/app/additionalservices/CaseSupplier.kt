/*
 * Runs one of eight deferred actions chosen by prefix, each reading its arguments back from the
 * four untyped fields and casting them to the types that branch needs. Branch 0 builds checkbox
 * models from a ticket's prices. Branch 2 reacts to the on-screen keyboard, and branch 4 moves
 * running work to a foreground service. The remaining branches forward user actions to view
 * models, dialogs or navigation. The secondary constructors store arguments in a fixed slot order
 * that branches 3 and 4 read back, so both sides must change together. Branch 0 returns a list or
 * null, branch 4 null, all others Unit.
 */
package app.additionalservices

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.work.impl.foreground.SystemForegroundService
import app.background.tasks.BaseActivity
import app.event.AddFavourite
import app.event.Event
import app.event.RemoveFavourite
import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.util.AppUtils
import app.nav.util.NavigationUtils
import app.nav.util.translate
import o6.a
import s3.*
import callbacks.MultiArgAction
import app.vehicleedit.ui.VehicleEditViewModel
import com.google.android.gms.internal.measurement.A1_2
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.model.VehiclePriceInfo
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import terms.TermsViewModel
import events.ToggleEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import T0.*

class CaseSupplier(
    val field0: Any?, val field1: Any?, val field2: Any?, val field3: Any?, val prefix: Int,
) : () -> Any? {

    // Stores code in field1 and activity in field2, swapping their parameter order; branch 3 reads
    // them back from those same slots.
    constructor(settings: Settings?, activity: MainActivity?, termsViewModel: TermsViewModel?, code: String?) : this(
        settings, code, activity, termsViewModel, 3
    )

    // Puts context in field2 and foregroundInfo in field3, the slots branch 4 reads them from.
    constructor(updater: s3.n_2?, id: UUID?, foregroundInfo: i3.m_2?, context: Context?) : this(
        updater, id, context, foregroundInfo, 4
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.prefix) {
            0 -> {
                val ticket: Ticket? = this.field0 as Ticket?
                val countryCode: String? = this.field1 as String?
                val view: Context? = this.field2 as Context?
                val idRef: ActiveVehicle? = this.field3 as ActiveVehicle?
                if (ticket == null) {
                    // Without a ticket there is nothing to list; a ticket whose pricesPerVehicle
                    // is null also yields null rather than an empty list.
                    return null
                }
                val prices = ticket.pricesPerVehicle
                return if (prices != null) {
                    val filtered = mutableListOf<VehiclePriceInfo>()
                    for (pricePerVehicle in prices) {
                        // Keeps prices whose vehicle type matches the active vehicle; when idRef
                        // is null the comparison is against null, so only prices with a null
                        // vehicleTypeId remain.
                        if (pricePerVehicle.vehicleTypeId == idRef?.vehicleTypeId) {
                            filtered.add(pricePerVehicle)
                        }
                    }
                    // Cuts off the text after the last colon, so "18:30:00" becomes "18:30", and a
                    // value without a colon is kept whole. When this is non-null it becomes the
                    // subText of every checkbox, replacing each price's own validTo date.
                    val restrictionTo: String? = ticket.timeConfiguration?.restrictionTo?.let { timeRestrictions ->
                        AppUtils.translate(
                            "additionalServices_restrictions_text_validTo",
                            view,
                            timeRestrictions.substringBeforeLast(":", timeRestrictions),
                            null,
                            28
                        )
                    }

                    filtered.map { pricePerVehicle ->
                        CheckboxContentModel(
                            id = pricePerVehicle.id,
                            text = pricePerVehicle.title.orEmpty(),
                            subText = restrictionTo ?: AppUtils.translate(
                                "additionalServices_text_validTo",
                                view,
                                pricePerVehicle.validTo?.let { date ->
                                    val pattern = if (countryCode == "lt") "yyyy.MM.dd" else "dd.MM.yyyy"
                                    // The pattern puts the year first for country code "lt" and
                                    // the day first for any other code or null; a null validTo
                                    // passes null to translate.
                                    SimpleDateFormat(pattern, Locale.getDefault()).format(date).toString()
                                },
                                null,
                                28
                            ),
                            additionalText = pricePerVehicle.price?.let { price ->
                                var currencyCode: String? = ticket.currencyCode
                                // Prices are held as a whole number of hundredths, so 1250 becomes
                                // 12.5 before formatting.
                                val amount = price.toDouble() / 100
                                val format = h1.r_2.k(2, "getCurrencyInstance(...)")
                                // falls back to the default currency when the ticket has none
                                if (currencyCode == null) {
                                    currencyCode = o6.u0_2.x().a()
                                }
                                h1.r_2.g(currencyCode, format, amount, "format(...)")
                            })
                    }
                } else {
                    null
                }
            }

            1 -> {
                val viewState: Ticket? = this.field0 as Ticket?
                val viewModel: MapViewModel? = this.field1 as MapViewModel?
                val userCache: Settings? = this.field2 as Settings?
                val favouriteItemId: h0.G0_2<*>? = this.field3 as h0.G0_2<*>?
                if (viewState != null) {
                    if (viewModel != null) {
                        // favouriteItemId must be non-null here; a non-null stored id sends
                        // RemoveFavourite for that id, a null one sends AddFavourite.
                        val event: Event = if (favouriteItemId!!.value as String? != null) {
                            val value = favouriteItemId.value as String?
                            RemoveFavourite(BottomSheetFavouriteContentModel(id = value!!))
                        } else {
                            // When settings or its country code is missing, the country code falls
                            // back to "lv"; the credentials copy the ticket's type, id and tenant.
                            AddFavourite(
                                countryCode = userCache?.countryCode ?: "lv", credentials = ServiceCredentials(
                                    serviceType = viewState.ticketType, ticketId = viewState.id, tenantId = viewState.tenantId
                                )
                            )
                        }
                        viewModel.handleEvent(event)
                    }
                }
                return Unit
            }

            2 -> {
                val owner: y0.g_2? = this.field0 as y0.g_2?
                val element: BaseActivity? = this.field1 as BaseActivity?
                val onClick: T0.Q0_2? = this.field2 as T0.Q0_2?
                val cardState: Function0<*>? = this.field3 as Function0<*>?
                owner!!.clearFocus()
                // Focus is cleared even when element is null; the keyboard check runs only when an
                // activity is present.
                element?.let {
                    val activityRootView = it.findViewById<View>(android.R.id.content)!!
                    val r = Rect()
                    activityRootView.getWindowVisibleDisplayFrame(r)
                    val screenHeight = activityRootView.height
                    // The visible frame's bottom edge stops above the keyboard, so the gap to the
                    // root height is the keyboard height. With height 2000 and bottom 1400 the gap
                    // is 600, above the 300 limit, so it counts as open.
                    val keypadHeight = screenHeight - r.bottom
                    // the keyboard counts as open when it covers more than 15% of the root view
                    val isKeyboardOpened = (keypadHeight > screenHeight * 0.15)
                    if (isKeyboardOpened) {
                        // When present, onClick must be a T0.n0_2 or the cast throws; cardState
                        // must be non-null whenever the keyboard counts as open.
                        if (onClick != null) {
                            (onClick as T0.n0_2).a()
                        }
                        cardState!!.invoke()
                    }
                }
                return Unit
            }

            3 -> {
                val settings: Settings? = this.field0 as Settings?
                val activity: MainActivity? = this.field2 as MainActivity?
                val termsViewModel: TermsViewModel? = this.field3 as TermsViewModel?
                val code: String? = this.field1 as String?
                if (settings != null) {
                    // activity is needed only when settings is present, and then it must not be
                    // null.
                    activity!!.sessionManager().logSignInEvent(settings.userId, activity, false)
                }
                if (termsViewModel != null) {
                    // The toggle is on exactly when a code was supplied.
                    termsViewModel.handleEvent(ToggleEvent(code != null))
                }
                return Unit
            }

            4 -> {
                val updater: s3.n_2 = this.field0 as s3.n_2
                val id: UUID = this.field1 as UUID
                val foregroundInfo: i3.m_2? = this.field3 as i3.m_2?
                val context: Context? = this.field2 as Context?
                val workSpecId: String = id.toString()
                val workSpec = updater.c.g(workSpecId)
                // Throws IllegalStateException before anything is moved when no work spec exists
                // for the id or workSpec.b.a() returns true.
                if (workSpec == null || workSpec.b.a()) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor: j3.c_2 = updater.b
                // moves the running work to the foreground service
                synchronized(processor.k) {
                    i3.u_2.e().f(j3.l, "Moving WorkSpec ($workSpecId) to the foreground")
                    // The entry moves from processor.g to processor.f while processor.k is held,
                    // so code locking on it never sees the move half done; an id absent from g
                    // moves and starts nothing.
                    val wrapper = processor.g.remove(workSpecId) as j3.y_2?
                    if (wrapper != null) {
                        // The lock tagged ProcessorForegroundLck is created and acquired only
                        // while processor.a is null, so later moves reuse it instead of acquiring
                        // again.
                        if (processor.a == null) {
                            val wakeLock = s3.k.a(processor.b, "ProcessorForegroundLck")
                            processor.a = wakeLock
                            wakeLock.acquire()
                        }
                        processor.f.put(workSpecId, wrapper)
                        val intent = q3.a_2.a(processor.b, o0.c_2.g(wrapper.a), foregroundInfo)
                        val processorContext = processor.b
                        // API 26 and later start the service through M1.a_2.c, older versions call
                        // startService directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            M1.a_2.c(processorContext, intent)
                        } else {
                            processorContext.startService(intent)
                        }
                    }
                }
                // The notify intent is sent even when nothing was moved above. It carries
                // foregroundInfo's notification id, service type and notification, plus the two
                // values o0.c_2.g derives from the work spec under the spec id and generation
                // keys.
                val workGenerationalId: r3.j_2 = o0.c_2.g(workSpec)
                // context and foregroundInfo must both be non-null by this point.
                val intent = Intent(context!!, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo!!.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.a)
                intent.putExtra("KEY_GENERATION", workGenerationalId.b)
                context.startService(intent)
                return null
            }

            5 -> {
                val activity: MainActivity? = this.field0 as MainActivity?
                val viewModel: VehicleEditViewModel? = this.field1 as VehicleEditViewModel?
                val navController: D2.B_2? = this.field2 as D2.B_2?
                val state: VehicleEditState? = this.field3 as VehicleEditState?
                if (activity != null && activity.state.hasActiveServices == true &&
                    activity.state.activeServiceType == TransactionType.PARK_ON_STREET
                ) {
                    // An active on-street parking service shows an alert built from the on-street
                    // active-service text keys instead of navigating; with a null viewModel
                    // nothing happens.
                    if (viewModel != null) {
                        A1_2.f0(
                            viewModel.alertDialogState, "onstreet_active_activeService_text",
                            "onstreet_active_activeService_button_continue",
                            "onstreet_active_activeService_button_cancel", null, false, false, null,
                            MultiArgAction(null, viewModel, null, null, 5), 248
                        )
                    }
                } else if (navController != null) {
                    // Otherwise, including when activity is null, the add-vehicle screen receives
                    // the licence plates already in state, which must then be non-null.
                    NavigationUtils.navigate(navController, "vehicle_add_screen",
                        state!!.vehicles.map {
                            it.licencePlate
                        })
                }
                return Unit
            }

            6 -> {
                val onIndexChange: ((Int) -> Any?)? = this.field0 as ((Int) -> Any?)?
                val onSecondaryClick: AlertDialogContentModel? = this.field1 as AlertDialogContentModel?
                val onDismiss: h0.U_2<*>? = this.field2 as h0.U_2<*>?
                val onConfirmClick: h0.U_2<*>? = this.field3 as h0.U_2<*>?
                onIndexChange?.invoke(0)
                // onIndexChange is reset to 0 first. The safe call skips the whole call, arguments
                // included, when onSecondaryClick or its onConfirm is null, so onDismiss and
                // onConfirmClick must be non-null only when a callback exists.
                onSecondaryClick?.onConfirm?.invoke(Pair(onDismiss!!.value as String?, onConfirmClick!!.value as String?))
                return Unit
            }

            else -> {
                val maxWidthDp: MainActivity? = this.field0 as MainActivity?
                val onPrimaryClick: AlertDialogContentModel? = this.field1 as AlertDialogContentModel?
                val onSecondaryClick: h0.U_2<*>? = this.field2 as h0.U_2<*>?
                val onDismiss: h0.U_2<*>? = this.field3 as h0.U_2<*>?
                if ((onSecondaryClick!!.value as String).length > 0 && maxWidthDp != null) {
                    val contentModel = onSecondaryClick.value as String
                    val contentModel2 = onDismiss!!.value as Boolean
                    // The remember flag comes from onDismiss, which must hold a non-null Boolean
                    // whenever a code is stored.
                    maxWidthDp.citizenCardDetails = CitizenCardDetails(citizenCardUserCode = contentModel, rememberCitizenCardUserCode = contentModel2)
                }
                // The callback receives "autoStop" whether or not details were stored.
                onPrimaryClick?.onConfirm?.invoke("autoStop")
                return Unit
            }
        }
    }
}
