/*
 * Gathers independent top-level helpers: a Compose alert dialog built from a content model and a
 * result callback, a reflective factory for view models with a public no-argument constructor, two
 * lookups that turn a theme attribute into a color, a light-color test, and an alpha scaling of a
 * color combined with a background. It also includes a step that completes a task source from a
 * status. None of them call each other. The only state any of them keeps is the scratch array that
 * isLightColor stores in O1.b_2.a.
 */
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

import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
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
    // Each argument contributes one of two bits: 32 if the composer reports model as changed,
    // otherwise 16, and 256 if onResult changed, otherwise 128. The value 6 is always ORed in.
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
        val screenName: String? = if (model != null) model.e else null
        composer.V(-1312170021)
        // Without a model, or with a null e, no confirm button is built and x_2.a receives null
        // for it.
        if (screenName != null) {
            confirmButton = p0.b_2.c(-1640347256, Ac.b_2(screenName, activity, model, onResult, 21), composer)
        }
        composer.p(false)
        composer.V(-1312158916)
        // The dismiss lambda is rebuilt only when onResult's bits show a change or model changed,
        // or when the stored slot equals k.a. Otherwise the instance stored by f0 is reused.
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
    // The scope's d is given a lambda built from the same arguments and the caller's original
    // changed, not from dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ub.b_2(usedModifier, model, onResult, changed, 0)
    }
}

/**
 * All failures become a RuntimeException whose message comes from the class and the prefix. The
 * missing-constructor, InstantiationException and IllegalAccessException cases carry the cause.
 * The non-public case has none, and anything else newInstance throws propagates unchanged.
 */
fun createViewModel(modelClass: Class<*>): b0_2 {
    val constructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    }
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "))
    }
    return try {
        constructor.newInstance()!! as b0_2
    } catch (e: InstantiationException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException(androidx.car.app.serialization.f_2.j(modelClass, "Cannot create an instance of "), e)
    }
}

/**
 * defaultColor is returned only when the lookup yields null. A value with resourceId 0 yields its
 * data as the color.
 */
fun resolveThemeColor(context: Context, attrRes: Int, defaultColor: Int): Int {
    val value = C4.b_2.f(attrRes, context)
    val color: Int?
    if (value != null) {
        val resourceId = value.resourceId
        color = if (resourceId != 0) context.getColor(resourceId) else value.data
    } else {
        color = null
    }
    if (color != null) {
        return color
    }
    return defaultColor
}

/**
 * Unlike resolveThemeColor, there is no fallback. The view's canonical class name goes to the
 * lookup with the attribute.
 */
fun resolveViewColor(view: View, attrRes: Int): Int {
    val context = view.context
    val value = C4.b_2.h(view.context, attrRes, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return context.getColor(resourceId)
    }
    return value.data
}

// Converts the color to CIE XYZ and treats it as light when its relative luminance is above 50%
fun isLightColor(color: Int): Boolean {
    // A color of 0 returns false at once without touching the scratch array.
    if (color != 0) {
        // The three-element array is created once when absent and reused by later calls.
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
        // Each channel is linearized with the sRGB curve. For example, mid gray 128 gives 0.502,
        // then (0.557 / 1.055)^2.4 ≈ 0.216, so luminance is about 21.6 and the result is false.
        // White gives 100 and true.
        val scaledRed = red / 255.0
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
        // X and Z are written to the scratch array, but only Y decides the result.
        outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
        val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
        outXyz[1] = luminance
        outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
        if (luminance / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

fun withAlphaFraction(alphaFraction: Float, backgroundColor: Int, color: Int): Int {
    // The alpha is scaled and rounded. For example, alpha 255 with fraction 0.5 becomes
    // round(127.5) = 128. That color then goes with backgroundColor to O1.b_2.c.
    return O1.b_2.c(O1.b_2.e(color, Math.round(Color.alpha(color) * alphaFraction)), backgroundColor)
}

fun handleStatusResult(status: Status, result: Any?, taskSource: d5.j_2<Any?>) {
    // A d of zero or below completes taskSource through b with result. Any positive d goes to a
    // with what E_2.k builds from the status.
    if (status.d <= 0) {
        taskSource.b(result)
        return
    }
    taskSource.a(E_2.k(status))
}
