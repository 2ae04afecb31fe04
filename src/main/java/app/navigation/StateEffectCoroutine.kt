/*
 * Runs one of several small effect bodies from a single coroutine class, with the integer variant
 * choosing the body and five untyped slots holding its inputs. Slots first to fourth are filled by
 * a constructor, and receiver is filled when create gets a value. invoke builds a fresh instance
 * through create and then runs its invokeSuspend with Unit. Each constructor puts its arguments in
 * a fixed slot order, and create and invokeSuspend cast each slot back to the type that
 * constructor stored, so a variant, its constructor and its branch must change together. The
 * bodies update map, settings, vehicle and navigation state, and they open screens, dialogs or
 * bottom sheet tasks.
 */
package app.navigation

import D2.N_2
import L.s0_2
import L.*
import I.*
import S0.c0_2
import android.os.Build
import app.dispatch.LambdaInvoker
import app.event.FetchData
import app.event.LocationPermissionEvent
import app.event.PaymentFlowShownEvent
import app.favourite.BottomSheetType
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import app.map.sheet.BottomSheetTask
import app.nav.destinations.AuthTermsOfServiceScreen
import app.nav.routes.NavRouteBlock as NavOptionsAction
import app.nav.util.NavigationUtils
import app.nav.util.QueryParamFormatter
import app.profile.email.NotificationCallback as NotificationResultCallback
import app.service.ServiceDetailsLoaded
import app.ui.dialog.events.SaveSettings as SettingsConfirmed
import app.ui.settings.state.SettingsUpdated as SettingsLoaded
import app.ui.dialog.SettingsViewModel
import app.ui.event.UpdateSettings
import app.ui.message.MessageDialogs
import app.vehicleedit.ui.ActiveServiceAction
import app.vehicleedit.ui.VehicleEditViewModel
import app.vehicles.AddVehicleRequested
import app.vehicles.PaymentMethodRequired
import app.vehicles.VehicleSaved
import vehicles.VehicleUpdate
import app.verification.VerificationResult
import com.google.android.gms.internal.measurement.A1_2
import java.util.Date
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import e0.*
import D2.*
import androidx.lifecycle.*

/**
 * Coroutine body shared by several effects; [variant] selects which one runs.
 */
class StateEffectCoroutine : N8.i_2, Function2<Any?, Any?, Any?> {
    // Chooses the branch in both create and invokeSuspend. The typed constructors fix it to 4, 7
    // or 10, and the other constructors take it as an argument.
    val variant: Int
    // first to fourth hold captured values whose types depend on variant. receiver holds the value
    // given to create, but only for the variants that create sets it on.
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    var receiver: Any? = null

    // Variant 4 stores holder in first, target in second, callback in third and source in fourth.
    constructor(
        holder: W.f_2,
        target: c0_2,
        callback: () -> Unit,
        source: M.j_2,
        completion: L8.a_2<Any?>?
    ) : super(2, completion) {
        variant = 4
        first = holder
        second = target
        third = callback
        fourth = source
    }

    // The nav controller goes into first and secondValue into second, which is the order variants
    // 5 and 6 read. create uses this constructor for those two variants.
    constructor(
        secondValue: Any?,
        navController: D2.B_2?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: L8.a_2<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        second = secondValue
        first = navController
        third = thirdValue
        fourth = fourthValue
    }

    // Stores every slot exactly as given, receiver included. create uses it to rebuild variants 0,
    // 1, 2, 3, 8 and 9.
    constructor(
        receiverValue: Any?,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: L8.a_2<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        receiver = receiverValue
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    // Variant 7 stores the nav controller in first, the activity in second, the view model in
    // third and the state in fourth, matching the slots branch 7 reads.
    constructor(
        activity: MainActivity?,
        vehicleEditViewModel: VehicleEditViewModel,
        navController: D2.B_2?,
        vehicleEditState: VehicleEditState,
        completion: L8.a_2<Any?>?
    ) : super(2, completion) {
        variant = 7
        second = activity
        third = vehicleEditViewModel
        first = navController
        fourth = vehicleEditState
    }

    // Variant 10 falls to the last branch of both when expressions. It stores the view model,
    // service, base URL and response date in first to fourth.
    constructor(
        viewModel: MapViewModel,
        service: MinimalService?,
        safeAreaBaseUrl: String?,
        responseDate: Date?,
        completion: L8.a_2<Any?>?
    ) : super(2, completion) {
        variant = 10
        first = viewModel
        second = service
        third = safeAreaBaseUrl
        fourth = responseDate
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: L8.a_2<*>): L8.a_2<Unit> {
        val continuation = completion as L8.a_2<Any?>
        return when (variant) {
            // These variants copy all five slots, including the existing receiver, and do not
            // store value.
            0, 1, 2, 3, 8, 9 -> StateEffectCoroutine(receiver, first, second, third, fourth, continuation, variant)
            4 -> {
                val coroutine = StateEffectCoroutine(
                    first as W.f_2,
                    second as c0_2,
                    third as () -> Unit,
                    fourth as M.j_2,
                    continuation
                )
                // The typed variants keep value as receiver, and their branch in invokeSuspend
                // casts it to the type it expects.
                coroutine.receiver = value
                coroutine
            }
            5, 6 -> {
                // Passes second and first back in the parameter order of that constructor, so each
                // value lands in its old slot again.
                val coroutine = StateEffectCoroutine(second, first as D2.B_2?, third, fourth, continuation, variant)
                coroutine.receiver = value
                coroutine
            }
            7 -> {
                val coroutine = StateEffectCoroutine(
                    second as MainActivity?,
                    third as VehicleEditViewModel,
                    first as D2.B_2?,
                    fourth as VehicleEditState,
                    continuation
                )
                coroutine.receiver = value
                coroutine
            }
            else -> {
                // Any variant not listed above, including 10, is rebuilt with the map view model
                // constructor, so its slots must hold those four types or the casts throw.
                val coroutine = StateEffectCoroutine(
                    first as MapViewModel,
                    second as MinimalService?,
                    third as String?,
                    fourth as Date?,
                    continuation
                )
                coroutine.receiver = value
                coroutine
            }
        }
    }

    // The value passed here becomes the receiver of the new instance for the typed variants, and
    // the body then runs with Unit as its result.
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as L8.a_2<*>) as StateEffectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            // Variant 0 acts only when the transition's current state equals its target entry, and
            // navController.b.g() is either null or that same entry.
            0 -> {
                val navController = first as D2.B_2
                H8.n_2.b(result)
                val transition = receiver as s0_2<*>
                val currentState = transition.a.M0()
                val targetEntry = transition.d
                if (currentState == targetEntry.value &&
                    (navController.b.g() == null || targetEntry.value == navController.b.g())
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val visibleEntries = (third as h0.G0_2<*>).value as List<D2.j_2>
                    val navigator: N_2 = fourth as i_2
                    for (entry in visibleEntries) {
                        navigator.b().c(entry)
                    }
                    // Removes every key of the float map that is not the target entry's id
                    val entryMap = second as I.w_2<*>
                    // Each Long word in a holds eight slots, one byte per slot. Groups 0 to size
                    // minus 2 are scanned, so the last word is never scanned as a group of its
                    // own.
                    val metadata = entryMap.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A byte with its top bit set and its lowest bit clear, such as the
                            // 254 written below, gives a set top bit in this mask. The word is
                            // entered only when at least one byte does not have that form.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup.
                                // For group 1 with lastGroup 3, (1 - 3).inv() is 1, which shifts
                                // to 0. For group 3, 0.inv() is -1, which shifts to 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 counts as an occupied slot, and its key is
                                    // read from b at the same index.
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        // Only the key equal to the target entry's x is kept.
                                        // Every other occupied key is removed.
                                        if ((entryMap.b[index] as String?) != (targetEntry.value as D2.j_2).x) {
                                            // Lowers e by one for each key removed.
                                            entryMap.e--
                                            val updatedMetadata = entryMap.a
                                            val capacity = entryMap.d
                                            val word = index shr 3
                                            val shift = (index and 7) shl 3
                                            // Marks the slot as deleted, also in its cloned group byte
                                            val deleted = (updatedMetadata[word] and (255L shl shift).inv()) or (254L shl shift)
                                            updatedMetadata[word] = deleted
                                            // The same Long is also stored at a second word. For
                                            // example, with d equal to 15 and index 3, ((3 - 7)
                                            // and 15) + (15 and 7) is 19, and 19 shr 3 selects
                                            // word 2.
                                            updatedMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] = deleted
                                            entryMap.b[index] = null
                                        }
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    slots = slots shr 8
                                }
                                // Only lastGroup has fewer than 8 slots, so the scan stops there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
            // Variant 1 copies the sheet's type, asset type and id into the map helper state,
            // writing nulls when no sheet is shown. It starts a BottomSheetTask with 0 only when a
            // service is shown.
            1 -> {
                val sheetContent = (first as MapState).bottomSheetContent
                H8.n_2.b(result)
                val activity = receiver as MainActivity?
                if (activity != null) {
                    val sheetType = sheetContent?.type
                    val serviceType = sheetContent?.service?.serviceType
                    val serviceId = sheetContent?.service?.id
                    val clickedService = activity.getMapHelper().state
                    clickedService.currentBottomSheetType = sheetType
                    clickedService.currentBottomSheetAssetType = serviceType
                    clickedService.currentBottomSheetAssetId = serviceId
                }
                if (sheetContent?.service != null) {
                    // A value of exactly 1.0 skips the task. Any other value, such as 0.5, starts
                    // it.
                    if (((third as h0.G0_2<*>).value as Number).toFloat() != 1.0f) {
                        oa.z_2.r(second as oa.x_2, null, null, BottomSheetTask(fourth as e0.U_2, null, 0), 3)
                    }
                }
                Unit
            }
            2 -> {
                H8.n_2.b(result)
                val mapState = receiver as MapState
                val sheetContent = mapState.bottomSheetContent
                // Asks for location permission while the selected on-street service is active
                run permissionCheck@{
                    if (sheetContent != null) {
                        val service = sheetContent.service
                        if (service != null) {
                            val activity = second as MainActivity?
                            val viewModel = third as MapViewModel?
                            if (activity != null && service.serviceType == AssetType.PARK_ON_STREET) {
                                val compositeId = service.compositeId
                                // A check happens only for an on-street service that also appears
                                // among activeServices with the same compositeId.
                                val activeService = mapState.activeServices?.find { it.compositeId == compositeId }
                                if (activeService != null) {
                                    // On API 29 and above only background location is checked.
                                    // Below it, both coarse and fine must return 0. Any other
                                    // result sends LocationPermissionEvent.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        if (M1.c_2.a(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
                                            return@permissionCheck
                                        }
                                    } else if (M1.c_2.a(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                                        M1.c_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                                    ) {
                                        return@permissionCheck
                                    }
                                    viewModel?.handleEvent(LocationPermissionEvent)
                                }
                            }
                        }
                    }
                }
                // The task gets 1 here, where variant 1 passes 0.
                if (sheetContent != null && sheetContent.hasPeekHeight && sheetContent.service != null) {
                    oa.z_2.r(first as oa.x_2, null, null, BottomSheetTask(fourth as e0.U_2, null, 1), 3)
                }
                Unit
            }
            // Variant 3 acts once each time the payment flow conditions become true. The flag is
            // set to true whenever the conditions fail and to false whenever they hold. For
            // example, a failing pass sets it to true, the next matching pass handles the
            // selection and clears it, and later matching passes do nothing.
            3 -> {
                val sheetContent = (first as MapState).bottomSheetContent
                H8.n_2.b(result)
                @Suppress("UNCHECKED_CAST")
                val showPaymentDetailsBottomSheet = fourth as h0.U_2<Boolean>
                var notInPaymentFlow = false
                // All of these must hold: receiver's a.e() is true, and the sheet is a draggable
                // payment flow representation with a peek height.
                if ((receiver as e0.U_2).a.e() &&
                    sheetContent != null &&
                    sheetContent.type == BottomSheetType.PAYMENT_FLOW_REPRESENTATION &&
                    sheetContent.draggable &&
                    sheetContent.hasPeekHeight
                ) {
                    if (showPaymentDetailsBottomSheet.value) {
                        val activity = second as MainActivity?
                        activity?.handleServiceSelection(sheetContent.type, sheetContent.service)
                        (third as MapViewModel?)?.handleEvent(PaymentFlowShownEvent)
                    }
                } else {
                    notInPaymentFlow = true
                }
                showPaymentDetailsBottomSheet.value = notInPaymentFlow
                Unit
            }
            // Variant 4 makes two calls to oa.z_2.r on the receiver scope, the first with holder,
            // target and callback and the second with holder and source. The branch returns what
            // the second call returns.
            4 -> {
                H8.n_2.b(result)
                val scope = receiver as oa.x_2
                val holder = first as W.f_2
                @Suppress("UNCHECKED_CAST")
                val callback = third as () -> Unit
                oa.z_2.r(scope, null, null, Ba.n_2(holder, second as c0_2, callback, null), 3)
                oa.z_2.r(scope, null, null, V.h_2(holder, fourth as M.j_2, null, 1), 3)
            }
            // Variant 5 accepts only a VerificationResult receiver and throws for anything else.
            5 -> {
                val navController = first as D2.B_2?
                val activity = second as MainActivity?
                H8.n_2.b(result)
                if (receiver !is VerificationResult) {
                    throw NoWhenBranchMatchedException()
                }
                if (activity != null) {
                    val settings = activity.getState().settings
                    if (settings != null) {
                        // Sets hasPhoneNumber only when the activity already holds settings.
                        // Otherwise nothing is stored.
                        activity.updateSettings(settings.copy(hasPhoneNumber = true))
                    }
                }
                if (navController != null) {
                    NavigationUtils.navigateForResult(
                        navController,
                        "notification_settings_screen",
                        "SMS",
                        null,
                        NotificationResultCallback(navController, third as String?, fourth as String?, 0),
                        10
                    )
                }
                Unit
            }
            // Variant 6 throws when the receiver is null.
            6 -> {
                val activity = third as MainActivity?
                H8.n_2.b(result)
                val event = receiver as SettingsLoaded?
                if (event == null) {
                    throw NoWhenBranchMatchedException()
                }
                val loadedSettings = event.settings
                // Uses the current settings as the base, or the loaded ones when fourth is null.
                // Country, language, both agreement flags and marketing agreements are then
                // overwritten from the loaded copy.
                val currentSettings = fourth as Settings?
                activity?.updateSettings(
                    (currentSettings ?: loadedSettings).copy(
                        countryCode = loadedSettings.countryCode,
                        preferredLanguage = loadedSettings.preferredLanguage,
                        agreedToTerms = loadedSettings.agreedToTerms,
                        agreementValid = loadedSettings.agreementValid,
                        marketingAgreements = loadedSettings.marketingAgreements
                    )
                )
                // Both agreement flags must be true to confirm the loaded settings. If either is
                // false, the terms screen opens with the event's country code.
                if (loadedSettings.agreedToTerms && loadedSettings.agreementValid) {
                    (second as SettingsViewModel).onEvent(SettingsConfirmed(loadedSettings))
                } else {
                    val navController = first as D2.B_2?
                    if (navController != null) {
                        val route = NavigationUtils.buildRoute(
                            AuthTermsOfServiceScreen.instance,
                            Pair("countryCode", event.countryCode)
                        )
                        navController.b(route, NavOptionsAction(navController, 5))
                    }
                }
                // The map helper is reset on both paths.
                activity?.getMapHelper()?.reset()
                Unit
            }
            // Variant 7 handles VehicleSaved, PaymentMethodRequired and AddVehicleRequested. Null
            // or any other update throws.
            7 -> {
                val activity = second as MainActivity?
                val navController = first as D2.B_2?
                H8.n_2.b(result)
                val update = receiver as VehicleUpdate?
                if (update is VehicleSaved) {
                    val settings = update.settings
                    if (settings != null && activity != null) {
                        // Settings are forwarded only when both they and the activity are
                        // non-null.
                        activity.sendEvent(UpdateSettings(settings, true))
                    }
                    // A removed vehicle only shows the removal dialog. A vehicle without a payment
                    // method shows the request dialog, and one with a payment method leads to
                    // navController.d().
                    if (update.removed) {
                        if (activity != null) {
                            MessageDialogs.show(activity, "vehicleEdit_popup_vehicleRemoved_text_title", null, null, null, 30)
                        }
                    } else if (!update.hasPaymentMethod) {
                        val vehicleEditViewModel = third as VehicleEditViewModel
                        val vehicleId = update.vehicle?.id
                        A1_2.f0(
                            vehicleEditViewModel.dialogHost(),
                            "vehicleEdit_popup_paymentMethodRequest_text_title",
                            "vehicleEdit_popup_paymentMethodRequest_button_yes",
                            "vehicleEdit_popup_paymentMethodRequest_button_no",
                            null,
                            false,
                            false,
                            ActiveServiceAction(vehicleEditViewModel, vehicleId),
                            LambdaInvoker(21, vehicleEditViewModel),
                            120
                        )
                    } else {
                        navController?.d()
                    }
                } else if (update == PaymentMethodRequired) {
                    if (navController != null) {
                        val pairs = arrayOf(
                            Pair("postAuth", false),
                            Pair("isFromStartService", false),
                            Pair("hasActiveService", false)
                        )
                        // All three query values are false, and the pairs are joined with & after
                        // the route's question mark.
                        D2.B_2.c(
                            navController,
                            "auth_payment_methods_screen?" +
                                I8.F_2.L(I8.v_2.I(pairs), "&", null, null, QueryParamFormatter(1), 30)
                        )
                    }
                } else {
                    if (update != AddVehicleRequested) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (navController != null) {
                        NavigationUtils.navigateWithValues(
                            navController,
                            "vehicle_add_screen",
                            (fourth as VehicleEditState).vehicles.map { it.licencePlate }
                        )
                    }
                }
                Unit
            }
            // Variant 8 fetches again only when the stored language or country is set and differs
            // from the resolved one.
            8 -> {
                val userCountryCode = second as String?
                val resolvedLanguageCode = first as String?
                H8.n_2.b(result)
                val mapState = receiver as MapState
                val currentLanguageCode = mapState.lastUsedLanguageId
                // For example, a stored language "en" matching a resolved "en" with no stored
                // country returns early. A stored country "LT" against a user country "LV" fetches
                // instead.
                if (currentLanguageCode == null || currentLanguageCode == resolvedLanguageCode) {
                    val currentCountryCode = mapState.lastUsedCountryCode
                    if (currentCountryCode == null || currentCountryCode == userCountryCode) {
                        return Unit
                    }
                }
                val viewModel = third as MapViewModel?
                if (viewModel != null) {
                    val vehicleTypeId = (fourth as Settings?)?.activeVehicle?.vehicleTypeId
                    // Null codes become empty strings, and isPostChange is true here.
                    viewModel.handleEvent(FetchData(language = resolvedLanguageCode.orEmpty(), countryCode = userCountryCode.orEmpty(), vehicleTypeId = vehicleTypeId, isPostChange = true))
                }
                Unit
            }
            // Variant 9 fetches only while the receiver has no services and both settings and view
            // model are present. It passes isPostChange false and turns a null third or fourth
            // into an empty string.
            9 -> {
                H8.n_2.b(result)
                if ((receiver as mapscreen.MapData).services == null) {
                    val settings = first as Settings?
                    if (settings != null) {
                        val viewModel = second as MapViewModel?
                        if (viewModel != null) {
                            val vehicleTypeId = settings.activeVehicle?.vehicleTypeId
                            viewModel.handleEvent(FetchData(language = (third as String?).orEmpty(), countryCode = (fourth as String?).orEmpty(), vehicleTypeId = vehicleTypeId, isPostChange = false))
                        }
                    }
                }
                Unit
            }
            else -> {
                // The last branch serves 10 and any unlisted variant. It ignores every receiver
                // except ServiceDetailsLoaded.
                val viewModel = first as MapViewModel
                H8.n_2.b(result)
                if (receiver is ServiceDetailsLoaded) {
                    val stateHolder = viewModel.mapState
                    val savedStateHandle = viewModel.savedStateHandle
                    val baseUrl = third as String?
                    val lastUpdated = fourth as Date?
                    if (stateHolder != null) {
                        // Copies the state with the new base URL and date, then stores the new
                        // value under safe_state when the handle is present.
                        stateHolder.value = (stateHolder.value as MapState).copy(
                            safeAreaBaseUrl = baseUrl,
                            currentResponseDate = lastUpdated
                        )
                        savedStateHandle?.b(stateHolder.value, "safe_state")
                    }
                    // Runs even when mapState is null, and second must then be a non-null
                    // MinimalService or the cast throws.
                    viewModel.selectService(second as MinimalService)
                }
                Unit
            }
        }
    }
}
