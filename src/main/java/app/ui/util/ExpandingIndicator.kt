/*
 * A composable extension on UiUtils.Companion draws an indicator whose width and visibility are
 * held in three remembered states, plus a getter that returns a static instance. The composable
 * either skips and keeps the caller's modifier, or it rebuilds. When it rebuilds, it sets the
 * width to 288, fills each remembered slot that still holds the empty value, picks a target width,
 * starts an effect keyed on the activity and the visibility, and composes its content while
 * visible. Both branches end by storing a restart lambda built from the current arguments.
 */
package app.ui.util

import Ua.p
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentStatusType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import lt.torvabex.presentation.core.citizen.data.CitizenCardState
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import t0.*
import A0.*
import n1.*
import b1.*
import h0.*
import D2.*
import ac.*
import bc.*
import dc.*
import ec.*
import mc.*
import a.*
import ba.*
import ca.*
import D9.*
import K9.*
import k9.*
import l9.*
import o9.*
import S9.*
import Z9.*
import V6.*
import o6.*
import j7.a
import Vb.i
import T0.a
import T0.c
import J4.b
import r3.h

/**
 * Moved out of UiUtils unchanged: an animated indicator that nothing in the app calls (only its
 * restart lambda Qb.a_2). Its visibility effect (Qb.b_2) and its content (Dc.m_2) are missing and
 * nothing shows what they do, so this file stays in pending-sources.txt.
 */
        fun UiUtils.Companion.ExpandingIndicator(modifier: t0.p_2?, expanded: Boolean, progress: Float?, width: Float, composer: h0.o_2, changed: Int) {
            val policy = h0.O_2.x
            var resolvedWidth = width
            composer.X(1616386167)
            val resultModifier: t0.p_2?
            if (((changed or 6 or (if (composer.g(expanded)) 32 else 16) or (if (composer.f(progress)) 256 else 128) or 0xc00) and 0x493) == 1170
                    && composer.B()) {
                composer.O()
                resultModifier = modifier
            } else {
                // The passed width is replaced on every rebuild, so the states and the restart
                // lambda below all see 288.
                resolvedWidth = 288f
                composer.V(1710254309)
                composer.V(-1860298057)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                val activity: MainActivity? = yd.a_2.d(context)
                composer.p(false)
                composer.V(-506335228)
                var cachedOffset = composer.K()
                val empty = h0.k.a
                // The slot is filled only when it still holds the empty value, so later passes
                // reuse the same offset state.
                if (cachedOffset == empty) {
                    cachedOffset = h0.d_2.O(0.0f)
                    composer.f0(cachedOffset)
                }
                val offsetState = cachedOffset as h0.X_2
                var cachedWidth = h1.r_2.c(-506333374, composer, false)
                if (cachedWidth == empty) {
                    cachedWidth = h0.d_2.R(n1.e_2(resolvedWidth), policy)
                    composer.f0(cachedWidth)
                }
                val widthState = cachedWidth as h0.U_2<Any?>
                composer.p(false)
                composer.V(-506330502)
                // The target width depends on the offset. Above 0.1 it is the stored width's d
                // minus twice b(). Otherwise it is 1.5 times resolvedWidth, which is 1.5 × 288 =
                // 432.
                val targetWidth = if (offsetState.h() > 0.1f) {
                    (widthState.value as n1.e_2).d - (composer.k(dc.b_2.a) as dc.a_2).b() * 2
                } else {
                    1.5f * resolvedWidth
                }
                composer.p(false)
                val animatedWidth = L.f_2.a(targetWidth, L.d_2.q(700, 0, null, 6), "Width animation", composer, 432, 8)
                composer.V(-506321692)
                var cachedVisible = composer.K()
                if (cachedVisible == empty) {
                    cachedVisible = h0.d_2.R(expanded, policy)
                    composer.f0(cachedVisible)
                }
                val visibleState = cachedVisible as h0.U_2<Any?>
                composer.p(false)
                // The indicator counts as visible when expanded is true or the remembered
                // visibility value is true.
                val visible = expanded || (visibleState.value as Boolean)
                composer.V(-506317629)
                // The effect is rebuilt when either key check reports a change or the slot is
                // still empty. Otherwise the remembered effect is reused.
                val effectInvalid = composer.h(activity) or composer.g(visible)
                var cachedEffect = composer.K()
                if (effectInvalid || cachedEffect == empty) {
                    cachedEffect = Qb.b_2(activity, visible, null, 0)
                    composer.f0(cachedEffect)
                }
                val visibilityEffect = cachedEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, visible, visibilityEffect)
                // The content gets the same expanded-or-remembered flag and reads all three states
                // together with the animated width.
                A1_2.b(expanded || (visibleState.value as Boolean), null, null,
                        p0.b_2.c(-181406618, Dc.m_2(widthState, progress, animatedWidth, offsetState, visibleState), composer),
                        composer, 3072, 6)
                // On this branch the caller's modifier is not used. The fixed t0.m_2.d is handed
                // on instead.
                resultModifier = t0.m_2.d
            }
            val scope = composer.t()
            // The restart lambda is stored only when t() returns a scope. It is given
            // resolvedWidth, not the width that was passed in.
            if (scope != null) {
                scope.d = Qb.a_2(resultModifier, expanded, progress, resolvedWidth, changed)
            }
        }

/**
 * Moved out of UiUtils unchanged: a shared-instance getter that nothing calls; its library class
 * Z5.g_2 and static c() are unidentified, so it waits here with ExpandingIndicator.
 */
        fun UiUtils.Companion.getSharedInstance(): Z5.g_2 {
            // Each call goes straight to the static c(), and nothing is stored in this file.
            return Z5.g_2.c()
        }
