/*
 * Wraps a set of map, payment-method, profile-edit, terms and dialog actions as no-argument
 * functions that return a value. The five untyped slots and the kind number are fixed when the
 * object is built, and invoke picks a branch by kind and casts each slot to the types that branch
 * expects. Some branches compute a value, such as a sheet height or a list of checkbox models,
 * while others send events, navigate, confirm a dialog or launch work on a view model. Callers
 * must pair each kind with slot values of the matching types, in the matching order.
 */
package app.map2

import android.content.Context
import app.effects.StateEffectCoroutine
import app.favourite.BottomSheetType
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.BaseViewModel
import app.nav.destinations.DialogContent
import app.nav.destinations.PhoneNumberEditScreen
import app.nav.destinations.sendEvent
import app.nav.util.AppUtils
import app.nav.util.MultiLambda
import app.nav.util.NavigationUtils
import app.nav.util.buildPaymentItems
import app.nav.util.PaymentUtilsWhenMappings
import app.payment2.PaymentActionDispatcher
import app.payment2.PaymentCoroutine
import app.payment2.PaymentMethodsViewModel
import app.profile.edit.ProfileEditViewModel
import app.ui.DispatchFunction
import app.ui.dialog2.StartServiceDialog
import kotlin.jvm.internal.Ref
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.CitizenCardDetails
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxTitleWithRadioButtonData
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import terms.CountryTypeMapper
import terms.TermsViewModel
import events.AuthResult
import n1.*

class ActionRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : () -> Any? {

    // Builds kind 4 and reorders its arguments, so that textState lands in the third slot,
    // checkedState in the fourth and onDone in the fifth, which is where branch 4 reads them.
    constructor(
        activity: MainActivity?,
        model: AlertDialogContentModel?,
        onDone: ((Any?) -> Unit)?,
        textState: h0.U_2<*>,
        checkedState: h0.U_2<*>
    ) : this(activity, model, textState, checkedState, onDone, 4)

    // Each branch casts the slots to its own types, so building an object with a kind whose slots
    // hold other types fails with a ClassCastException when it is invoked.
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = first as MapState
                // The value of the second slot is read as a number, and only its sign matters:
                // zero or below always yields 1.0.
                val current = (second as h0.G0_2<*>).value as Number
                val firstHeight = third as h0.U_2<*>
                val secondHeight = fourth as h0.U_2<*>
                val defaultHeight = fifth as h0.U_2<*>
                var f: Float
                if (current.toFloat() > 0.0f) {
                    val y = state.bottomSheetData
                    // A null bottomSheetData also passes this check, because the safe call gives
                    // null, and it then falls through to the default height.
                    if (y?.type != BottomSheetType.PAYMENT_FLOW_REPRESENTATION) {
                        if (y != null && y.hasPeekHeight) {
                            val firstDp = firstHeight.value as n1.e_2
                            // With a peek height the result is the sum of two d values, for
                            // example 60 plus 40 gives an e_2 of 100.
                            f = (secondHeight.value as n1.e_2).d + firstDp.d
                        } else {
                            f = (defaultHeight.value as n1.e_2).d
                        }
                    } else {
                        f = 1.0f
                    }
                } else {
                    f = 1.0f
                }
                return n1.e_2(f)
            }
            1 -> {
                val state = first as AuthPaymentMethodsState
                val activity = second as MainActivity?
                val settings = third as Settings?
                val context = fourth as Context
                val vm = fifth as PaymentMethodsViewModel
                // Without payment methods the branch returns null instead of a list.
                val methods = state.paymentMethods ?: return null
                val activePayment = state.activePayment
                // Google Pay is offered only when an activity exists and its helper's sheetState
                // value is true.
                val hasGPay = activity != null && (activity.googlePayHelper().sheetState.value as Boolean)
                val countryCode = settings?.countryCode ?: ""
                val availableBanks = state.availableBanks
                val creditCards = state.creditCards
                val bankAccounts = state.bankAccounts

                val b1 = PaymentActionDispatcher(vm, 3)
                val b2 = PaymentActionDispatcher(vm, 4)
                val b3 = PaymentActionDispatcher(vm, 0)
                val b4 = PaymentActionDispatcher(vm, 1)
                // inner class for clicking on an additional info button
                val b5 = PaymentActionDispatcher(vm, 2)

                // Capacity is the method count when it is known, or 10 otherwise. This is only an
                // initial size and does not affect the result.
                val list = ArrayList<CheckboxContentModel?>(if (methods is Collection<*>) methods.size else 10)
                for (m2 in methods) {
                    if (m2.paymentMethod == PaymentMethodType.GPAY && !hasGPay) {
                        // A null is added instead of skipping the method, so the list keeps one
                        // entry per payment method, in the same order.
                        list.add(null)
                        continue
                    }
                    val enumValue = m2.paymentMethod.name
                    val translationKey = m2.translationKey
                    val pmType = m2.paymentMethod
                    val buttonData: CheckboxTitleWithRadioButtonData? = when (pmType) {
                        PaymentMethodType.BANK -> {
                            var s2: String? = null
                            if (availableBanks != null) {
                                val filtered = availableBanks.filter { it.countryCode == countryCode }
                                // Only banks whose countryCode equals the settings' country code
                                // are joined, separated by " / ". When availableBanks is null, s2
                                // stays null.
                                s2 = filtered.joinToString(" / ", transform = MultiLambda(0) as (Bank) -> String)
                            }
                            // Bank accounts use b1 and b3, and a null account id is turned into an
                            // empty string before it is passed on.
                            buildPaymentItems(
                                null, bankAccounts, availableBanks, s2,
                                { b1(it.id.orEmpty()) }, null, { b3(it.id.orEmpty()) }, null, activePayment
                            )
                        }
                        PaymentMethodType.CARD -> {
                            val s2 = with(AppUtils) {
                                "paymentMethods_text_creditCardTypes".translateInContext(context) }
                            // Cards pass the credit card list and use b2 and b4 with the card id.
                            // The subtitle is the translated list of card types.
                            buildPaymentItems(
                                creditCards, null, null, s2,
                                null, { b2(it.id) }, null, { b4(it.id) }, activePayment
                            )
                        }
                        else -> null
                    }
                    // Only BANK and CARD get radio-button data; every other method type gets null
                    // here but still gets an icon.
                    val icon = with(PaymentMethodType) { m2.paymentMethod.icon }
                    val infoKey = m2.infoTranslationKey
                    // The info button exists only when the method has an infoTranslationKey, and
                    // clicking it passes that key to DispatchFunction together with b5.
                    val infoData: CheckboxInfoModel? = infoKey?.let {
                        CheckboxInfoModel(onCLick = { DispatchFunction(b5, 19, it)() })
                    }
                    val gsmDisclaimer: CheckboxAdditionalContentModel? = if (m2.paymentMethod == PaymentMethodType.GSM) {
                        val text = with(AppUtils) {
                            "PAYMENT_TYPES_GSM_OPERATOR_DISCLAIMER".translateInContext(context) }
                        val countryType = CountryTypeMapper.colorSchemeForCountry(countryCode)
                        // drawable for the disclaimer, picked by the country of the settings
                        val iconId = when (PaymentUtilsWhenMappings.countryTypeCases[countryType.ordinal]) {
                            3 -> 2131231207
                            else -> 2131231206
                        }
                        CheckboxAdditionalContentModel(text, null, iconId)
                    } else null
                    list.add(
                        CheckboxContentModel(
                            enumValue, translationKey, null, null, icon,
                            null, null, extraContentData = gsmDisclaimer, titleWithRadioButtonData = buttonData, info = infoData
                        )
                    )
                }
                return list
            }
            2 -> {
                val enteredPhone = first as Ref.ObjectRef<*>
                val activity = second as MainActivity?
                val vm = third as ProfileEditViewModel?
                val nav = fourth as D2.B_2?
                val state = fifth as ProfileEditState
                // If a phone number was entered and the activity state has active services, a popup
                // is sent instead of opening the editor. A null hasActiveServices counts as false. A
                // null activity goes straight to navigation.
                if ((enteredPhone.element as CharSequence).length > 0 &&
                    activity != null &&
                    activity.getState().hasActiveServices == true
                ) {
                    // With no view model, no popup is shown and no navigation happens either.
                    if (vm != null) {
                        vm.sendEvent(DialogContent("EditProfile_PhoneNumber_ActiveService_Popup_text", false, null, 12))
                    }
                } else if (nav != null) {
                    val accountInfo = state.accountInfo
                    val phone: String? = accountInfo?.phone
                    // The route carries the account's phone number, which may be null, and an
                    // origin that is always null.
                    val args = arrayOf<Pair<String, Any?>>(
                        "phoneNumber" to phone,
                        "origin" to null
                    )
                    val route = NavigationUtils.routeWithQuery(
                        PhoneNumberEditScreen.instance, *args
                    )
                    // Navigation goes through navigateIfResumed, so it depends on the navigator's
                    // lifecycle state at the moment of the click.
                    NavigationUtils.navigateIfResumed(nav, route)
                }
                return Unit
            }
            3 -> {
                val state = first as AuthTermsOfServiceState
                val settings = second as Settings?
                val activity = third as MainActivity
                val vm = fourth as TermsViewModel?
                val dialog = fifth as String?
                if (state.agreedWithTos) {
                    // The sign-in event is logged only when the terms are agreed and settings are
                    // present.
                    if (settings != null) {
                        activity.sessionManager().logSignInEvent(settings.userId, activity, false)
                    }
                }
                if (vm != null) {
                    // The result reports whether a dialog string was supplied. It is sent whenever
                    // a view model exists, whether or not the terms were agreed.
                    val boolean = dialog != null
                    vm.handleEvent(AuthResult(boolean))
                }
                return Unit
            }
            4 -> {
                val activity = first as MainActivity?
                val model = second as AlertDialogContentModel?
                val onDone = fifth as ((Any?) -> Unit)?
                val mst0 = third as h0.U_2<*>
                // This slot holds the checkbox state, and its value is read as a Boolean.
                val mst1 = fourth as h0.U_2<*>
                val padding = StartServiceDialog.padding
                // A non-empty text builds the card details, which are stored on the activity and
                // also passed to onConfirm; empty text confirms with null.
                if ((mst0.value as String).length > 0) {
                    val v = CitizenCardDetails(
                        mst0.value as String,
                        (mst1.value as Boolean)
                    )
                    if (activity != null) {
                        activity.citizenCardDetails = v
                    }
                    model?.onConfirm?.invoke(v)
                } else {
                    model?.onConfirm?.invoke(null)
                }
                // onDone runs with 0 in both cases, after onConfirm.
                onDone?.invoke(0)
                return Unit
            }
            else -> {
                // The launched work combines a StateEffectCoroutine built from the string and
                // transaction type with a PaymentCoroutine that also receives the active and
                // minimal services.
                val vm = first as MapViewModel
                val ss = second as String
                val tt = third as TransactionType
                val svc = fourth as ActiveService?
                val mini = fifth as MinimalService?
                BaseViewModel.launchAction(
                    vm, false, false, null,
                    { StateEffectCoroutine(11, null, ss, tt, vm).run(it) },
                    PaymentCoroutine(vm, ss, tt, svc, mini, null),
                    31
                )
                return Unit
            }
        }
    }
}
