/*
 * Emits one of seven pieces of composable content, chosen by kind at construction, with data as
 * its input: a tinted clear-search icon, a divider, a message title and body, a dialog icon
 * column, a service row, a map overlay, or a computed value. All branches share one call shape in
 * which p1 is a scope, p2 is the composer and p3 is an Int of flags. Kinds 2, 3 and 4 test those
 * flags and may skip rendering, and kind 0 and the last branch cache a callback built from data in
 * the composer. Only the last branch returns something other than Unit.
 */
package app.effects

import A0.M_2
import A0.w_2
import K.A_2
import R.X_2
import R.s_2
import R.u_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.actions.SwitchCallable0
import app.adapter.ResourceStyles
import app.colors.ColorSettings
import app.content.ApplicationProvider
import app.database.migrations.CitizenCardQueryAction
import app.functions.ComposableFunction
import app.mapui.UiPart3
import app.nav.util.ComposedSwitchLambda
import app.nav.util.ServiceIcons
import app.settings.CountryType
import app.text.ComposeHelpers
import app.theme.ThemeColors
import app.theme.ThemeColorsLocals
import app.typography.ParkMapConfig
import app.typography.ParkMapConfigLocals
import app.ui.util.NotificationScreen
import app.util2.CommonUtils
import com.google.android.gms.internal.measurement.A1_2
import e0.O0_2
import e0.Z0_2
import h0.O_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.map.data.MapState
import t0.*
import A0.*
import n1.*
import R.*
import h0.*

class ContentRenderer(val kind: Int, val data: Any?) : ComposableFunction {

    // Each branch casts p1, p2 and p3 to the types its content needs, so a caller must pass
    // arguments that match kind or the cast throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel compared by identity with K's result to tell that no value has been cached yet.
        val allowed: Any = h0.k.a
        // Starting value that the size, padding and click wrappers in the branches build on.
        val composeContext = t0.m_2.d
        return when (kind) {
            0 -> {
                p1 as A_2
                val composable = p2 as h0.o_2
                (p3 as Number).toInt()
                val padding = Dimens.iconPadding
                val padded = androidx.compose.foundation.layout.a_2.j(composeContext, 0.0f, 0.0f, padding, 0.0f, 11)
                composable.V(-1_321_522_447)
                val onClear = data as Function2<*, *, *>?
                val changed = composable.f(onClear)
                var remembered = composable.K()
                // The SwitchCallable0 around onClear is rebuilt and stored with f0 only when f
                // reports onClear as changed or nothing is cached yet; otherwise the earlier
                // instance is reused, so the click target stays the same object across calls.
                if (changed || remembered === allowed) {
                    remembered = SwitchCallable0(8, onClear)
                    composable.f0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composable.p(false)
                // The click wrapper is applied to the padded value, so the padding area also takes
                // the click.
                val clickable = t0.a_2.a(padded, ComposedSwitchLambda(true, onClick, 0))
                val painter = A1_2.R(2131231168, composable, 6)
                val tint = (composable.k(ThemeColorsLocals.local) as ThemeColors).iconTint
                NotificationScreen.TintedImage(
                    painter,
                    "Clear search text",
                    clickable,
                    null,
                    null,
                    0.0f,
                    A0.o_2(
                        tint,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) {
                            A0.p_2.a.a(tint, 5)
                        } else {
                            PorterDuffColorFilter(M_2.u(tint), M_2.x(5))
                        },
                    ),
                    composable,
                    48,
                    56,
                )
                Unit
            }
            1 -> {
                p1 as A_2
                val composable2 = p2 as h0.o_2
                (p3 as Number).toInt()
                // A null data uses the base value unsized; otherwise the size's d value fills both
                // of the last two arguments, giving equal width and height.
                val shapeRadius = (data as n1.e_2?)
                    ?.let { size -> androidx.compose.foundation.layout.d_2.p(composeContext, 10f, 10f, size.d, size.d) }
                    ?: composeContext
                // The divider color is read from ThemeColors on every call, so a theme change
                // alters the divider without any other input.
                val dividerColor = ((composable2.k(ThemeColorsLocals.local) as ThemeColors).dividerColor.value as w_2).a
                Z0_2.a(shapeRadius, dividerColor, 0.0f, 0L, 0, composable2, 0)
                Unit
            }
            2 -> {
                p1 as s_2
                val x = p2 as h0.o_2
                val y = (p3 as Number).toInt()
                // The flags skip rendering only when bit 0 is clear and bit 4 is set, as in 16 &
                // 0x11 = 16, and B also returns true; then only O is called.
                if ((y and 0x11) == 16 && x.B()) {
                    x.O()
                } else {
                    // A null message draws neither title nor body, but the separator between them
                    // is still emitted.
                    val f = data as Message?
                    val mc = u_2.a(R.j_2.b, t0.b_2.I, x, 0)
                    val kk = x.P
                    val nn = x.m()
                    val next = t0.a_2.c(x, composeContext)
                    val noop = S0.i_2.b
                    x.Z()
                    if (x.O) {
                        x.l(noop)
                    } else {
                        x.i0()
                    }
                    h0.d_2.Z(x, mc, S0.i_2.f)
                    h0.d_2.Z(x, nn, S0.i_2.e)
                    val setHash = S0.i_2.i
                    // t is called when O is set or when K returns a value different from the P
                    // read above.
                    if (x.O || x.K() != kk) {
                        A.a_2.t(kk, x, kk, setHash)
                    }
                    h0.d_2.Z(x, next, S0.i_2.c)
                    val title = f?.title
                    x.V(-1_532_077_608)
                    // The title uses titleStyle from ParkMapConfigLocals and is emitted only when
                    // non-null; the V and p calls around it run either way.
                    if (title != null) {
                        ComposeHelpers.ThemedText(
                            null,
                            title,
                            null,
                            0.0f,
                            null,
                            (x.k(ParkMapConfigLocals.local) as ParkMapConfig).titleStyle,
                            false,
                            0,
                            false,
                            0,
                            null,
                            x,
                            0,
                            2013,
                        )
                    }
                    x.p(false)
                    NotificationScreen.Separator(null, false, null, false, false, x, 0, 31)
                    val body = f?.body
                    x.V(-1_532_070_660)
                    if (body != null) {
                        ApplicationProvider.BodyText(null, body, false, null, null, x, 384, 57)
                    }
                    x.p(false)
                    x.p(true)
                }
                Unit
            }
            3 -> {
                p1 as X_2
                val v2 = p2 as h0.o_2
                val v3 = (p3 as Number).toInt()
                // Same skip test as kind 2: bit 0 clear and bit 4 set, together with B returning
                // true.
                if ((v3 and 0x11) == 16 && v2.B()) {
                    v2.O()
                } else {
                    val center5 = androidx.compose.foundation.layout.d_2.b(composeContext, 1.0f)
                    val center6 = t0.b_2.J
                    // A null model, or one without an icon, leaves only the two separators.
                    val f = data as AlertDialogContentModel?
                    val mcx = u_2.a(R.j_2.b, center6, v2, 48)
                    val kkk = v2.P
                    val nnn = v2.m()
                    val nextTheme = t0.a_2.c(v2, center5)
                    val alpha = S0.i_2.b
                    v2.Z()
                    if (v2.O) {
                        v2.l(alpha)
                    } else {
                        v2.i0()
                    }
                    h0.d_2.Z(v2, mcx, S0.i_2.f)
                    h0.d_2.Z(v2, nnn, S0.i_2.e)
                    val setHash = S0.i_2.i
                    if (v2.O || v2.K() != kkk) {
                        A.a_2.t(kkk, v2, kkk, setHash)
                    }
                    h0.d_2.Z(v2, nextTheme, S0.i_2.c)
                    val chosenIcon = f?.icon
                    v2.V(-607_760_069)
                    // The icon is a drawable resource id from the model, drawn with w_2.g as its
                    // fourth argument.
                    if (chosenIcon != null) {
                        O0_2.a(
                            A1_2.R(chosenIcon, v2, 0),
                            "GPay icon",
                            androidx.compose.foundation.layout.d_2.f(composeContext, 0.0f, 80f, 1),
                            w_2.g,
                            v2,
                            3_504,
                            0,
                        )
                    }
                    v2.p(false)
                    // Two identical separators are emitted, each followed by an empty V and p
                    // pair.
                    NotificationScreen.Separator(null, false, null, true, false, v2, 3072, 23)
                    v2.V(-607_747_961)
                    v2.p(false)
                    NotificationScreen.Separator(null, false, null, true, false, v2, 3072, 23)
                    v2.V(-607_737_561)
                    v2.p(false)
                    v2.p(true)
                }
                Unit
            }
            4 -> {
                val v = p1 as X_2
                val v4 = p2 as h0.o_2
                val intValue = (p3 as Number).toInt()
                val f = data as MinimalService
                // When bits 1 and 2 of the flags are clear, 4 or 2 is added depending on f(v); for
                // example 16 with f false gives 18.
                val dirty = if ((intValue and 6) == 0) intValue or (if (v4.f(v)) 4 else 2) else intValue
                // Rendering is skipped only when the masked flags equal 18, that is bits 1 and 4
                // set and bit 0 clear, and B also returns true.
                if ((dirty and 0x13) == 18 && v4.B()) {
                    v4.O()
                } else {
                    val center2 = v.b(composeContext, 1.0f, false)
                    val serviceType = f.serviceType
                    val name = f.name
                    val city = f.city
                    val priceText = f.priceText
                    val serviceType1 = f.serviceType
                    var iconId: Int? = null
                    if (serviceType1 != null) {
                        // Some asset types use a theme dependent icon
                        iconId = when (ServiceIcons.assetTypeSwitchMap[serviceType1.ordinal]) {
                            1, 2 -> {
                                ColorSettings.settings
                                if (CommonUtils.getDefaultInstance().countryType() == CountryType.LightGreenDarkGray) {
                                    2131231238
                                } else {
                                    2131231239
                                }
                            }
                            else -> serviceType1.iconId
                        }
                    }
                    ResourceStyles.ServiceRow(
                        center2,
                        serviceType,
                        name,
                        city,
                        priceText,
                        iconId,
                        f.color,
                        null,
                        null,
                        null,
                        false,
                        false,
                        v4,
                        0,
                        0,
                        16_192,
                    )
                }
                Unit
            }
            5 -> {
                p1 as A_2
                val v13 = p2 as h0.o_2
                (p3 as Number).toInt()
                // Only the mapOverlay part of the MapState is passed on, with 0 as the first
                // argument.
                UiPart3.Content(0, v13, (data as MapState).mapOverlay)
                Unit
            }
            else -> {
                val state = p1 as t0.p_2
                val composer = p2 as h0.o_2
                (p3 as Number).toInt()
                composer.V(-775_850_612)
                composer.V(-1_110_782_669)
                // The CitizenCardQueryAction built from text is cached the same way as the kind 0
                // callback and rebuilt only when text changes or nothing is cached yet.
                val text = data as String?
                val f = composer.f(text)
                var k2 = composer.K()
                if (f || k2 === allowed) {
                    k2 = CitizenCardQueryAction(text, 5)
                    composer.f0(k2)
                }
                val properties = k2 as Function1<Any?, Unit>
                composer.p(false)
                // This branch returns the k.a result built from the state and the cached action,
                // which makes it the only branch that does not return Unit.
                val result = Z0.k.a(state, false, properties)
                composer.p(false)
                result
            }
        }
    }

    // Builds a kind 3 renderer around the dialog model; the activity argument is not used.
    constructor(model: AlertDialogContentModel?, activity: MainActivity?) : this(3, model)
}
