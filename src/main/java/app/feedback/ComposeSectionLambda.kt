/*
 * Holds the values captured for one of five composable bodies and, when invoked with a composer
 * and change bits, renders the body picked by `mode`. Each constructor fixes `mode` to a value
 * from 0 to 4 and stores its arguments in the six shared fields. What those fields mean differs
 * per mode, so `invoke` casts them back to the types that mode's constructor accepted; the casts
 * line up because only the constructors set the fields. Every branch first checks the change bits
 * and may skip drawing. Otherwise it builds its callbacks, reusing the one read back from the
 * composer unless their inputs changed, and hands them to UI components.
 */
package app.feedback

import D2.B_2
import R.u_2
import V8.l
import android.content.Context
import app.nav.destinations.BaseViewModel
import app.nav.util.AppUtils
import app.vehicleadd.VehicleAddInputLambda
import app.vehicleadd.VehicleAddViewModel
import callbacks.ValueLambda
import com.google.android.gms.internal.measurement.A1_2
import common.ClickLambda
import common.ContentLambda
import guide.UserGuideClickLambda
import h0.G0_2
import h0.U_2
import h0.k
import h0.o_2
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState
import lt.torvabex.presentation.core.map.MapViewModel as MapSheetModel
import app.ui.service.ComposeContentLambda as ScreenContentLambda
import ui.Components
import screen.ScreenBinder
import t0.*
import h0.*

// Composable content lambdas of several screens; `mode` selects which one runs.
class ComposeSectionLambda : l<Any?, Any?, Any?, Any?> {
    // Set by the constructor: 0 is notification settings content, 1 the user guide button, 2 the
    // vehicle add form, 3 the clickable text and 4 the map sheet toolbar; `invoke` sends any value
    // other than 0 to 3 to its last branch.
    val mode: Int
    // A Context in modes 0 to 3, and the nullable map view model in mode 4.
    val owner: Any?
    val state: Any?
    val target: Any?
    val flag: Boolean
    val extra: Any?
    val model: Any?

    constructor(owner: Context, state: U_2<*>, target: BaseViewModel, flag: Boolean, extra: MainActivity, model: B_2) {
        // Mode 1 constructor: `state` must hold a Boolean value, because the branch reads it as
        // one to decide whether the button shows.
        mode = 1
        this.owner = owner
        this.state = state
        this.target = target
        this.flag = flag
        this.extra = extra
        this.model = model
    }

    // Returns Unit in every branch; `changedArg` must be a Number and `composerArg` an o_2, or the
    // casts throw.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4; drawing is skipped only when just bit 4
                // survives and composer.B() returns true, e.g. changed = 16 masks to 16 and may
                // skip, while 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // A new ScreenContentLambda is built on each drawing pass, and its argument
                    // order differs from this class's field order: owner, model, state, target,
                    // then extra.
                    val content = p0.b_2.c(
                        -2141580066,
                        ScreenContentLambda(
                            context = owner as Context, model as B_2, state as NotificationSettingsState,
                            target as NotificationSettingsViewModel, extra as G0_2<*>, 2
                        ),
                        composer
                    )
                    A1_2.b(flag, null, null, content, composer, 3072, 6)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val visible = state as U_2<*>
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else if (!(visible.value as Boolean)) {
                    val url = AppUtils.translate("general_userGuideUrl", owner as Context, composer, 2)
                    composer.V(1066977443)
                    // Non-short-circuit `or` makes all five calls run on every pass, whichever of
                    // them reports a change first.
                    val invalid = composer.f(visible) or composer.h(target as BaseViewModel) or composer.g(flag) or
                        composer.h(extra as MainActivity) or composer.h(model as B_2)
                    val viewModel = target as BaseViewModel
                    val guideState = state as U_2<*>
                    val activity = extra as MainActivity
                    val navigator = model as B_2
                    var onClick: Any? = composer.K()
                    // The callback is rebuilt and stored through composer.f0 when any of the five
                    // inputs reported a change or the read value is k.a; otherwise the stored
                    // instance is reused across passes with unchanged inputs.
                    if (invalid || onClick === k.a) {
                        val callback = UserGuideClickLambda(viewModel, guideState, flag, activity, navigator)
                        composer.f0(callback)
                        onClick = callback
                    }
                    // Paired with composer.V(1066977443) above, so the pair brackets only the
                    // callback lookup.
                    composer.p(false)
                    @Suppress("UNCHECKED_CAST")
                    Components.PrimaryButton(null, url, false, false, onClick as Function0<Unit>, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Matches the mode 2 constructor: model is the form state, state the view
                    // model, extra the maximum input length and target the vehicle type list.
                    val vehicleState = model as VehicleAddState
                    val context = owner as Context
                    val viewModel = state as VehicleAddViewModel
                    val lengthState = extra as G0_2<*>
                    val itemsState = target as G0_2<*>

                    // Column layout node
                    val measurePolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    // Read before the calls below so it can be compared with composer.K() further
                    // down.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = t0.m_2.d
                    val materialized = t0.a_2.c(composer, modifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
                    h0.d_2.Z(composer, locals, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    // The key hash is written through A.a_2.t only when composer.O is set or the
                    // value read back differs from keyHash, so an equal value is not rewritten.
                    if (composer.O || composer.K() != keyHash) {
                        A.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)

                    val plate = vehicleState.licencePlate
                    // lengthState.value must be a Number, and its Int value caps both plate
                    // fields; e.g. a value of 10 gives a maximum of 10 for each.
                    val maxLength = (lengthState.value as Number).toInt()
                    val title = AppUtils.translate("addVehicle_text_title", context, composer, 2)
                    composer.V(1459170325)
                    val viewModelChanged = composer.h(viewModel)
                    var onPlateChange: Any? = composer.K()
                    val empty = k.a
                    // The plate callback depends only on viewModel, so it is rebuilt when that
                    // instance changes; VehicleAddInputLambda takes 1 for the first field and 2
                    // for the repeat field.
                    if (viewModelChanged || onPlateChange === empty) {
                        onPlateChange = VehicleAddInputLambda(viewModel, 1)
                        composer.f0(onPlateChange)
                    }
                    composer.p(false)
                    @Suppress("UNCHECKED_CAST")
                    Components.InputField(
                        null, plate, title, null, false, maxLength, 0, false,
                        onPlateChange as Function1<String, Unit>, null, composer, 24576, 1449
                    )
                    // Paired with the composer.p(false) after the if block, so the pairing holds
                    // whether or not `flag` adds the repeat field.
                    composer.V(1459174902)
                    // Second field to re-enter the licence plate
                    if (flag) {
                        K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                        val repeatedPlate = vehicleState.checkLicencePlate
                        val repeatMaxLength = (lengthState.value as Number).toInt()
                        composer.V(1459182444)
                        // The error text is set whenever `submitted` is true, and the repeat field
                        // gets a null error otherwise.
                        val mismatch = vehicleState.submitted
                        var error: String? = null
                        if (mismatch) {
                            // Unlike the other translations, this call passes a null context and 3
                            // as its last argument.
                            error = AppUtils.translate("add_licensePlate_error_notMach", null, composer, 3)
                        }
                        composer.p(false)
                        val reenterTitle = AppUtils.translate("addLicencePlate_reenter_input_title", context, composer, 2)
                        composer.V(1459189378)
                        val repeatViewModelChanged = composer.h(viewModel)
                        var onRepeatChange: Any? = composer.K()
                        if (repeatViewModelChanged || onRepeatChange === empty) {
                            onRepeatChange = VehicleAddInputLambda(viewModel, 2)
                            composer.f0(onRepeatChange)
                        }
                        composer.p(false)
                        @Suppress("UNCHECKED_CAST")
                        Components.InputField(
                            null, repeatedPlate, reenterTitle, error, false, repeatMaxLength, 0, false,
                            onRepeatChange as Function1<String, Unit>, null, composer, 24576, 1441
                        )
                    }
                    composer.p(false)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    J4.g_2.h(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        AppUtils.translate("addVehicle_text_carTypeTitle", context, composer, 2), null, 0.0f, null, null,
                        false, 0, false, 0, null, composer, 6, 2044
                    )
                    K5.b_2.f(null, false, null, false, true, composer, 24576, 15)
                    // The list content is shown only for a non-null, non-empty list, so both null
                    // and an empty list pass false to A1_2.b; the ContentLambda is still built and
                    // passed in either case.
                    val items = itemsState.value as List<*>?
                    A1_2.b(
                        items != null && !items.isEmpty(), null, null,
                        p0.b_2.c(-1514521260, ContentLambda(vehicleState, viewModel, itemsState, 16), composer),
                        composer, 3072, 6
                    )
                    // Placed after every child of the column, so all of them are emitted between
                    // composer.Z() and this call.
                    composer.p(true)
                }
                return Unit
            }
            3 -> {
                // Matches the mode 3 constructor: model is the text or key, state and target are
                // two optional one-argument callbacks, and extra is an optional no-argument
                // callback.
                val key = model as String
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val onDismiss = extra as Function0<*>?
                val second = target as Function1<*, *>?
                val first = state as Function1<*, *>?
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.V(-1001615658)
                    // The key is translated only when the flag is set
                    val text = if (flag) AppUtils.translate(key, owner as Context, composer, 2) else key
                    composer.p(false)
                    composer.V(-1001613376)
                    // The click handler is rebuilt only when one of the three callbacks changed;
                    // the key and `flag` are left out of the check because only the text depends
                    // on them.
                    val invalid = composer.f(first) or composer.f(second) or composer.f(onDismiss)
                    var onClick: Any? = composer.K()
                    if (invalid || onClick === k.a) {
                        onClick = ClickLambda(first, second, onDismiss, 10)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    @Suppress("UNCHECKED_CAST")
                    K0.c_2.e(null, false, false, null, null, text, false, null, null, onClick as Function0<Unit>, composer, 0, 479)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // A null map view model draws nothing, even when the change bits allow
                    // drawing.
                    val sheet = owner as MapSheetModel?
                    if (sheet != null) {
                        val mapState = model as MapState
                        val selectedService = extra as G0_2<*>
                        val expanded = state as G0_2<*>
                        val valueState = target as U_2<*>
                        val service = selectedService.value as MinimalService?
                        val isExpanded = expanded.value as Boolean
                        // activeService is null whenever the sheet has no content; otherwise it is
                        // whatever transactionData holds.
                        val content = mapState.bottomSheetContent
                        val activeService = content?.transactionData
                        composer.V(1389113338)
                        var onChange: Any? = composer.K()
                        // Unlike the other branches, this callback has no change check, so the
                        // instance built from the first valueState seen is reused unless the read
                        // value is k.a.
                        if (onChange === k.a) {
                            onChange = ValueLambda(valueState, 15)
                            composer.f0(onChange)
                        }
                        composer.p(false)
                        @Suppress("UNCHECKED_CAST")
                        ScreenBinder.ScreenToolbar(
                            sheet, service, activeService, flag, isExpanded,
                            onChange as Function1<Any?, Unit>, composer, 1572870
                        )
                    }
                }
                return Unit
            }
        }
    }

    // Mode 2 constructor: extra supplies the maximum plate length and target the vehicle type list
    // read by the branch.
    constructor(model: VehicleAddState, owner: Context, state: VehicleAddViewModel, flag: Boolean, extra: G0_2<*>, target: G0_2<*>) {
        mode = 2
        this.model = model
        this.owner = owner
        this.state = state
        this.flag = flag
        this.extra = extra
        this.target = target
    }

    // Sets mode 4, which `invoke` handles in its else branch; a null owner makes that branch draw
    // nothing.
    constructor(owner: MapSheetModel?, model: MapState, flag: Boolean, extra: G0_2<*>, state: G0_2<*>, target: U_2<*>) {
        mode = 4
        this.owner = owner
        this.model = model
        this.flag = flag
        this.extra = extra
        this.state = state
        this.target = target
    }

    // Mode 0 constructor; the branch forwards these fields to ScreenContentLambda in a different
    // order.
    constructor(
        flag: Boolean,
        owner: Context,
        model: B_2,
        state: NotificationSettingsState,
        target: NotificationSettingsViewModel,
        extra: G0_2<*>,
    ) {
        mode = 0
        this.flag = flag
        this.owner = owner
        this.model = model
        this.state = state
        this.target = target
        this.extra = extra
    }

    // Mode 3 constructor; all three callbacks may be null and are forwarded to ClickLambda as
    // given.
    constructor(
        flag: Boolean,
        model: String,
        owner: Context,
        state: Function1<*, *>?,
        target: Function1<*, *>?,
        extra: Function0<*>?,
    ) {
        mode = 3
        this.flag = flag
        this.model = model
        this.owner = owner
        this.state = state
        this.target = target
        this.extra = extra
    }
}
