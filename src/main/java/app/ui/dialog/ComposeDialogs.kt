/*
 * Composable functions here build a time-choice alert dialog, a two-list dialog inside a
 * bottom-inset box, and an email edit screen, and plain helpers resolve colors, drawables and font
 * scale. Each composable first folds its parameters into a changed-bits integer. It skips its body
 * when the masked bits show no change and composer.B() is true. Otherwise it caches lambdas and
 * state in composer slots, rebuilding them only when their inputs' checks report a change. Each
 * composable ends by storing an object built from its own arguments in composer.t()?.d.
 * AppNavHostJhh obtains an EmailEditViewModel and hands its current state to onDismiss.
 */
package app.ui.dialog

import D2.B_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.a0_2
import app.actions.ParkingActionButton
import app.actions.SwitchCallable2
import app.additionalservices.EmailEditWithViewModelLambda
import app.auth.bankpayment.EmptyLambda
import checkbox.CheckboxLambda
import app.coroutines3.SwitchedSuspendLambda
import app.dialog.effects.ComposeDialog
import app.emailedit.EmailEditContent
import app.emailedit.EmailEditViewModel
import app.paymenthistory.PaymentHistoryContent
import app.serviceactivation.ServiceActivationProgressDialogActionLambda
import app.topbar.TopBarOptions
import app.nav.util.AppUtils
import app.nav.util.toDate
import app.ui.util.IndexedFunctionResult
import app.ui.util.UiUtils
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import h0.U_2
import h0.d_2
import h0.k
import h0.o_2
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.DateTimeSeparate
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.email_edit.data.EmailEditState
import t0.p_2
import R.a
import t0.*
import h0.*

object ComposeDialogs {
    // Builds the alert dialog whose rows come from model.genericData plus an optional "other time"
    // row, and whose content and dismiss action are remembered lambdas keyed on the model and
    // callbacks.
    fun PaymentFlowSheetAction(
        modifier: p_2,
        model: AlertDialogContentModel?,
        onDateConfirmed: Function1<Any?, Unit>?,
        onDismiss: Function1<Any?, Unit>?,
        composer: o_2,
        i: Int
    ) {
        composer.X(-2001740103)
        // Each parameter contributes one of two bit values depending on composer.h. With i = 0 and
        // all three checks false, the result is 6|16|128|1024 = 1174, and 1174 and 0x493 gives
        // 1170. If the model check is true, 32 replaces 16 and the masked value becomes 1154, so
        // the body runs.
        val changedValue = i or 6 or (if (composer.h(model)) 32 else 16) or
                (if (composer.h(onDateConfirmed)) 256 else 128) or
                (if (composer.h(onDismiss)) 2048 else 1024)
        val modifierFinal: p_2
        if ((changedValue and 0x493) == 1170 && composer.B()) {
            composer.O()
            modifierFinal = modifier
        } else {
            composer.V(-1860298057)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.p(false)
            val activity = AppUtils.findMainActivity(context)

            // An empty key array is passed, so only the init lambda below decides the starting
            // date value.
            val stateDate = arrayOfNulls<Any>(0)
            composer.V(1734600269)
            val modelChanged = composer.h(model)
            var dateInit = composer.K()
            val empty = k.a
            // The date initializer is rebuilt whenever the model check reports a change, so a new
            // model yields a new IndexedFunctionResult(23, model). The selected-value initializer
            // below is created only once, when its slot is empty.
            if (modelChanged || dateInit === empty) {
                dateInit = IndexedFunctionResult(23, model)
                composer.f0(dateInit)
            }
            composer.p(false)
            val dateState = o0.c_2.o(stateDate, null, dateInit as Function0<Any?>, composer, 0, 6) as U_2<*>

            val stateSelected = arrayOfNulls<Any>(0)
            composer.V(1734602988)
            var selectedInit = composer.K()
            if (selectedInit === empty) {
                selectedInit = EmptyLambda(25)
                composer.f0(selectedInit)
            }
            composer.p(false)
            val selectedState = o0.c_2.o(stateSelected, null, selectedInit as Function0<Any?>, composer, 3072, 6) as U_2<*>

            val genericData = model?.genericData
            val list2 = genericData as? MutableList<Any?>

            // A genericData that is not a MutableList, including null, falls back to I8.H_2.d. The
            // result is copied to a mutable list so the extra row can be appended without touching
            // the model's data.
            val items = I8.F_2.g0(list2 ?: I8.H_2.d).toMutableList()

            val genericDate = model?.genericDate
            val genericBool = model?.genericBool

            composer.V(1734611265)
            // The "other time" entry is shown unless the model explicitly disables it
            if (genericBool != false) {
                items.add(
                    AutoStopTime(
                        id = "-1",
                        title = AppUtils.i("autoStop_dialog_listItem_otherTime", context, composer, 2)
                    )
                )
            }
            composer.p(false)

            // contentList keeps the same order and length as items. A non-AutoStopTime item, or
            // one whose resolved title is null, becomes a null entry rather than being dropped.
            val contentList = ArrayList<CheckboxContentModel?>(I8.y_2.l(items, 10))

            for (item in items) {
                val item2 = item as? AutoStopTime
                val checkboxModel = if (item2 != null) {
                    // With useTranslationKey set, only translationKey is used, and a null key
                    // gives no title even if title is set. Otherwise the stored title is used as
                    // is.
                    val title = if (item2.useTranslationKey) {
                        val translationKey = item2.translationKey
                        if (translationKey != null) {
                            with(AppUtils) { translationKey.translateInContext(context) }
                        } else null
                    } else {
                        item2.title
                    }
                    if (title != null) {
                        CheckboxContentModel(
                            id = item2.id,
                            text = title,
                            enabled = item2.enabled
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                contentList.add(checkboxModel)
            }

            composer.V(1734643251)
            // 0x380 isolates the onDateConfirmed slot. It equals 256 only when
            // composer.h(onDateConfirmed) was true, so the dismiss action is rebuilt when that
            // callback or the model changes.
            val changedEnabled = ((changedValue and 0x380) == 256) or composer.h(model)
            var dismissAction = composer.K()
            if (changedEnabled || dismissAction === empty) {
                dismissAction = ServiceActivationProgressDialogActionLambda(onDateConfirmed, model, 3)
                composer.f0(dismissAction)
            }
            composer.p(false)

            // The content lambda captures both the row list and the checkbox models built from it,
            // along with both remembered states. Index positions in contentList therefore line up
            // with items.
            val contentLambda = p0.b_2.c(
                1032656370,
                PaymentHistoryContent(
                    context,
                    contentList,
                    activity,
                    model,
                    genericDate,
                    onDismiss,
                    selectedState,
                    dateState,
                    items
                ),
                composer
            )

            val modifierObj = t0.m_2.d
            o.x_2.a(
                modifierObj, dismissAction as Function0<Unit>, true, null, null, null, null, null, null,
                contentLambda, null, composer, 805503366, 0, 1496
            )
            // The stored modifier is t0.m_2.d, not the incoming modifier, which is only kept on
            // the skip path.
            modifierFinal = modifierObj
        }
        // The safe call means nothing is stored when composer.t() returns null. The trailing 9 is
        // passed unchanged to SwitchCallable2.
        composer.t()?.d = SwitchCallable2(
            modifierFinal, model, onDateConfirmed, onDismiss, i, 9
        )
    }

    // Shows a box that holds A1_2.d with a remembered CheckboxLambda over both lists. It also runs
    // d_2.i keyed on the two lists with a ComposeDialog callback.
    fun ViewModelStoreOwner(
        modifier: p_2,
        list: List<Any>,
        list2: List<Any>,
        onDismiss: Function1<Any?, Unit>,
        composer: o_2,
        i: Int
    ) {
        composer.X(1467467301)
        val changedValue = i or 6 or (if (composer.h(list)) 32 else 16) or
                (if (composer.h(list2)) 256 else 128) or
                (if (composer.h(onDismiss)) 2048 else 1024)

        val modifierFinal: p_2
        if ((changedValue and 0x493) == 1170 && composer.B()) {
            composer.O()
            modifierFinal = modifier
        } else {
            composer.V(2072082635)
            val changedRemember = composer.h(list) or composer.h(list2)
            // 0x1c00 isolates the onDismiss slot. It equals 2048 only when composer.h(onDismiss)
            // was true, and it is reused by both remembered callbacks below.
            val dismissBits = changedValue and 0x1c00
            val changed2 = (dismissBits == 2048) or changedRemember
            var callback = composer.K()
            val empty = k.a
            if (changed2 || callback === empty) {
                // The ComposeDialog is rebuilt when either list or onDismiss changes, so d_2.i
                // always receives a callback that closes over the current values.
                val composeDialog = ComposeDialog(list, list2, onDismiss, null, 0)
                composer.f0(composeDialog)
                callback = composeDialog
            }
            composer.p(false)
            d_2.i(list, list2, callback as Function2<Any?, Any?, Any?>, composer)

            val fill = androidx.compose.foundation.layout.d_2.c
            composer.V(-644800362)
            // The bottom value is read from composer-provided data each time the body runs, so the
            // box padding follows changes in that value.
            val bottomInset = R.c_2.d(R.b_2.e(composer).e, composer).a()
            composer.p(false)
            val combinedModifier = androidx.compose.foundation.layout.a_2.j(fill, 0.0f, 0.0f, 0.0f, bottomInset, 7)

            // Box layout node: measure policy, locals and modifier are set on the node
            val measurePolicy = R.p_2.e(t0.b_2.d, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = t0.a_2.c(composer, combinedModifier)
            val factory = S0.i_2.b
            composer.Z()
            // When composer.O is true, a new node is created from factory; otherwise the existing
            // one is reused via i0. The setters below run in both cases.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            d_2.Z(composer, measurePolicy, S0.i_2.f)
            d_2.Z(composer, localMap, S0.i_2.e)
            val keyHashSetter = S0.i_2.i
            // The key-hash setter runs for a new node or when the slot value differs from
            // composer.P.
            if (composer.O || composer.K() != keyHash) {
                A.a_2.t(keyHash, composer, keyHash, keyHashSetter)
            }
            d_2.Z(composer, materialized, S0.i_2.c)

            val modifierObj = t0.m_2.d
            val fillMax = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.a_2.g(modifierObj, 7f, 20f),
                1.0f
            )
            val centerAlignment = t0.b_2.z
            val aligned = androidx.compose.foundation.layout.b_2.a.a(fillMax, centerAlignment)

            composer.V(-65588010)
            val changedPlaceholder = composer.h(list) or composer.h(list2) or (dismissBits == 2048)
            var callbackFinal = composer.K()
            if (changedPlaceholder || callbackFinal === empty) {
                // The CheckboxLambda is keyed on the same three inputs as the ComposeDialog above,
                // so both callbacks change together.
                callbackFinal = CheckboxLambda(list, list2, onDismiss, 7)
                composer.f0(callbackFinal)
            }
            composer.p(false)

            A1_2.d(
                aligned,
                null,
                null,
                null,
                null,
                null,
                false,
                callbackFinal as Function1<Any?, Unit>,
                composer,
                0,
                254
            )
            // This p(true) follows the child and closes the node, unlike the p(false) calls that
            // close each remembered block.
            composer.p(true)
            modifierFinal = modifierObj
        }

        composer.t()?.d = SwitchCallable2(
            modifierFinal, list, list2, onDismiss, i, 10
        )
    }

    // Despite its name, this composable renders the email edit screen. It launches a remembered
    // effect with the view model, navController and str, then shows ActionScreenContent with two
    // EmailEditContent lambdas.
    fun onDismiss(
        navController: B_2?,
        str: String?,
        state: EmailEditState?,
        viewModel: EmailEditViewModel?,
        composer: o_2,
        i: Int
    ) {
        composer.X(-986745334)
        // Each parameter is checked only when its slot in i is zero. For example, i = 4 leaves
        // navController's bits as given, and only str, state and viewModel are checked.
        var changed = if ((i and 6) == 0) (if (composer.h(navController)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            changed = changed or (if (composer.f(str)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            // Bit 0x200 of i selects composer.h instead of composer.f for the state comparison.
            val stateChanged = if ((i and 0x200) == 0) composer.f(state) else composer.h(state)
            changed = changed or (if (stateChanged) 256 else 128)
        }
        val changedViewModel = if ((i and 0xc00) == 0) changed or (if (composer.h(viewModel)) 2048 else 1024) else changed

        if ((changedViewModel and 0x493) == 1170 && composer.B()) {
            composer.O()
        } else {
            composer.Q()
            // When bit 1 of i is set and composer.z() is false, composer.O() runs before the body
            // continues.
            if ((i and 1) != 0 && !composer.z()) {
                composer.O()
            }
            composer.q()
            composer.V(-1860298057)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.p(false)

            composer.V(245470588)
            // ((changedViewModel and 0x70) == 32) holds when the str check was true, so the effect
            // is relaunched with a new str as well as a new view model or navController.
            val changedEmailConfirm = composer.h(viewModel) or composer.h(navController) or ((changedViewModel and 0x70) == 32)
            var emailConfirmLambda = composer.K()
            val empty = k.a
            if (changedEmailConfirm || emailConfirmLambda === empty) {
                val effect = SwitchedSuspendLambda(viewModel, navController, str, 27)
                composer.f0(effect)
                emailConfirmLambda = effect
            }
            composer.p(false)
            d_2.g(composer, true, emailConfirmLambda as Function2<Any?, Any?, Any?>)

            val topBarOptions = TopBarOptions()

            composer.V(245489535)
            var callback3 = composer.K()
            if (callback3 === empty) {
                callback3 = EmptyLambda(22)
                composer.f0(callback3)
            }
            composer.p(false)

            // The flags relocate slots. viewModel's bits 0xc00 shift right 3 into 0x180,
            // navController's bits 0x6 shift left 9 into 0xc00, and 0x30 is always set. For
            // example, changedViewModel = 1026 gives 0x80 | 0x30 | 0x400.
            UiUtils.ActionScreenContent(
                null,
                callback3 as Function0<Unit>,
                viewModel,
                navController,
                topBarOptions,
                0L,
                null,
                false,
                null,
                false,
                false,
                false,
                p0.b_2.c(298307081, EmailEditContent(context, state, viewModel, 0), composer),
                false,
                false,
                p0.b_2.c(-1714086132, EmailEditContent(context, state, viewModel, 1), composer),
                composer,
                ((changedViewModel shr 3) and 0x380) or 0x30 or ((changedViewModel shl 9) and 0x1c00),
                1575936,
                57313
            )
        }
        composer.t()?.d = ParkingActionButton(
            navController, str, state, viewModel, i, 7
        )
    }

    // Resolves an EmailEditViewModel when no usable one is given, then renders onDismiss with its
    // current emailEditState value.
    fun AppNavHostJhh(
        navController: B_2?,
        str: String?,
        viewModel: EmailEditViewModel?,
        composer: o_2,
        i: Int
    ) {
        composer.X(1554734436)
        // 0x80 is always set, so the viewModel slot never reports a change here. Skipping needs
        // navController giving 2, str giving 16 and bit 1 of i clear, which makes the value masked
        // with 0x93 equal 146.
        val changed = (if (composer.h(navController)) 4 else 2) or i or (if (composer.f(str)) 32 else 16) or 0x80

        val viewModelFinal: EmailEditViewModel?
        if ((changed and 0x93) == 146 && composer.B()) {
            composer.O()
            viewModelFinal = viewModel
        } else {
            composer.Q()
            val changedDefaults: Int
            if ((i and 1) != 0 && !composer.z()) {
                composer.O()
                // Clearing the 0x380 bits drops the viewModel slot before the flags are forwarded.
                changedDefaults = changed and 0x380.inv()
                viewModelFinal = viewModel
            } else {
                composer.W(1890788296)
                // Composition fails with IllegalStateException when no ViewModelStoreOwner is
                // available.
                val viewModelStoreOwner = x2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelFactory = o.b1_2.e(viewModelStoreOwner, composer)
                composer.W(1729797275)
                // Creation extras come from the owner only when it implements
                // HasDefaultViewModelProviderFactory; otherwise w2.a_2.b is used.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    w2.a_2.b
                }
                val vmResult = nd.h_2.f(EmailEditViewModel::class.java, viewModelStoreOwner, viewModelFactory, extras, composer)
                composer.p(false)
                composer.p(false)
                viewModelFinal = vmResult as EmailEditViewModel
                changedDefaults = changed and 0x380.inv()
            }
            composer.q()
            // Only bits 0x7e are forwarded, which keeps the navController and str slots. Because
            // the navController bits are always 2 or 4, onDismiss keeps them, and it checks state
            // and viewModel itself.
            onDismiss(
                navController,
                str,
                viewModelFinal!!.emailEditState.value as EmailEditState,
                viewModelFinal,
                composer,
                changedDefaults and 0x7e
            )
        }
        composer.t()?.d = EmailEditWithViewModelLambda(
            navController, str, viewModelFinal, i, 9
        )
    }

    // Invokes model.onConfirm only when the selected value, the model and onConfirm are all
    // non-null. The date in the pair is null when dateTimeSeparateState holds null.
    fun submitDateTimeResult(
        selectedOtherTimeState: U_2<String?>,
        model: AlertDialogContentModel?,
        dateTimeSeparateState: U_2<DateTimeSeparate?>
    ) {
        val emailData = selectedOtherTimeState.value
        if (emailData != null && model != null) {
            val onConfirm = model.onConfirm
            if (onConfirm != null) {
                val pairValue = Pair(
                    emailData,
                    dateTimeSeparateState.value?.toDate()
                )
                onConfirm.invoke(pairValue)
            }
        }
    }

    // A non-zero resource id is first resolved through M1.c_2.c. When the attribute is absent, the
    // id is 0, or that lookup gives null, the TypedArray's own getColorStateList result is
    // returned.
    fun getColorStateList(
        context: Context,
        typedArray: TypedArray,
        index: Int
    ): ColorStateList? {
        if (typedArray.hasValue(index)) {
            val indexedValue = typedArray.getResourceId(index, 0)
            if (indexedValue != 0) {
                val colorStateList = M1.c_2.c(indexedValue, context)
                if (colorStateList != null) return colorStateList
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getColorStateListFromLiveData(
        context: Context,
        attributeArray: a0_2,
        index: Int
    ): ColorStateList? {
        // The cast fails if attributeArray.i is not a TypedArray.
        val typedArray = attributeArray.i as TypedArray
        if (typedArray.hasValue(index)) {
            val indexedValue = typedArray.getResourceId(index, 0)
            if (indexedValue != 0) {
                val colorStateList = M1.c_2.c(indexedValue, context)
                if (colorStateList != null) return colorStateList
            }
        }
        // Falls back to attributeArray.i(index) rather than reading the TypedArray directly.
        return attributeArray.i(index)
    }

    // Follows the same order as getColorStateList, trying G1_2.A with the resource id before
    // TypedArray.getDrawable.
    fun getDrawable(
        context: Context,
        typedArray: TypedArray,
        index: Int
    ): Drawable? {
        if (typedArray.hasValue(index)) {
            val indexedValue = typedArray.getResourceId(index, 0)
            if (indexedValue != 0) {
                val drawable = G1_2.A(indexedValue, context)
                if (drawable != null) return drawable
            }
        }
        return typedArray.getDrawable(index)
    }

    // The comparison is inclusive, so a font scale of 1.3 counts as large and 1.15 does not.
    fun isLargeFontScale(context: Context): Boolean =
        context.resources.configuration.fontScale >= 1.3f
}
