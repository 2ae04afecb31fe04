/*
 * Packs many small one-argument callbacks into one function class: the constructor's caseIndex
 * picks a branch in invoke, and captured holds that branch's single context object, cast to the
 * type the branch expects. Most branches forward p1 to a view model event, a callback or a
 * delegate. A few do real work: they rebuild navigation state from a Bundle, compute a service's
 * distance, shrink a stored size, or render collections and type projections as text. Each
 * instance keeps the case chosen at construction. So the caseIndex and the captured type must
 * always match, or the cast in invoke throws ClassCastException.
 */
package app.coroutines

import T0.c0_2
import Y4.r0_2
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import ui.bankaccounts.BankAccountsViewModel as SelectAccountViewModel
import app.payment.SelectAccount
import app.nav.destinations.BaseViewModel
import screens.BlikAskTermsViewModel
import account.AccountViewModel as CreditCardsViewModel
import app.creditcards.handleEvent
import app.creditcards.DeleteCreditCard
import app.ui.CitizenCardViewModel
import app.ui.DispatchFunction
import app.country.AuthSelectCountryViewModel
import app.country.events.CountryCode
import app.emailedit.EmailEditViewModel
import flow2.EmailChanged
import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel as TextEntryViewModel
import invitationevents.CodeChanged as TextEntered
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.phone.event.PhoneNumberChanged
import app.dialogs.PinViewModel
import app.auth.pin.DigitEvent
import app.nav.util.ServiceMapper
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.ServiceGrouped
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import app.util2.u0_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import b1.*
import T0.*
import h0.*
import D2.*
import androidx.lifecycle.*
import I8.d
import e.a
import O2.*
import Od.*

class LambdaDispatch(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    // Secondary form that binds the navigator to case 4; the options argument is not stored.
    constructor(navigator: D2.N_2, options: D2.E_2?) : this(4, navigator)

    override fun invoke(
        p1: Any?,
    ): Any? {
        // Any index outside 0 to 28, including a negative one, falls through to the email branch
        // at the end.
        when (caseIndex) {
            0 -> {
                val viewModel = captured as ServicesViewModel
                // Passes androidx.lifecycle.U_2.i of the view model and a fresh
                // ServicesLaunchBlock to oa.z_2.r, and returns whatever that call returns.
                return oa.z_2.r(androidx.lifecycle.U_2.i(viewModel), null, null, ServicesLaunchBlock(viewModel, null), 3)
            }
            1 -> {
                val viewModel = captured as ServicesViewModel
                val grouped = p1 as ServiceGrouped
                // Builds the near-service model from the current location before any distance is
                // known; the distance is filled in below.
                val location = viewModel.lastLocation!!
                val service = with(ServiceMapper) { grouped.toMinimalNear(location) }
                val loc = viewModel.lastLocation
                // Distance to the service in kilometres
                var distance: Double? = null
                if (loc != null) {
                    val coordinates = service.coordinates
                    if (coordinates != null) {
                        // A Location is built from the service's coordinates so that
                        // Location.distanceTo can measure the metres to the viewer's last
                        // location.
                        val fromLngLat = Point.fromLngLat(coordinates.longitude, coordinates.latitude)
                        val loc2 = Location("".toString())
                        loc2.setLatitude(fromLngLat.latitude())
                        loc2.setLongitude(fromLngLat.longitude())
                        val meters = (loc2.distanceTo(loc)).toDouble()
                        // Metres become kilometres, so 2500 m gives 2.5. The distance stays null
                        // when there is no location or the service has no coordinates.
                        distance = meters / 1000
                    }
                }
                service.distance = distance
                return service
            }
            2 -> {
                val model = captured as ButtonGroupItemModel
                val isChecked = p1 as Boolean
                // Only a change to checked fires the item's click; unchecking does nothing.
                if (isChecked) {
                    model.onClick.invoke()
                }
                return Unit
            }
            3 -> {
                val ref = captured as kotlin.jvm.internal.Ref.ObjectRef<*>
                val requiredKey = p1 as String
                val state = ref.element
                // Gives true while no Bundle has been stored in the ref yet; otherwise it gives
                // the inverse of j3.q_2.p for the required key and the stored Bundle.
                return if (state != null) !j3.q_2.p(requiredKey, state as Bundle) else true
            }
            4 -> {
                val navigator = captured as D2.N_2
                val backStackEntry = p1 as D2.j_2
                val destination = backStackEntry.e
                val entryImpl = backStackEntry.z
                // An entry with no destination yields null. So does one whose navigator.c lookup
                // yields null. If the lookup gives back the same destination, the original entry
                // is returned unchanged; otherwise a new entry is built for the returned
                // destination.
                if (destination != null) {
                    entryImpl.a()
                    val created = navigator.c(destination)
                    if (created != null) {
                        if (created == destination) {
                            return backStackEntry
                        }
                        return navigator.b().b(created, created.b(entryImpl.a()))
                    }
                }
                return null
            }
            5 -> {
                // Restores the navigation state saved in the bundle
                val context = captured as Context
                val bundle2 = p1 as Bundle?
                val navController = G1_2.v(context)
                // The class loader must be set before any nested parcelable values are read from
                // the bundle.
                bundle2?.setClassLoader(navController.a.getClassLoader())
                val handler = navController.b
                val array2 = handler.n
                val name = "android-support-nav:controller:navigatorState"
                if (bundle2 != null) {
                    // Each saved field is copied only if its key is present and is set to null
                    // otherwise, so nothing from an earlier state survives.
                    handler.d = if (bundle2.containsKey(name)) j3.q_2.D(name, bundle2) else null
                    handler.e = if (bundle2.containsKey("android-support-nav:controller:backStack")) j3.q_2.E("android-support-nav:controller:backStack", bundle2).toTypedArray() else null
                    // The map of saved back stack states is emptied before it is refilled, so a
                    // restore replaces those entries rather than merging with them.
                    array2.clear()
                    if (bundle2.containsKey("android-support-nav:controller:backStackDestIds")) {
                        val str = "android-support-nav:controller:backStackIds"
                        // Ids are restored only when both parallel lists exist. Position i of the
                        // int array pairs with position i of the string list. For example, ids [7,
                        // 9] and strings ["a", ""] store "a" under 7 and null under 9.
                        if (bundle2.containsKey(str)) {
                            val iArray = bundle2.getIntArray("android-support-nav:controller:backStackDestIds") ?: u0_2.B("android-support-nav:controller:backStackDestIds")
                            val arrayList = bundle2.getStringArrayList(str) ?: u0_2.B(str)
                            var index = 0
                            for (id in iArray) {
                                val next = index + 1
                                handler.m[id] = if (arrayList.get(index) != "") arrayList[index] else null
                                index = next
                            }
                        }
                    }
                    if (bundle2.containsKey("android-support-nav:controller:backStackStates")) {
                        val arrayList2 = bundle2.getStringArrayList("android-support-nav:controller:backStackStates") ?: u0_2.B("android-support-nav:controller:backStackStates")
                        val prefix = "android-support-nav:controller:backStackStates:"
                        // A listed state id without its own prefixed key is skipped. Otherwise its
                        // bundles are wrapped in D2.k and queued in their saved order.
                        for (next in arrayList2) {
                            if (j3.q_2.p(prefix + next, bundle2)) {
                                val list = j3.q_2.E(prefix + next, bundle2)
                                val arrayDeque = I8.o_2<D2.k>(list.size)
                                for (bundle in list) {
                                    arrayDeque.addLast(D2.k(bundle))
                                }
                                array2.put(next, arrayDeque)
                            }
                        }
                    }
                }
                if (bundle2 != null) {
                    // A missing flag restores as false.
                    navController.e = bundle2.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                }
                return navController
            }
            6 -> {
                val callback = captured as ((String, Boolean) -> Any?)?
                val route = p1 as String
                // A null callback makes this a no-op; when present it is always called with false
                // as its second argument.
                callback?.invoke(route, false)
                return Unit
            }
            7 -> {
                val t = p1
                // Putting the collection's own marker text in place of a self-reference keeps
                // toString from recursing forever on a collection that contains itself.
                return if (t === captured as I8.a_2<*>) "(this Collection)" else t.toString()
            }
            8 -> {
                val map2 = captured as I8.f_2<*, *>
                val entry = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Key and value are each checked separately for being the map itself, so a
                // self-referencing key or value prints the marker instead of recursing.
                return sb.append(if (key === map2) "(this Map)" else key.toString())
                    .append('=')
                    .append(
                        if (entry.value !== map2) entry.value.toString() else "(this Map)")
                    .toString()
            }
            9 -> {
                val task = captured as r0_2
                return task.call()
            }
            10 -> {
                val holder = captured as O2.r_2
                val db = p1 as a3.b_2
                // Stores the incoming object in the holder's g field, replacing any earlier one.
                holder.g = db
                return Unit
            }
            11 -> {
                val owner = captured as O2.w_2
                val config = p1 as O2.a_2
                return owner.g(config)
            }
            12 -> {
                val target = captured as Od.g_2
                Nd.e_2.a
                target.G = true
                return Unit
            }

            13 -> {
                val list = captured as ArrayList<String>
                val it = p1 as String
                list.add(it)
                return Unit
            }

            14 -> {
                // Scales the stored value down while the laid-out text does not fit
                val sizeState = captured as h0.X_2
                val layoutResult = p1 as b1.C_2
                val size = layoutResult.c
                val paragraph = layoutResult.b
                // The packed long holds one dimension in its upper 32 bits and one in its lower 32
                // bits. These are compared with paragraph.d and paragraph.e, and paragraph.c
                // forces a shrink on its own. Each failing layout multiplies the value by 0.95, so
                // 20 becomes 19. Repeated layouts keep shrinking it until none of the three
                // conditions holds.
                if ((size shr 32).toInt() < paragraph.d || paragraph.c || (size and 0xffffffffL).toInt() < paragraph.e) {
                    sizeState.i(sizeState.h() * 0.95f)
                }
                return Unit
            }
            15 -> {
                val viewModel = captured as SelectAccountViewModel?
                val param = p1 as String
                // Each view model forwarding branch from here on does nothing when the captured
                // view model is null.
                viewModel?.handleEvent(SelectAccount(param))
                return Unit
            }
            16 -> {
                val viewModel = captured as CreditCardsViewModel?
                val param = p1 as String
                viewModel?.handleEvent(DeleteCreditCard(param))
                return Unit
            }
            17 -> {
                val viewModel = captured as TextEntryViewModel?
                val param = p1 as String
                viewModel?.onEvent(TextEntered(param))
                return Unit
            }
            18 -> {
                // Launches the SMS user consent intent carried in the extras
                val launcher = captured as e.g_2
                val intent = p1 as Intent?
                if (intent != null) {
                    val extras = intent.getExtras()
                    if (extras != null) {
                        // From API 33 the typed getParcelable overload is used; older releases use
                        // the untyped call and then cast.
                        val intent2 = (if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable(
                                "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                                Intent::class.java)
                        } else {
                            extras.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        }) as Intent?
                        if (intent2 != null) {
                            // The consent intent is launched only if the result intent, its extras
                            // and the embedded intent all exist.
                            launcher.a(intent2)
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val activity = captured as AuthPinActivity
                val num = 8 // AuthPinActivity.$stable (Compose stability: var fields, unstable)
                activity.handleBackPress(true)
                return Unit
            }
            20 -> {
                val viewModel = captured as PhoneNumberDvOneEnterViewModel?
                val phoneNumber = p1 as String
                viewModel?.onEvent(PhoneNumberChanged(phoneNumber))
                return Unit
            }
            21 -> {
                val uriHandler = captured as c0_2
                val url = p1 as String
                try {
                    // Any exception from opening the URL is logged and swallowed, so the caller
                    // never sees it.
                    uriHandler.a(url)
                } catch (exception: Exception) {
                    Log.d("Exception", "No Browser")
                }
                return Unit
            }
            22 -> {
                val viewModel = captured as BlikAskTermsViewModel?
                val checked = p1 as Boolean
                if (viewModel != null) {
                    val flowState = viewModel.state
                    val handle = viewModel.savedStateHandle
                    if (flowState != null) {
                        val uiState = flowState.value as BlikAskTermsState
                        val error = uiState.errorMessage
                        // A fresh state is built from the new checked value and the previous error
                        // message, keeping that error. The result is then written to the saved
                        // state handle under "safe_state".
                        flowState.value = BlikAskTermsState(checked, error)
                        handle?.b(flowState.value, "safe_state")
                    }
                }
                return Unit
            }
            23 -> {
                // Renders a type projection with its variance
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val typeString: String
                // A null variance marks a star projection, rendered as "*".
                if (variance == null) {
                    typeString = "*"
                } else {
                    val type = projection.type
                    val typeName = (type as? kotlin.jvm.internal.TypeReference)?.toString() ?: type.toString()
                    // Invariant types print bare, while IN and OUT get the "in " or "out " prefix,
                    // as in "out String".
                    typeString = when (projection.variance) {
                        KVariance.INVARIANT -> typeName
                        KVariance.IN -> "in ".plus(typeName)
                        KVariance.OUT -> "out ".plus(typeName)
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
                return typeString
            }
            24 -> {
                val source = p1 as Int
                return (captured as I8.h_2).d(source)
            }
            25 -> {
                val action = captured as M.j_2
                return action.invoke()
            }
            26 -> {
                val viewModel: BaseViewModel? = captured as CitizenCardViewModel?
                val citizenCard = p1 as String?
                if (viewModel != null && citizenCard != null) {
                    A1_2.f0(
                        viewModel.dialogState(),
                        "citizenCard_list_deleteConfirmation",
                        "general_dialog_yes",
                        "general_dialog_no",
                        null,
                        true,
                        false,
                        null,
                        DispatchFunction(viewModel, 0, citizenCard),
                        216)
                }
                return Unit
            }
            27 -> {
                val viewModel = captured as PinViewModel
                val value = p1 as Int
                // Each digit is wrapped in a DigitEvent and passed to the PIN view model.
                viewModel.onEvent(DigitEvent(value))
                return Unit
            }
            28 -> {
                val viewModel = captured as AuthSelectCountryViewModel?
                val countryCode = p1 as String
                viewModel?.onEvent(CountryCode(countryCode))
                return Unit
            }
            else -> {
                val viewModel = captured as EmailEditViewModel?
                val email = p1 as String
                viewModel?.onEvent(EmailChanged(email))
                return Unit
            }
        }
    }

}
