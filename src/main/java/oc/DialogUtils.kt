/*
 * Builds Compose UI for an alert notification card, a terms-of-service screen and a country-edit
 * screen, written directly against the composer API with explicit change bitmasks. Each function
 * first folds per-argument change flags into a dirty mask. It skips its body when that mask shows
 * no flagged input and composer.B() is true; otherwise it emits its layout. The two Screen
 * functions resolve a view model from the ViewModelStoreOwner, then pass a re-packed mask down to
 * their Content counterpart, which hands lambdas and masks on to K5.a_2.i. Every function ends by
 * storing its arguments in scope.d when composer.t() returns a scope.
 */
@file:Suppress("UNCHECKED_CAST")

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

import j3.q_2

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

/**
 * Renders one notification card: an outer row holding a weighted icon row (icon box plus
 * title/subtitle column) and a close box. Parameters flagged in defaults (subtitle 4,
 * iconBackgroundColor 0x10, iconUrl 0x20, onClick 0x40, onClose 0x80) are replaced with null or a
 * stored lambda before use. title must be non-null whenever the body runs, because it is read with
 * !!. A non-null iconBackgroundColor must be a string that Color.parseColor accepts, or an
 * IllegalArgumentException is thrown.
 */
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
    // Bits 1 and 2 are always set for the modifier slot, so the modifier argument never takes part
    // in the skip test below.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        // Each argument owns a slot in dirty. The title slot gets 32 when composer.f(title) is
        // true and 16 when it is false. Nothing is added when the caller already filled bits 0x30
        // of changed.
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    val subtitleDefault = defaults and 4
    var currentSubtitle = subtitle
    if (subtitleDefault != 0) {
        // A defaulted argument gets both bits of its slot (0x180 here), which passes the skip test
        // just as the 128 value does.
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
        // onClick and onClose are tested with composer.h rather than composer.f.
        dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
    }
    val onCloseDefault = defaults and 0x80
    var currentOnClose = onClose
    // Unlike the other slots, onClose is always tested here, even when changed already carries
    // bits for it.
    val dirtyFinal: Int = if (onCloseDefault != 0) {
        dirty or 0xc00000
    } else {
        dirty or (if (composer.h(onClose)) 8388608 else 4194304)
    }
    val usedModifier: p_2?
    val currentUrl: String?
    val currentOnClick: Function0<Unit>?
    if ((dirtyFinal and 0x492493) == 4793490 && composer.B()) {
        // On the skip path the incoming arguments are kept unchanged for the scope.d capture at
        // the end.
        composer.O()
        usedModifier = modifier
        currentUrl = iconUrl
        currentOnClick = onClick
    } else {
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        if (colorDefault != 0) {
            currentColor = null
        }
        currentUrl = if (urlDefault != 0) null else iconUrl
        // k.a is the value compared against composer.K(). A match means nothing is stored yet, so
        // a new lambda is built and stored through composer.f0; otherwise the stored one is used.
        val empty = k.a
        if (onClickDefault != 0) {
            composer.V(484428170)
            var cached = composer.K()
            if (cached == empty) {
                // When onClick is defaulted, ub.k(2) runs only when composer.K() returns k.a.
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
        // The same composition local is read twice: once kept as context for the text lookups, and
        // once to find activity through yd.a_2.d.
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composer.k(localContext) as Context
        composer.p(false)
        composer.V(1710254309)
        composer.V(-1860298057)
        val activityContext = composer.k(localContext) as Context
        composer.p(false)
        // activity may be null. It is passed into several lambdas below and also serves as an
        // invalidation input through composer.h(activity).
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
        // Only NEWS gets a click lambda built from activity, rebuilt when composer.h(activity) is
        // true. Every other type instead gets a modifier from f_2(true, noAction, 0), with a
        // lambda stored once.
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
        // This starts the node-emission sequence that repeats for every row, column and box below.
        // The measure policy, composer.P, composer.m() and the materialised modifier are taken
        // first. After composer.Z(), composer.O chooses between composer.l(nodeFactory) and
        // composer.i0(). The values are then written through h0.d_2.Z with the matching i_2
        // setter. The hash setter runs only when composer.O is true or composer.K() differs from
        // the hash.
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
        if (composer.O || composer.K() != rowHash) {
            A.a_2.t(rowHash, composer, rowHash, setHash)
        }
        val setModifier = i_2.c
        h0.d_2.Z(composer, rowMaterialized, setModifier)
        val iconRowPadding = androidx.compose.foundation.layout.a_2.f(baseModifier, 16.0f)
        composer.V(-1687550144)
        // typeChanged isolates the type slot. The value 2048 is what this function sets when
        // composer.f(type) returned true, and it forces the icon-row lambda from mc.a_2 to be
        // rebuilt.
        val typeChanged = dirtyFinal and 0x1c00
        val invalidIconRowClick = (typeChanged == 2048) or composer.h(activity)
        var cachedIconRowClick = composer.K()
        if (invalidIconRowClick || cachedIconRowClick == empty) {
            cachedIconRowClick = mc.a_2(type, 11, activity)
            composer.f0(cachedIconRowClick)
        }
        val onIconRowClick = cachedIconRowClick as Function0<Unit>
        composer.p(false)
        val iconRowClickable = androidx.compose.foundation.a_2.d(iconRowPadding, false, null, onIconRowClick, 7)
        if (!(1.0f > 0.0)) {
            val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                .toString()
            throw IllegalArgumentException(message.toString())
        }
        val iconRowModifier = iconRowClickable.j(
            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        )
        val spacing = 12.0f
        // The icon row spaces its children 12.0f apart; spacing is reused later as the arrow icon
        // size.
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
        // POLLUTION gets a 42.0f icon box and a 32.0f icon; every other type uses 36.0f and 22.0f.
        val iconBoxSize = nb.g_2.b(
            d_2.n(baseModifier, if (type == pollutionType) 42.0f else 36.0f),
            K0.c_2.K(composer).d
        )
        val parsedColor: w_2?
        if (currentColor != null) {
            // Color.parseColor runs on every body pass. A null currentColor falls back to the x0
            // value from K0.c_2.F(composer), which is the same value used for the card background.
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
        // The icon choice has three cases. A non-empty currentUrl wins and goes to J4.g_2.k; an
        // empty URL counts as absent. Without a URL, types other than NEWS and POLLUTION draw
        // type.iconId filling the box, tinted by yd.a_2.e. NEWS and POLLUTION draw type.iconId at
        // iconSize, aligned with topCenter.
        if (currentUrl != null && currentUrl.length != 0) {
            composer.V(-1870747714)
            // (dirtyFinal shr 12) and 0x70 moves the iconUrl slot from bits 16–18 down to bits
            // 4–6, the slot of the second argument, currentUrl.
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
        // The text-column lambda from wb.a_2 is rebuilt when the onClick slot holds 1048576
        // (composer.h(onClick) true) or the type slot holds 2048. A defaulted onClick leaves
        // 0x180000 in its slot, which never matches, so only type or the k.a check can trigger a
        // rebuild.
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
        // title!! throws NullPointerException when title is null. The string passes through
        // yd.a_2.i with context before it is displayed.
        val titleText = yd.a_2.i(title!!, context, composer, 2)
        val titleStyle = F_2.a(K0.c_2.M(composer).c(), 0L, 0L, null, 0L, q_2.G(17), null, 16646143)
        val titleColor = (K0.c_2.F(composer).O0.value as w_2).a
        J4.g_2.h(null, titleText, w_2(titleColor), 0.0f, null, titleStyle, false, 0, false, 0, null, composer, 24576, 1993)
        composer.V(493900393)
        // The subtitle row, and the arrow icon inside it, are emitted only when currentSubtitle is
        // non-null; a defaulted subtitle is null at this point.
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
            // The arrow appears only for POLLUTION with a subtitle, sized by spacing (12.0f) with
            // 6.0f as its first padding argument.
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
        // The close box uses only VerticalAlignElement(centerAlign) as its modifier, and the same
        // topStart box policy as the icon box.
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
        // closeChanged tests the onClose slot for 8388608, the value set when composer.h(onClose)
        // returned true. A defaulted onClose holds 0xc00000 and never matches.
        val closeChanged = (dirtyFinal and 0x1c00000) == 8388608
        var cachedClose = composer.K()
        if (closeChanged || cachedClose == empty) {
            cachedClose = zc.e_2(1, closeAction)
            composer.f0(cachedClose)
        }
        val onCloseClick = cachedClose as Function0<Unit>
        composer.p(false)
        // M0_2.a receives the close lambda, which wraps closeAction through zc.e_2, together with
        // wb.g_2.a.
        M0_2.a(onCloseClick, null, false, null, wb.g_2.a, composer, 24576)
        composer.p(true)
        composer.p(true)
        // After the body runs, the resolved closeAction and baseModifier replace the raw arguments
        // captured for scope.d.
        currentOnClose = closeAction
        usedModifier = baseModifier
    }
    // composer.t() may return null. When it does not, scope.d receives the current values together
    // with the original changed and defaults.
    val scope = composer.t()
    if (scope != null) {
        scope.d = Fc.a_2(usedModifier, title, currentSubtitle, type, currentColor, currentUrl, currentOnClick, currentOnClose, changed, defaults, 1)
    }
}

/**
 * Resolves the terms-of-service view model and its state, then delegates to TermsOfServiceContent.
 * navArgument becomes null when defaults has the 2 bit. The viewModel argument is replaced
 * whenever the lookup branch runs, and a missing ViewModelStoreOwner throws IllegalStateException.
 */
fun TermsOfServiceScreen(
    navigation: B_2?,
    navArgument: String?,
    isUpdate: Boolean,
    viewModel: qb.d_2?,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    var currentArgument = navArgument
    var currentViewModel = viewModel
    composer.X(-848688173)
    val dirtyBase = (if (composer.h(navigation)) 4 else 2) or changed
    val argumentDefault = defaults and 2
    // Slot layout: navigation is 4 or 2 (bits 1–3); navArgument is 32 or 16, or 0x30 when
    // defaulted; isUpdate is 256 or 128; and the viewModel slot is fixed at 0x400.
    val dirty = (if (argumentDefault != 0) dirtyBase or 0x30 else dirtyBase or (if (composer.f(navArgument)) 32 else 16)) or
        (if (composer.g(isUpdate)) 256 else 128) or 0x400
    // 0x493 checks bit 0 and the low bit of all four slots. 1170 (0x492) requires
    // composer.h(navigation), composer.f(navArgument) and composer.g(isUpdate) all to be false (or
    // navArgument defaulted), plus composer.B() true. The fixed 0x400 bit never blocks a skip.
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        // When bit 0 of changed is set and composer.z() is false, the lookup is skipped and the
        // passed viewModel is kept.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        } else {
            if (argumentDefault != 0) {
                currentArgument = null
            }
            composer.W(1890788296)
            val owner = x2.a_2.a(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = b1_2.e(owner, composer)
            composer.W(1729797275)
            // Creation extras come from the owner when it is an androidx.lifecycle.k; otherwise
            // w2.a_2.b is used.
            val extras: w2.c_2 = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else w2.a_2.b
            val created = nd.h_2.f(qb.d_2::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            currentViewModel = created as qb.d_2
        }
        // Bits 10–12 are cleared, and the mask forwarded below leaves Content's state and
        // viewModel slots at zero. As a result, Content tests both of them through composer.h.
        val dirtyWithoutViewModel = dirty and 0x1c00.inv()
        composer.q()
        // currentViewModel!! throws NullPointerException when the branch that keeps the passed
        // viewModel kept a null one.
        val state = currentViewModel!!.uiState.value as AuthTermsOfServiceState
        // Shifting left by 3 moves navArgument and isUpdate one slot up, making room for Content's
        // extra state parameter. Example: an unchanged navArgument sets 16 here and becomes 128
        // after the shift. Because (changed and 0x180) is then non-zero, Content does not call
        // composer.f(navArgument) again. isUpdate's 256 or 128 becomes 2048 or 1024.
        val shifted = dirtyWithoutViewModel shl 3
        TermsOfServiceContent(
            navigation, state, currentArgument, isUpdate, currentViewModel, composer,
            (dirtyWithoutViewModel and 0xe) or (shifted and 0x380) or (shifted and 0x1c00)
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = Dc.d_2(navigation, currentArgument, isUpdate, currentViewModel, changed, defaults)
    }
}

/**
 * Draws the terms-of-service screen from the given state. It passes one lambda to h0.d_2.g with
 * the constant key true, and another to h0.d_2.i keyed by settings and state.agreedWithTos. It
 * then hands two lambda-backed blocks to K5.a_2.i. activity, and with it settings, may be null,
 * and both are passed on as nullable.
 */
fun TermsOfServiceContent(
    navigation: B_2?,
    state: AuthTermsOfServiceState,
    navArgument: String?,
    isUpdate: Boolean,
    viewModel: qb.d_2?,
    composer: o_2,
    changed: Int
) {
    composer.X(-1578364933)
    var dirty = if ((changed and 6) == 0) (if (composer.h(navigation)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(navArgument)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(isUpdate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(viewModel)) 16384 else 8192)
    }
    // 0x2493 covers bit 0 and the low bit of all five slots. 9362 (0x2492) requires all five
    // inputs to be reported unchanged and composer.B() to be true.
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        }
        composer.q()
        composer.V(-1860298057)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.p(false)
        val activity = yd.a_2.d(context)
        val settings: Settings? = if (activity != null) activity.state.settings else null
        // isUpdate selects the "expiredUpdated_" prefix, which is inserted into the header key
        // built below and also passed to the qb.c_2 block.
        val keyPrefix = if (isUpdate) "expiredUpdated_" else ""
        val effectKey = true
        composer.V(-981047333)
        // The init lambda is rebuilt when composer.h flags activity, viewModel or settings, or
        // when nothing is stored yet.
        val invalidInit = composer.h(activity) or composer.h(viewModel) or composer.h(settings)
        var cachedInit = composer.K()
        val empty = k.a
        if (invalidInit || cachedInit == empty) {
            val effect = s_2(activity, viewModel, settings, null, 24)
            composer.f0(effect)
            cachedInit = effect
        }
        val initEffect = cachedInit as Function2<Any?, Any?, Any?>
        composer.p(false)
        h0.d_2.g(composer, effectKey, initEffect)
        val acceptedSettings = state.agreedWithTos
        composer.V(-981032674)
        // The settings lambda also depends on navArgument; a navArgument slot equal to 256 means
        // composer.f(navArgument) returned true in this call.
        val invalidSettings = composer.h(settings) or composer.h(state) or composer.h(viewModel) or ((dirty and 0x380) == 256)
        var cachedSettings = composer.K()
        if (invalidSettings || cachedSettings == empty) {
            val effect = Ec.g_2(settings, state, viewModel, navArgument, null, 9)
            composer.f0(effect)
            cachedSettings = effect
        }
        val settingsEffect = cachedSettings as Function2<Any?, Any?, Any?>
        composer.p(false)
        h0.d_2.i(settings, acceptedSettings, settingsEffect, composer)
        val navigationEnabled: Boolean
        if (activity != null) {
            app.adapter.ResourceStyles
            // navigationEnabled is true when there is no activity; otherwise
            // shouldConfirmExit(false) supplies it.
            navigationEnabled = activity.shouldConfirmExit(false)
        } else {
            navigationEnabled = true
        }
        val header = yd.a_2.i(Ra.b_2.u("termsAndConditions_", keyPrefix, "text_header"), context, composer, 2)
        // K5.a_2.i receives viewModel, navigation, a Vb.a_2 config holding navigationEnabled and
        // the header, and two p0.b_2.c blocks. The mask moves viewModel bits 13–15 right by 6 to
        // bits 7–9, and navigation bits 1–3 left by 9 to bits 10–12, matching their third and
        // fourth argument positions.
        K5.a_2.i(
            null, null, viewModel, navigation,
            Vb.a_2(navigationEnabled, false, null, null, null, null, null, false, false, header, null, null, null, 122878), 0L,
            null, false, null, false, false, false,
            p0.b_2.c(-406813830, qb.a_2(isUpdate, context, state, viewModel, navArgument, settings, activity), composer), true, false,
            p0.b_2.c(-846593539, qb.c_2(state, keyPrefix, context, navigation, viewModel, isUpdate), composer), composer,
            ((dirty shr 6) and 0x380) or ((dirty shl 9) and 0x1c00), 1600512, 40931
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = Ac.l(changed, 8, navigation, state, navArgument, viewModel, isUpdate)
    }
}

/**
 * Draws the country-edit screen. A lambda from Da.b_2 goes to h0.d_2.g with the constant key true.
 * K5.a_2.i then gets the view model, navigation, a header looked up from
 * "countryEdit_text_header", and a block built from settings and viewModel. settings is null when
 * yd.a_2.d finds no activity.
 */
fun CountryEditContent(navigation: B_2?, viewModel: b_2?, composer: o_2, changed: Int) {
    composer.X(-186015338)
    val dirtyNavigation = if ((changed and 6) == 0) changed or (if (composer.h(navigation)) 4 else 2) else changed
    val dirty = if ((changed and 0x30) == 0) dirtyNavigation or (if (composer.h(viewModel)) 32 else 16) else dirtyNavigation
    // 0x13 checks bit 0 and the low bits of both slots. 18 requires navigation at 2 and viewModel
    // at 16, meaning neither was flagged by composer.h, plus composer.B() true.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        composer.V(1710254309)
        composer.V(-1860298057)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.p(false)
        val activity = yd.a_2.d(context)
        composer.p(false)
        val settings: Settings? = if (activity != null) activity.state.settings else null
        val effectKey = true
        composer.V(-686166471)
        // All four inputs invalidate the stored init lambda, so a new navigation or viewModel
        // rebuilds it.
        val invalid = composer.h(viewModel) or composer.h(activity) or composer.h(settings) or composer.h(navigation)
        var cached = composer.K()
        if (invalid || cached == k.a) {
            val effect = Da.b_2(viewModel, navigation, activity, settings, null, 17)
            composer.f0(effect)
            cached = effect
        }
        val initEffect = cached as Function2<Any?, Any?, Any?>
        composer.p(false)
        h0.d_2.g(composer, effectKey, initEffect)
        // The mask moves viewModel bits 4–6 to bits 7–9 (shl 3) and navigation bits 1–3 to bits
        // 10–12 (shl 9), matching their third and fourth argument positions in K5.a_2.i.
        K5.a_2.i(
            null, null, viewModel, navigation,
            Vb.a_2(
                null, false, null, null, null, null, null, false, false,
                yd.a_2.i("countryEdit_text_header", null, composer, 3), null, null, null, 122879
            ), 0L, null, false, null,
            false, false, false, null, false, false, p0.b_2.c(-608858472, Ac.j_2(settings, 13, viewModel), composer), composer,
            ((dirty shl 3) and 0x380) or ((dirty shl 9) and 0x1c00), 1572864, 65507
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = Dc.o_2(changed, 2, navigation, viewModel)
    }
}

/**
 * Resolves the country-edit view model from the ViewModelStoreOwner and forwards it to
 * CountryEditContent. The viewModel argument is overwritten whenever the lookup branch runs, and a
 * missing owner throws IllegalStateException.
 */
fun CountryEditScreen(navigation: B_2?, viewModel: b_2?, composer: o_2, changed: Int) {
    var currentViewModel = viewModel
    composer.X(-1067450397)
    // The viewModel slot is fixed at 0x10, so only composer.h(navigation) and bit 0 of changed
    // decide the skip test below.
    val dirty = (if (composer.h(navigation)) 4 else 2) or changed or 0x10
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        } else {
            composer.W(1890788296)
            val owner = x2.a_2.a(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = b1_2.e(owner, composer)
            composer.W(1729797275)
            val extras: w2.c_2 = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else w2.a_2.b
            val created = nd.h_2.f(b_2::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            currentViewModel = created as b_2
        }
        // Clearing bits 4–6, and then masking with 0x7e below (which also drops bit 0), makes
        // CountryEditContent always test the view model through composer.h. Example: with changed
        // 0 and navigation unchanged, dirty is 0x12 and 0x02 is forwarded. Content keeps the 2 and
        // checks viewModel itself.
        val dirtyWithoutViewModel = dirty and 0x70.inv()
        composer.q()
        CountryEditContent(navigation, currentViewModel, composer, dirtyWithoutViewModel and 0x7e)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = Ac.c_2(changed, 16, navigation, currentViewModel)
    }
}

