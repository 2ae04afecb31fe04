/*
 * Bundles many unrelated callbacks into one function object: invoke switches on actionId and casts
 * first, second and third to the types that branch expects. A value built with the wrong types
 * therefore throws ClassCastException only when invoked. Branches 0–2 and 7–10 fire UI callbacks
 * and return Unit, branches 3–6 return a computed value or null, and 11, 12 and every other id
 * start navigation or view-model work. Callers must pair each actionId with the argument order its
 * branch reads.
 */
package app.actions

import android.content.Context
import app.background.tasks.ParkingActionContinuation
import app.favourite.BottomSheetFavouriteContentModel
import app.map3.MapEventContinuation
import lt.torvabex.presentation.core.map.MapViewModel
import app.map3.StartParkingLambda
import app.map3.navigateToVehicle
import app.event.AddFavourite
import app.event.DismissEvent
import app.event.RemoveFavourite
import app.nav.destinations.BaseViewModel
import app.nav.util.translateT
import app.nav.util.translateWithPlaceholder
import app.payment2.PaymentCoroutine
import app.ui.CitizenCardViewModel
import app.ui.removeCitizenCard
import app.ui.compose.executeSql
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.CitizenCard
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.citizen.data.CitizenCardState
import lt.torvabex.presentation.core.map.data.MapState
import h0.*
import Md.a
import Md.b
import Md.d
import Md.h
import Md.u
import O2.a
import O2.b
import O2.c
import O2.d
import O2.g
import O2.s
import r3.e
import r3.q

// Shared callback; actionId selects the behaviour and how first/second/third are read.
class ServiceActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val actionId: Int,
) : () -> Any? {

    /**
     * Reorders (activity, service, onEvent) into first = service, second = onEvent, third =
     * activity with actionId 2, which is the layout branch 2 reads.
     */
    constructor(activity: MainActivity?, service: MinimalService?, onEvent: ((Any) -> Unit)?) :
        this(service, onEvent, activity, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any id outside 0–12, negatives included, falls through to the final else branch.
        return when (actionId) {
            0 -> {
                val service = first as MinimalService?
                val context = second as Context
                val activity = third as MainActivity?
                val title = service?.citizenCardInformation?.title
                // A null or empty title gives the plain translation; otherwise the placeholder
                // variant is used, and its !! cannot fail because a non-empty title means both
                // service and citizenCardInformation are non-null.
                val msg = when {
                    title.isNullOrEmpty() -> context.translateT("citizenCard_tooltip_discountApplied")
                    else -> "citizenCard_tooltip_discountApplied_withPlaceholder".translateWithPlaceholder(context, service!!.citizenCardInformation!!.title)
                }
                // No toast is shown when activity is null, but the message is still built.
                activity?.showToast(msg)
                Unit
            }
            1 -> {
                val service = first as MinimalService?
                val onEvent = second as ((Any) -> Unit)?
                val favId = third as String?
                if (service != null && onEvent != null) {
                    // A present favourite id means the item is already a favourite, so it is
                    // removed by id; otherwise it is added using the service's country code, type,
                    // id and tenantId.
                    val event: Any = if (favId != null) {
                        RemoveFavourite(BottomSheetFavouriteContentModel(favId))
                    } else {
                        AddFavourite(service.countryCode, ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
                    }
                    onEvent.invoke(event)
                }
                Unit
            }
            2 -> {
                val activity = third as MainActivity?
                val service = first as MinimalService?
                val onEvent = second as ((Any) -> Unit)?
                if (activity != null) activity.currentTooltip = null
                // The tooltip is cleared whenever an activity is given, even if no DismissEvent is
                // sent because service or onEvent is null.
                if (service != null && onEvent != null) onEvent.invoke(DismissEvent)
                Unit
            }
            3 -> {
                val pinner = first as Md.m_2
                val certChain = second as List<Certificate>
                val hostname = third as String
                // Falls back to the unchanged chain when pinner.b is null; every resulting entry
                // is then cast to X509Certificate, which throws if any entry is of another type.
                val validated = pinner.b?.u(hostname, certChain) ?: certChain
                validated.map { it as X509Certificate }
            }
            4 -> {
                val state = first as O2.r_2
                val factory = second as r3.q_2
                val databaseName = third as String
                // state.b is set only while O2.r_2.a runs below, so a re-entrant call during that
                // step fails here with IllegalStateException instead of recursing.
                check(!state.b) {
                    "Recursive database initialization detected. " +
                        "Did you try to use the database instance during " +
                        "initialization? Maybe in one of the callbacks?"
                }

                val delegate = (factory.e as Z2.b_2).q(databaseName)
                // The finally block clears the flag even if O2.r_2.a throws, so a later attempt is
                // not wrongly reported as recursive.
                if (!state.a) {
                    try {
                        state.b = true
                        O2.r_2.a(state, delegate)
                    } finally {
                        state.b = false
                    }
                } else {
                    // Write-ahead logging gets synchronous = NORMAL, and any other mode gets FULL.
                    val mode = if (state.c.g == O2.t_2.WRITE_AHEAD_LOGGING) "NORMAL" else "FULL"
                    delegate.executeSql("PRAGMA synchronous = $mode")
                    O2.r_2.b(delegate)
                    state.d.s(delegate)
                }
                delegate
            }
            5 -> {
                val pinner = first as Md.m_2
                val handshake = second as Md.B_2
                val address = third as Md.a_2
                // Unlike branch 3, a null pinner.b throws NullPointerException here; the branch
                // returns whatever u returns.
                val cleaner = pinner.b!!
                val chain = handshake.a()
                cleaner.u(address.h.d, chain)
            }
            6 -> {
                val state = first as CitizenCardState
                val context = second as Context
                val viewModel = third as CitizenCardViewModel
                // Yields null when citizenCards is null; otherwise each card becomes one checkbox,
                // with a missing id or title shown as an empty string.
                state.citizenCards?.let { cards ->
                    val onDeleteClick: (CitizenCard) -> Unit = { card -> viewModel.removeCitizenCard(card) }
                    cards.map { card ->
                        CheckboxContentModel(
                            id = card.id ?: "",
                            text = card.title ?: "",
                            // drawable resource id
                            endIcon = 2131231278,
                            onEndIconClick = { onDeleteClick(card) },
                            extraContentData = CheckboxAdditionalContentModel(text = "citizenCard_list_pinPrefix".translateWithPlaceholder(context, card.userCode)),
                        )
                    }
                }
            }
            7 -> {
                val content = first as AlertDialogContentModel?
                val state = second as r0.q_2<Any?>
                val onClickAction = third as ((Int) -> Unit)?
                content?.onConfirm?.invoke(state)
                onClickAction?.invoke(0)
                Unit
            }
            8 -> {
                val text: h0.G0_2<*> = first as h0.U_2<Any?>
                val onClickAction = second as ((Int) -> Unit)?
                val content = third as AlertDialogContentModel?
                (text.value as String?)?.let {
                    onClickAction?.invoke(0)
                    // onConfirm receives a pair of the entered text and the content's
                    // genericString.
                    content?.onConfirm?.invoke(it to content.genericString)
                }
                Unit
            }
            9 -> {
                val onClickAction = first as ((Int) -> Unit)?
                val content = second as AlertDialogContentModel?
                val state = third as h0.Y_2
                // The click is reported before onConfirm receives state.h().
                onClickAction?.invoke(0)
                content?.onConfirm?.invoke(state.h())
                Unit
            }
            10 -> {
                val onItemSelect = first as ((Any?) -> Unit)?
                val onClickAction = second as ((Int) -> Unit)?
                val onDismiss = third as (() -> Unit)?
                when (onItemSelect) {
                    // Without a selection handler the click is reported as -1 and the dialog
                    // dismissed; with one, it alone is called with null and neither other callback
                    // runs.
                    null -> {
                        onClickAction?.invoke(-1)
                        onDismiss?.invoke()
                    }
                    else -> onItemSelect.invoke(null)
                }
                Unit
            }
            11 -> {
                val settings = first as Settings
                val state = second as MapState
                val nav = third as D2.B_2
                // nav must actually be a NavHostController, or the cast throws.
                navigateToVehicle(settings, state, nav as androidx.navigation.NavHostController)
                Unit
            }
            12 -> {
                val vm = first as MapViewModel
                val uniparkId = second as String
                // Starts work on the view model with StartParkingLambda and
                // ParkingActionContinuation, passing the unipark id and the optional active
                // service.
                val activeService = third as ActiveService?
                BaseViewModel.launch(
                    vm,
                    false,
                    false,
                    null,
                    StartParkingLambda(vm, uniparkId, null, 1),
                    ParkingActionContinuation(vm, uniparkId, activeService, null, 14),
                )
                Unit
            }
            else -> {
                val vm = first as MapViewModel
                val uniparkId = second as String
                // Starts work on the view model with MapEventContinuation and PaymentCoroutine,
                // passing the unipark id and the optional persistent id.
                val persistentId = third as String?
                BaseViewModel.launch(
                    vm,
                    false,
                    false,
                    null,
                    MapEventContinuation(vm, null, 1),
                    PaymentCoroutine(vm, uniparkId, persistentId, null),
                )
                Unit
            }
        }
    }
}
