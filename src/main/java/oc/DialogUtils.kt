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


import o.b1_2
import app.compose.x_2

import t0.m_2
import t0.p_2

import t0.*
import A0.*
import n1.*
import b1.*
import h0.*
import d5.*
import com.google.android.gms.common.api.d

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
    val dirty = (if (argumentDefault != 0) dirtyBase or 0x30 else dirtyBase or (if (composer.f(navArgument)) 32 else 16)) or
        (if (composer.g(isUpdate)) 256 else 128) or 0x400
    // Only 0x492 passes: bit 0 clear and the low bit set in the navigation, argument and isUpdate
    // slots. The view model slot is forced to 0x400 above and is outside the mask.
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        // When bit 0 of changed is set and composer.z() is false, default initialization is
        // skipped. The passed argument and view model are then kept as they are.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        } else {
            // The argument becomes null only on the initialization path, when defaults bit 2 is
            // set.
            if (argumentDefault != 0) {
                currentArgument = null
            }
            composer.W(1890788296)
            val owner = x2.a_2.a(composer)
            // Composing without a ViewModelStoreOwner throws IllegalStateException instead of
            // returning null.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = b1_2.e(owner, composer)
            composer.W(1729797275)
            val extras: w2.c_2 = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else w2.a_2.b
            val created = nd.h_2.f(qb.d_2::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            currentViewModel = created as qb.d_2
        }
        // The view model may have been replaced by a new instance, so its old change bits at
        // 0x1c00 are cleared before they are passed on.
        val dirtyWithoutViewModel = dirty and 0x1c00.inv()
        composer.q()
        // A null view model throws NullPointerException here. On the creation path
        // currentViewModel is always set.
        val state = currentViewModel!!.uiState.value as AuthTermsOfServiceState
        // Shifting by 3 moves each Screen slot to its place in the Content call. The argument slot
        // 0x70 becomes 0x380 and the isUpdate slot 0x380 becomes 0x1c00, so 0x20 becomes 256.
        // Navigation stays at 0xe. State and view model slots are passed as 0, so Content checks
        // those two itself.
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
        // When isUpdate is false the prefix is empty, so the plain header key is used.
        val keyPrefix = if (isUpdate) "expiredUpdated_" else ""
        val effectKey = true
        composer.V(-981047333)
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
        // The key is the constant true, so it never changes between passes.
        h0.d_2.g(composer, effectKey, initEffect)
        val acceptedSettings = state.agreedWithTos
        composer.V(-981032674)
        // The settings effect is rebuilt when settings, state or viewModel report a change, or
        // when the navArgument slot reads 256.
        val invalidSettings = composer.h(settings) or composer.h(state) or composer.h(viewModel) or ((dirty and 0x380) == 256)
        var cachedSettings = composer.K()
        if (invalidSettings || cachedSettings == empty) {
            val effect = Ec.g_2(settings, state, viewModel, navArgument, null, 9)
            composer.f0(effect)
            cachedSettings = effect
        }
        val settingsEffect = cachedSettings as Function2<Any?, Any?, Any?>
        composer.p(false)
        // settings and state.v are passed alongside the effect.
        h0.d_2.i(settings, acceptedSettings, settingsEffect, composer)
        val navigationEnabled: Boolean
        // Without an activity, navigation stays enabled.
        if (activity != null) {
            app.adapter.ResourceStyles
            navigationEnabled = activity.shouldConfirmExit(false)
        } else {
            navigationEnabled = true
        }
        val header = yd.a_2.i(Ra.b_2.u("termsAndConditions_", keyPrefix, "text_header"), context, composer, 2)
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

fun CountryEditContent(navigation: B_2?, viewModel: b_2?, composer: o_2, changed: Int) {
    composer.X(-186015338)
    val dirtyNavigation = if ((changed and 6) == 0) changed or (if (composer.h(navigation)) 4 else 2) else changed
    val dirty = if ((changed and 0x30) == 0) dirtyNavigation or (if (composer.h(viewModel)) 32 else 16) else dirtyNavigation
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
        // The init effect is rebuilt when any of the four captured values reports a change.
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

fun CountryEditScreen(navigation: B_2?, viewModel: b_2?, composer: o_2, changed: Int) {
    var currentViewModel = viewModel
    composer.X(-1067450397)
    val dirty = (if (composer.h(navigation)) 4 else 2) or changed or 0x10
    // Only 18 (0x12) passes: bit 0 clear, navigation reporting 2, and the view model slot forced
    // to 0x10 above.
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
        // The view model may have been replaced by a new instance, so its old change bits are
        // cleared before they are passed on.
        val dirtyWithoutViewModel = dirty and 0x70.inv()
        composer.q()
        // The mask 0x7e drops bit 0, and the view model bits were cleared above, so only the
        // navigation bits 0xe reach CountryEditContent.
        CountryEditContent(navigation, currentViewModel, composer, dirtyWithoutViewModel and 0x7e)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = Ac.c_2(changed, 16, navigation, currentViewModel)
    }
}

