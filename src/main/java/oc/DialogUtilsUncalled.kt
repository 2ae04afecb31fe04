@file:Suppress("UNCHECKED_CAST")

// Moved unchanged from oc/DialogUtils.kt (XOC): the top-level functions of that file that nothing in the app calls and
// that need names no part of the app defines (merged holders ub.*, Fc.a_2, Ad, zc, wb, library copies C4.b_2, O1.b_2,
// NewInstanceFactory, TaskUtil). This file stays on pending-sources.txt (README).
package oc

import A0.M_2
import A0.w_2

import A4.E_2

import D2.B_2

import R.U_2
import R.j_2
import R.u_2

import S0.i_2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.b0_2

import b1.F_2

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.A1_2

import app.coroutines3.s_2

import e0.M0_2

import h0.k
import h0.o_2

import app.util.q_2

import java.lang.reflect.Modifier

import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

import n1.e_2

import app.profile.edit.g_2

import o.b1_2
import app.compose.x_2

import t0.m_2
import t0.p_2

import app.nav.util.f_2
import t0.*
import A0.*
import n1.*
import b1.*
import h0.*
import d5.*
import com.google.android.gms.common.api.d

fun showAlertDialog(
    modifier: p_2?,
    model: AlertDialogContentModel?,
    onResult: Function1<Boolean, Unit>?,
    composer: o_2,
    changed: Int
) {
    composer.X(1586894554)
    val dirty = changed or 6 or (if (composer.h(model)) 32 else 16) or (if (composer.h(onResult)) 256 else 128)
    val usedModifier: p_2?
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
        usedModifier = modifier
    } else {
        composer.V(1710254309)
        composer.V(-1860298057)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.p(false)
        val activity = yd.a_2.d(context)
        composer.p(false)
        var confirmButton: p0.a_2? = null
        // There is no confirm button when model is null or its e is null.
        val screenName: String? = if (model != null) model.e else null
        composer.V(-1312170021)
        if (screenName != null) {
            confirmButton = p0.b_2.c(-1640347256, Ac.b_2(screenName, activity, model, onResult, 21), composer)
        }
        composer.p(false)
        composer.V(-1312158916)
        // The cached dismiss lambda is rebuilt when the onResult slot reads 256 or model reports a
        // change. Otherwise the stored one is reused.
        val invalid = ((dirty and 0x380) == 256) or composer.h(model)
        var cached = composer.K()
        if (invalid || cached == k.a) {
            cached = ub.a_2(onResult, model, 0)
            composer.f0(cached)
        }
        val onDismiss = cached as Function0<Unit>
        composer.p(false)
        val content = p0.b_2.c(-2061807277, Ec.k(model, activity), composer)
        // The passed modifier is not used; the dialog always gets the default one
        val defaultModifier = m_2.d
        x_2.a(defaultModifier, onDismiss, true, null, null, null, null, null, null, content, confirmButton, composer, 805306758, 0, 504)
        usedModifier = defaultModifier
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart receives the original changed value, not dirty, so the flags are worked out
        // again on the next call.
        scope.d = ub.b_2(usedModifier, model, onResult, changed, 0)
    }
}

fun AlertNotificationContent(
    modifier: p_2?,
    title: String?,
    subtitle: String?,
    type: AlertNotificationType,
    iconBackgroundColor: String?,
    iconUrl: String?,
    onClick: Function0<Unit>?,
    onClose: Function0<Unit>?,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(1046053207)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    val subtitleDefault = defaults and 4
    var currentSubtitle = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(type)) 2048 else 1024)
    }
    val colorDefault = defaults and 0x10
    var currentColor = iconBackgroundColor
    if (colorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(iconBackgroundColor)) 16384 else 8192)
    }
    val urlDefault = defaults and 0x20
    if (urlDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(iconUrl)) 131072 else 65536)
    }
    val onClickDefault = defaults and 0x40
    if (onClickDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
    }
    val onCloseDefault = defaults and 0x80
    var currentOnClose = onClose
    // The close slot always gets 0xc00000 when defaulted. Otherwise composer.h(onClose) decides,
    // whatever bits changed carries.
    val dirtyFinal: Int = if (onCloseDefault != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (composer.h(onClose)) 8388608 else 4194304)
    }
    val usedModifier: p_2?
    val currentUrl: String?
    val currentOnClick: Function0<Unit>?
    if ((dirtyFinal and 0x492493) == 4793490 && composer.B()) {
        composer.O()
        usedModifier = modifier
        currentUrl = iconUrl
        currentOnClick = onClick
    } else {
        // Defaults become null only on this non-skipped path. When skipped, the passed values are
        // kept and forwarded to the restart at the end.
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        if (colorDefault != 0) {
            currentColor = null
        }
        currentUrl = if (urlDefault != 0) null else iconUrl
        val empty = k.a
        // The default click lambda is stored once and never invalidated, because only an empty
        // slot rebuilds it.
        if (onClickDefault != 0) {
            composer.V(484428170)
            var cached = composer.K()
            if (cached == empty) {
                cached = ub.k(2)
                composer.f0(cached)
            }
            currentOnClick = cached as Function0<Unit>
            composer.p(false)
        } else {
            currentOnClick = onClick
        }
        val closeAction: Function0<Unit>?
        if (onCloseDefault != 0) {
            composer.V(484429162)
            var cached = composer.K()
            if (cached == empty) {
                cached = ub.k(3)
                composer.f0(cached)
            }
            closeAction = cached as Function0<Unit>
            composer.p(false)
        } else {
            closeAction = onClose
        }
        composer.V(-1860298057)
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composer.k(localContext) as Context
        composer.p(false)
        composer.V(1710254309)
        composer.V(-1860298057)
        val activityContext = composer.k(localContext) as Context
        composer.p(false)
        val activity = yd.a_2.d(activityContext)
        composer.p(false)
        val baseModifier = m_2.d
        val cardModifier = d_2.b(
            nb.g_2.b(
                g_2.g(
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7),
                    (K0.c_2.G(composer).f.value as e_2).d, K0.c_2.K(composer).b, 28
                ),
                K0.c_2.K(composer).b
            ),
            1.0f
        )
        val cardColor = (K0.c_2.F(composer).x0.value as w_2).a
        val rectangleShape = M_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.a(cardModifier, cardColor, rectangleShape)
        val newsType = AlertNotificationType.NEWS
        val clickModifier: p_2
        // Only NEWS opens something on a card click. Every other type gets a stored no-op lambda
        // that is built once.
        if (type == newsType) {
            composer.V(2133151158)
            composer.V(484454577)
            val invalid = composer.h(activity)
            var cached = composer.K()
            if (invalid || cached == empty) {
                cached = Ad.c_2(activity, 10)
                composer.f0(cached)
            }
            val openNews = cached as Function0<Unit>
            composer.p(false)
            clickModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, openNews, 7)
            composer.p(false)
        } else {
            composer.V(2133286101)
            composer.V(484459178)
            var cached = composer.K()
            if (cached == empty) {
                cached = ub.k(4)
                composer.f0(cached)
            }
            val noAction = cached as Function0<Unit>
            composer.p(false)
            clickModifier = t0.a_2.a(baseModifier, f_2(true, noAction, 0))
            composer.p(false)
        }
        val rowModifier = backgroundModifier.j(clickModifier)
        val rowArrangement = j_2.d
        val centerVertically = t0.b_2.G
        val rowPolicy = U_2.a(rowArrangement, centerVertically, composer, 54)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = t0.a_2.c(composer, rowModifier)
        val nodeFactory = i_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = i_2.f
        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = i_2.e
        h0.d_2.Z(composer, rowLocals, setLocals)
        val setHash = i_2.i
        // The hash is written when a node is being inserted or when the stored value differs from
        // the current hash.
        if (composer.O || composer.K() != rowHash) {
            A.a_2.t(rowHash, composer, rowHash, setHash)
        }
        val setModifier = i_2.c
        h0.d_2.Z(composer, rowMaterialized, setModifier)
        val iconRowPadding = androidx.compose.foundation.layout.a_2.f(baseModifier, 16.0f)
        composer.V(-1687550144)
        val typeChanged = dirtyFinal and 0x1c00
        // The icon row click is rebuilt when the type slot reads 2048 or activity reports a
        // change.
        val invalidIconRowClick = (typeChanged == 2048) or composer.h(activity)
        var cachedIconRowClick = composer.K()
        if (invalidIconRowClick || cachedIconRowClick == empty) {
            cachedIconRowClick = mc.a_2(type, 11, activity)
            composer.f0(cachedIconRowClick)
        }
        val onIconRowClick = cachedIconRowClick as Function0<Unit>
        composer.p(false)
        val iconRowClickable = androidx.compose.foundation.a_2.d(iconRowPadding, false, null, onIconRowClick, 7)
        // The weight is the constant 1.0, so this never throws. A weight of zero or less would
        // throw IllegalArgumentException here.
        if (!(1.0f > 0.0)) {
            val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                .toString()
            throw IllegalArgumentException(message.toString())
        }
        // A weight above Float.MAX_VALUE is clamped to Float.MAX_VALUE.
        val iconRowModifier = iconRowClickable.j(
            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        )
        val spacing = 12.0f
        val iconRowPolicy = U_2.a(j_2.g(spacing), centerVertically, composer, 54)
        val iconRowHash = composer.P
        val iconRowLocals = composer.m()
        val iconRowMaterialized = t0.a_2.c(composer, iconRowModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, iconRowPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, iconRowLocals, setLocals)
        if (composer.O || composer.K() != iconRowHash) {
            A.a_2.t(iconRowHash, composer, iconRowHash, setHash)
        }
        h0.d_2.Z(composer, iconRowMaterialized, setModifier)
        val pollutionType = AlertNotificationType.POLLUTION
        // POLLUTION gets a 42 box with a 32 icon; every other type gets a 36 box with a 22 icon.
        val iconBoxSize = nb.g_2.b(
            d_2.n(baseModifier, if (type == pollutionType) 42.0f else 36.0f),
            K0.c_2.K(composer).d
        )
        val parsedColor: w_2?
        if (currentColor != null) {
            // A string that Color.parseColor cannot read throws IllegalArgumentException. A null
            // colour falls back to the x0 theme colour below.
            val colorValue = M_2.c(Color.parseColor(currentColor))
            parsedColor = w_2(colorValue)
        } else {
            parsedColor = null
        }
        composer.V(-1675103089)
        val iconBackground = if (parsedColor == null) (K0.c_2.F(composer).x0.value as w_2).a else parsedColor.a
        composer.p(false)
        val iconBoxModifier = androidx.compose.foundation.a_2.a(iconBoxSize, iconBackground, rectangleShape)
        val topStart = t0.b_2.d
        val iconBoxPolicy = R.p_2.e(topStart, false)
        val iconBoxHash = composer.P
        val iconBoxLocals = composer.m()
        val iconBoxMaterialized = t0.a_2.c(composer, iconBoxModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, iconBoxPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, iconBoxLocals, setLocals)
        if (composer.O || composer.K() != iconBoxHash) {
            A.a_2.t(iconBoxHash, composer, iconBoxHash, setHash)
        }
        h0.d_2.Z(composer, iconBoxMaterialized, setModifier)
        val iconSize = if (type == pollutionType) 32.0f else 22.0f
        val filterHelper = A0.p_2.a
        // A non-empty URL always wins. Without one, types other than NEWS and POLLUTION get a
        // tinted icon that fills the box. NEWS and POLLUTION get a centred icon of fixed size.
        if (currentUrl != null && currentUrl.length != 0) {
            composer.V(-1870747714)
            J4.g_2.k(null, currentUrl, Q0.i_2.a, null, 0.0f, composer, ((dirtyFinal shr 12) and 0x70) or 0xc00, 53)
            composer.p(false)
        } else if (type != newsType && type != pollutionType) {
            composer.V(-1869973117)
            val fillSize = d_2.c
            val painter = A1_2.R(type.iconId, composer, 0)
            val tint = yd.a_2.e(type, composer)
            K5.b_2.h(
                painter, null, fillSize, null, null, 0.0f,
                A0.o_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) filterHelper.a(tint, 5)
                    else PorterDuffColorFilter(M_2.u(tint), M_2.x(5))
                ),
                composer, 432, 56
            )
            composer.p(false)
        } else {
            composer.V(-1870550027)
            val topCenter = t0.b_2.w
            val iconModifier = d_2.n(androidx.compose.foundation.layout.b_2.a.a(baseModifier, topCenter), iconSize)
            val painter = A1_2.R(type.iconId, composer, 0)
            composer.V(493857346)
            val colorFilter: A0.o_2?
            if (type == pollutionType) {
                colorFilter = null
            } else {
                val iconTint = K0.c_2.F(composer).a()
                colorFilter = A0.o_2(
                    iconTint, 5,
                    if (Build.VERSION.SDK_INT >= 29) filterHelper.a(iconTint, 5)
                    else PorterDuffColorFilter(M_2.u(iconTint), M_2.x(5))
                )
            }
            composer.p(false)
            K5.b_2.h(painter, "Icon", iconModifier, null, Q0.i_2.d, 0.0f, colorFilter, composer, 24624, 40)
            composer.p(false)
        }
        composer.p(true)
        composer.V(-1675056532)
        // The text click is rebuilt when the onClick slot reads 1048576 or type changed. Otherwise
        // the cached wb.a_2 lambda is kept.
        val invalidTextClick = ((dirtyFinal and 0x380000) == 1048576) or (typeChanged == 2048)
        var cachedTextClick = composer.K()
        if (invalidTextClick || cachedTextClick == empty) {
            cachedTextClick = wb.a_2(type, currentOnClick, 0)
            composer.f0(cachedTextClick)
        }
        val onTextClick = cachedTextClick as Function0<Unit>
        composer.p(false)
        val textColumnModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, onTextClick, 7)
        val textColumnPolicy = u_2.a(j_2.g(4.0f), t0.b_2.I, composer, 6)
        val textColumnHash = composer.P
        val textColumnLocals = composer.m()
        val textColumnMaterialized = t0.a_2.c(composer, textColumnModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, textColumnPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, textColumnLocals, setLocals)
        if (composer.O || composer.K() != textColumnHash) {
            A.a_2.t(textColumnHash, composer, textColumnHash, setHash)
        }
        h0.d_2.Z(composer, textColumnMaterialized, setModifier)
        val titleText = yd.a_2.i(title, context, composer, 2)
        val titleStyle = F_2.a(K0.c_2.M(composer).c(), 0L, 0L, null, 0L, q_2.G(17), null, 16646143)
        val titleColor = (K0.c_2.F(composer).O0.value as w_2).a
        J4.g_2.h(null, titleText, w_2(titleColor), 0.0f, true, titleStyle, false, 0, false, 0, null, composer, 24576, 1993)
        composer.V(493900393)
        // The subtitle row is only emitted when a subtitle exists, and the trailing arrow only for
        // POLLUTION.
        if (currentSubtitle != null) {
            val subtitleRowPolicy = U_2.a(j_2.a, centerVertically, composer, 48)
            val subtitleRowHash = composer.P
            val subtitleRowLocals = composer.m()
            val subtitleRowMaterialized = t0.a_2.c(composer, baseModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, subtitleRowPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, subtitleRowLocals, setLocals)
            if (composer.O || composer.K() != subtitleRowHash) {
                A.a_2.t(subtitleRowHash, composer, subtitleRowHash, setHash)
            }
            h0.d_2.Z(composer, subtitleRowMaterialized, setModifier)
            val subtitleText = yd.a_2.i(currentSubtitle, context, composer, 2)
            val subtitleStyle = K0.c_2.M(composer).h()
            val subtitleColor = (K0.c_2.F(composer).y0.value as w_2).a
            J4.g_2.h(null, subtitleText, w_2(subtitleColor), 0.0f, null, subtitleStyle, false, 0, false, 0, m1.g_2(3), composer, 0, 985)
            composer.V(-1378653411)
            if (type == pollutionType) {
                val arrowModifier = androidx.compose.foundation.layout.a_2.j(d_2.d(baseModifier, spacing), 6.0f, 0.0f, 0.0f, 0.0f, 14)
                val arrowPainter = A1_2.R(2131231143, composer, 6)
                val arrowTint = (K0.c_2.F(composer).y0.value as w_2).a
                K5.b_2.h(
                    arrowPainter, "Icon", arrowModifier, null, null, 0.0f,
                    A0.o_2(
                        arrowTint, 5,
                        if (Build.VERSION.SDK_INT >= 29) filterHelper.a(arrowTint, 5)
                        else PorterDuffColorFilter(M_2.u(arrowTint), M_2.x(5))
                    ),
                    composer, 432, 56
                )
            }
            composer.p(false)
            composer.p(true)
        }
        androidx.car.app.serialization.f_2.u(composer, false, true, true)
        val centerAlign = t0.b_2.F
        val closeBoxModifier = VerticalAlignElement(centerAlign)
        val closeBoxPolicy = R.p_2.e(topStart, false)
        val closeBoxHash = composer.P
        val closeBoxLocals = composer.m()
        val closeBoxMaterialized = t0.a_2.c(composer, closeBoxModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, closeBoxPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, closeBoxLocals, setLocals)
        if (composer.O || composer.K() != closeBoxHash) {
            A.a_2.t(closeBoxHash, composer, closeBoxHash, setHash)
        }
        h0.d_2.Z(composer, closeBoxMaterialized, setModifier)
        composer.V(-1674998053)
        // The close lambda is rebuilt only when the onClose slot reads 8388608, or when nothing is
        // cached yet.
        val closeChanged = (dirtyFinal and 0x1c00000) == 8388608
        var cachedClose = composer.K()
        if (closeChanged || cachedClose == empty) {
            cachedClose = zc.e_2(1, closeAction)
            composer.f0(cachedClose)
        }
        val onCloseClick = cachedClose as Function0<Unit>
        composer.p(false)
        M0_2.a(onCloseClick, null, false, null, wb.g_2.a, composer, 24576)
        composer.p(true)
        composer.p(true)
        // The restart receives the close action as resolved on this pass.
        currentOnClose = closeAction
        usedModifier = baseModifier
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart receives the original changed and defaults values, so the defaults are
        // applied again on the next call.
        scope.d = Fc.a_2(usedModifier, title, currentSubtitle, type, currentColor, currentUrl, currentOnClick, currentOnClose, changed, defaults, 1)
    }
}

fun createViewModel(modelClass: Class<*>): b0_2 {
    // Only a public no-argument constructor is accepted. A missing one and a non-public one both
    // end in RuntimeException.
    val constructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    }
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "))
    }
    // InstantiationException and IllegalAccessException are wrapped in RuntimeException, keeping
    // the original exception as the cause.
    return try {
        constructor.newInstance()!! as b0_2
    } catch (e: InstantiationException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    }
}

fun resolveThemeColor(context: Context, attrRes: Int, defaultColor: Int): Int {
    val value = C4.b_2.f(attrRes, context)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        // A non-zero resourceId is looked up as a colour resource. Otherwise data already holds
        // the colour value.
        color = if (resourceId != 0) context.getColor(resourceId) else value.data
    } else {
        color = null
    }
    // When the attribute resolves to nothing, defaultColor is returned.
    if (color != null) {
        return color
    }
    return defaultColor
}

fun resolveViewColor(view: View, attrRes: Int): Int {
    val context = view.context
    val value = C4.b_2.h(view.context, attrRes, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    // A non-zero resourceId is resolved through context.getColor. Otherwise the raw data is
    // returned.
    if (resourceId != 0) {
        return context.getColor(resourceId)
    }
    return value.data
}

// Converts the color to CIE XYZ and treats it as light when its relative luminance is above 50%
fun isLightColor(color: Int): Boolean {
    // A colour of 0 is never light. Alpha is ignored otherwise, so a translucent colour is judged
    // as if it were opaque.
    if (color != 0) {
        // One stored three-element array is reused instead of allocating one per call. It is
        // created on first use.
        val tempArray = O1.b_2.a
        var outXyz = tempArray.get() as DoubleArray?
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            tempArray.set(outXyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        val scaledRed = red / 255.0
        // Channel values below 0.04045 lie on the linear part of the sRGB curve; the rest are
        // raised to the 2.4 power. White (255) maps to 1.0, and 128 maps to about 0.216.
        val linearRed = if (scaledRed < 0.04045) {
            scaledRed / 12.92
        } else {
            Math.pow((scaledRed + 0.055) / 1.055, 2.4)
        }
        val scaledGreen = green / 255.0
        val linearGreen = if (scaledGreen < 0.04045) {
            scaledGreen / 12.92
        } else {
            Math.pow((scaledGreen + 0.055) / 1.055, 2.4)
        }
        val scaledBlue = blue / 255.0
        val linearBlue = if (scaledBlue < 0.04045) {
            scaledBlue / 12.92
        } else {
            Math.pow((scaledBlue + 0.055) / 1.055, 2.4)
        }
        outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
        val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
        outXyz[1] = luminance
        outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
        // Grey 128 gives a luminance of about 21.6 and is dark. The cut-off falls between grey 187
        // (about 49.7) and grey 188 (about 50.3).
        if (luminance / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

fun withAlphaFraction(alphaFraction: Float, backgroundColor: Int, color: Int): Int {
    // The colour's own alpha is scaled and rounded before O1.b_2.c combines it with
    // backgroundColor. For example, alpha 255 at a fraction of 0.5 gives 127.5, which rounds to
    // 128.
    return O1.b_2.c(O1.b_2.e(color, Math.round(Color.alpha(color) * alphaFraction)), backgroundColor)
}

fun handleStatusResult(status: Status, result: Any?, taskSource: d5.j_2<Any?>) {
    // A d of zero or below resolves the task with result. Any value above fails it with the
    // exception that E_2.k builds from status.
    if (status.d <= 0) {
        taskSource.b(result)
        return
    }
    taskSource.a(E_2.k(status))
}
