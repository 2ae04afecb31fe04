
/*
 * Builds a client object chosen by a fixed variant number, and draws two alert composables plus
 * theme attribute lookups from the companion. buildClient reads variant once, casts the loosely
 * typed options, callbacks and listener to the types that branch expects, and hands them with
 * context, looper and settings to a matching constructor or factory. Each composable first works
 * out a dirty bit mask from its changed argument and from checks on its inputs. That mask decides
 * whether the body is skipped, which cached lambdas are rebuilt, and what is stored for the next
 * run. requireTypedValue and resolveBoolean both go through resolveTypedValue, which resolves the
 * attribute against the context's theme.
 */
package app.ui.alert

import A0.M_2
import A0.w_2
import C4.d_2
import I8.H_2
import I8.v_2
import Q4.B_2
import R.U_2
import R.j_2
import Y.g_2
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.ui.alert.actions.AlertActionsContent
import app.ui.alert.dialog.AlertDialogRestart
import app.ui.alert.dialog.DismissDialogAction
import app.ui.alert.items.AlertItemsContent
import app.ui.alert.notification.AlertNotificationRestart
import app.ui.alert.notification.NotificationClickAction
import app.ui.alert.state.PairDerivedValue
import app.ui.alert.util.AlertFormatting
import b1.F_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.A1_2
import com.google.crypto.tink.internal.e
import h0.G0_2
import h0.k
import h0.o_2
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import n1.e_2
import app.compose.x_2
import o9.C_2
import o9.b
import o9.x
import K9.b
import r0.q_2
import t0.p_2
import z4.r_2
import t0.*
import A0.*
import n1.*
import b1.*
import h0.*
import e5.d

/**
 * Alert dialog and alert notification composables, theme attribute helpers and API client building.
 */
class AlertDialogs(@JvmField val variant: Int) {

    /**
     * Dispatches on variant, which is fixed at construction. Variants 0 to 8 have a branch:
     * variant 4 always throws, and any other value ends in UnsupportedOperationException. A cast
     * such as apiOptions as a5.a_2? only checks the type. A null value passes, but a value of
     * another type throws ClassCastException before any client is built.
     */
    fun buildClient(
        context: Context,
        looper: Looper,
        settings: com.google.crypto.tink.internal.q_2,
        apiOptions: Any?,
        callbacks: y4.g_2,
        listener: y4.h_2
    ): y4.c_2 {
        when (variant) {
            3 -> {
                // The cast result is not used further. This branch builds its own Bundle instead
                // of passing apiOptions on.
                apiOptions as a5.a_2?
                val sessionId = settings.e as Int?
                val bundle = Bundle()
                // The requested account and several string entries are stored as explicit nulls,
                // so each key is present in the bundle even without a value.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                // settings.e is read as a nullable Int. The session id key is written only when
                // that value is not null, so without a value the key is absent rather than set to
                // a default.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                // The filled bundle goes to the constructor together with the unchanged context,
                // looper, settings, callbacks and listener.
                return b5.a_2(context, looper, settings, bundle, callbacks, listener)
            }
            4 -> throw A.a_2.j(apiOptions)
            5 -> {
                // A null options value is replaced by a new e5.p_2 built from J4.k(). Only its d
                // field is passed on as configValue.
                val options = apiOptions as e5.p_2?
                val configValue = (options ?: e5.p_2(J4.k())).d
                // Callbacks and listener must both be r_2 here. Any other type fails with
                // ClassCastException.
                val callbacksImpl = callbacks as r_2
                val listenerImpl = listener as r_2
                return T4.k(context, looper, settings, callbacksImpl, listenerImpl, configValue)
            }
            6 -> {
                val options = apiOptions as t4.b_2?
                val callbacksImpl = callbacks as r_2
                val listenerImpl = listener as r_2
                return L4.e_2(context, looper, settings, options, callbacksImpl, listenerImpl)
            }
            7 -> {
                val options = apiOptions as GoogleSignInOptions?
                val callbacksImpl = callbacks as r_2
                val listenerImpl = listener as r_2
                return w4.e_2(context, looper, settings, options, callbacksImpl, listenerImpl)
            }
            else -> {
                // These casts run before the inner when. Any variant that reaches this branch,
                // including ones that end in UnsupportedOperationException, fails first with
                // ClassCastException if callbacks or listener is not r_2.
                val callbacksImpl = callbacks as r_2
                val listenerImpl = listener as r_2
                val client: A4.i_2
                // This inner dispatch covers variants 0, 1, 2 and 8. The outer branches have
                // already consumed 3 to 7, so any other value reaches the throw.
                when (variant) {
                    0 -> {
                        val options = apiOptions as A4.q_2?
                        client = d_2(context, looper, settings, options, callbacksImpl, listenerImpl)
                    }
                    1 -> {
                        // As in the other y4.a_2 branches, the options are only checked by the
                        // cast and not passed to the client.
                        apiOptions as y4.a_2?
                        client = B_2(context, looper, 23, settings, callbacksImpl, listenerImpl, 0)
                    }
                    2 -> {
                        apiOptions as y4.a_2?
                        client = Q4.p_2(context, looper, settings, callbacksImpl, listenerImpl)
                    }
                    8 -> {
                        apiOptions as y4.a_2?
                        client = M4.a_2(context, looper, 126, settings, callbacksImpl, listenerImpl, 0)
                    }
                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
                // Every inner branch that does not throw assigns client, and it is returned
                // unchanged as y4.c_2.
                return client
            }
        }
    }

    companion object {

        const val MODE_NONE = 0x0
        const val MODE_DEFAULT = 0x0

        /**
         * [AlertNotificationContent] as the map's pollution alert calls it: its text ([dialogBodyText])
         * as the title, its pay button's text ([buttonBodyText]) as the body, [colorValue] tinting
         * the icon; a tap runs [onConfirmClickAction].
         */
        @androidx.compose.runtime.Composable
        @JvmName("AlertNotificationContentReadable")
        fun AlertNotificationContent(
            modifier: p_2?,
            dialogBodyText: String,
            buttonBodyText: String,
            alertType: AlertNotificationType,
            colorValue: String?,
            onConfirmClickAction: () -> Unit
        ) = AlertNotificationContent(
            modifier, dialogBodyText, buttonBodyText, alertType, colorValue, onConfirmClickAction,
            androidx.compose.runtime.currentComposer, 0
        )

        /**
         * Full form of the notification composable. The readable overload calls it with changed
         * set to 0. The skip test below needs bits 16, 128 and 8192 from changed, so a call with 0
         * never takes the skip path.
         */
        @JvmStatic
        fun AlertNotificationContent(
            modifier: p_2?,
            title: String?,
            body: String?,
            type: AlertNotificationType,
            iconTintColor: String?,
            onNotificationDismiss: Function0<*>?,
            composer: o_2,
            changed: Int
        ) {
            composer.X(-394676613)
            // Bits 1024, 2048, 2 and 4 are always set. The tint check adds 131072 or 65536, and
            // the dismiss check adds 1048576 or 524288. Example: changed = 8336 (16 + 128 + 8192)
            // with both checks false gives a mask whose 0x92493 part is 599186, so the body may be
            // skipped. If the tint check is true, bit 65536 is missing and the full body runs.
            val dirty = changed or 0xc06 or (if (composer.f(iconTintColor)) 131072 else 65536) or
                    (if (composer.h(onNotificationDismiss)) 1048576 else 524288)
            val resultModifier: p_2?
            // Skip when nothing changed and the composer allows skipping
            if ((0x92493 and dirty) == 599186 && composer.B()) {
                composer.O()
                // On the skip path the caller's modifier is kept and passed to the restart object
                // below.
                resultModifier = modifier
            } else {
                composer.V(-1860298057)
                // The composition local value is cast to Context and later used for parsing title
                // and body. A non-Context value would throw ClassCastException.
                val alertDialogContext = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                val companion = t0.m_2.d
                val cardModifier = androidx.compose.foundation.layout.d_2.b(
                    nb.g_2.b(
                        nd.g_2.g(
                            androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 0.0f, 10f, 7),
                            (K0.c_2.G(composer).f.value as e_2).d,
                            g_2.a(16f),
                            28
                        ),
                        K0.c_2.K(composer).b
                    ),
                    1.0f
                )
                // This theme color and the shape M_2.a form the card background. The same shape is
                // reused for the icon box.
                val surfaceColor = (K0.c_2.F(composer).x0.value as w_2).a
                val rectangleShape = M_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.a(cardModifier, surfaceColor, rectangleShape)
                composer.V(-982668367)
                // Only the dismiss bits decide reuse. The mask 0x380000 equals 1048576 only when
                // the dismiss check chose 1048576 and changed sets neither 524288 nor 2097152.
                val dismissChanged = (dirty and 0x380000) == 1048576
                var cachedClick = composer.K()
                // The click lambda is rebuilt and stored when the dismiss bits say so or when the
                // stored value is k.a. Otherwise the stored NotificationClickAction, including the
                // type it captured, is reused.
                if (dismissChanged || cachedClick == k.a) {
                    cachedClick = NotificationClickAction(type, onNotificationDismiss, 1)
                    composer.f0(cachedClick)
                }
                val onClick = cachedClick as Function0<*>
                composer.p(false)
                // Clicks attach to the whole card modifier, so the tap area covers the icon, the
                // texts and the arrow.
                val clickableModifier = androidx.compose.foundation.a_2.d(backgroundModifier, false, null, onClick, 7)

                //Notification rectangle container
                val rowArrangement = j_2.d
                val verticalAlignment = t0.b_2.G
                // Outer row setup. The node factory and the four setter values read here are
                // reused unchanged by the inner row and the icon box, which repeat the same
                // sequence.
                val rowPolicy = U_2.a(rowArrangement, verticalAlignment, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = t0.a_2.c(composer, clickableModifier)
                val nodeFactory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = S0.i_2.f
                h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                val setLocals = S0.i_2.e
                h0.d_2.Z(composer, rowLocals, setLocals)
                val setKeyHash = S0.i_2.i
                // The key hash is written when composer.O is true or when the stored value differs
                // from the current hash.
                if (composer.O || composer.K() != rowKeyHash) {
                    A.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = S0.i_2.c
                h0.d_2.Z(composer, rowModifier, setModifier)

                //And inner info rectangle container
                val innerModifier = androidx.compose.foundation.layout.a_2.f(companion, 4f)
                // The same 6f value is the inner row's gap and also the arrow's end-side argument
                // further down.
                val spacing = 6f
                val innerPolicy = U_2.a(j_2.g(spacing), verticalAlignment, composer, 54)
                val innerKeyHash = composer.P
                val innerLocals = composer.m()
                val innerRowModifier = t0.a_2.c(composer, innerModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, innerPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, innerLocals, setLocals)
                if (composer.O || composer.K() != innerKeyHash) {
                    A.a_2.t(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                h0.d_2.Z(composer, innerRowModifier, setModifier)

                val pollution = AlertNotificationType.POLLUTION
                // Pollution alerts get a 22f icon box and all other types a 36f one.
                val iconBoxModifier = nb.g_2.b(
                    androidx.compose.foundation.layout.d_2.n(companion, if (type == pollution) 22f else 36f),
                    K0.c_2.K(composer).d
                )
                val tintColor: w_2?
                if (iconTintColor != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a malformed iconTintColor fails this composition.
                    val parsedColor = M_2.c(Color.parseColor(iconTintColor))
                    tintColor = w_2(parsedColor)
                } else {
                    tintColor = null
                }
                //Apply custom background color for the icon box if iconTintColor not null
                composer.V(-1793884282)
                // With no tint string, the box uses the same theme color as the card. Otherwise it
                // uses the parsed tint.
                val boxColor = if (tintColor == null) (K0.c_2.F(composer).x0.value as w_2).a else tintColor.a
                composer.p(false)
                val iconBoxBackground = androidx.compose.foundation.a_2.a(iconBoxModifier, boxColor, rectangleShape)
                val boxPolicy = R.p_2.e(t0.b_2.d, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = t0.a_2.c(composer, iconBoxBackground)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKeyHash) {
                    A.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                h0.d_2.Z(composer, boxModifier, setModifier)
                // Pollution icons are drawn at 18f and others at 22f. The size is used only in the
                // NEWS and POLLUTION branch.
                val iconSize = if (type == pollution) 18f else 22f
                val news = AlertNotificationType.NEWS
                val blendFilters = A0.p_2.a
                // There are three cases. Types other than NEWS and POLLUTION fill the box and use
                // AlertFormatting.iconColor. NEWS is aligned, sized and tinted with
                // K0.c_2.F(composer).a(). POLLUTION is aligned and sized with no color filter.
                if (type != news && type != pollution) {
                    composer.V(2131642348)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val painter = A1_2.R(type.iconId, composer, 0)
                    val iconColor = AlertFormatting.iconColor(type, composer)
                    // From SDK level 29 the filter comes from blendFilters.a. Below that, a
                    // PorterDuffColorFilter is built from converted versions of the same color and
                    // mode value.
                    K5.b_2.h(
                        painter, null, fillMaxSize, null, null, 0.0f,
                        A0.o_2(
                            iconColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) blendFilters.a(iconColor, 5)
                            else PorterDuffColorFilter(M_2.u(iconColor), M_2.x(5))
                        ),
                        composer, 432, 56
                    )
                    composer.p(false)
                } else {
                    composer.V(2131065438)
                    val iconAlignment = t0.b_2.w
                    val iconModifier = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.b_2.a.a(companion, iconAlignment),
                        iconSize
                    )
                    val painter = A1_2.R(type.iconId, composer, 0)
                    composer.V(1869867705)
                    val iconFilter: A0.o_2?
                    if (type == pollution) {
                        iconFilter = null
                    } else {
                        val primaryColor = K0.c_2.F(composer).a()
                        iconFilter = A0.o_2(
                            primaryColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) blendFilters.a(primaryColor, 5)
                            else PorterDuffColorFilter(M_2.u(primaryColor), M_2.x(5))
                        )
                    }
                    composer.p(false)
                    K5.b_2.h(painter, "Icon", iconModifier, null, Q0.i_2.d, 0.0f, iconFilter, composer, 24624, 40)
                    composer.p(false)
                }
                composer.p(true)

                // The title is parsed with the Context read earlier. Unlike the body, a null title
                // is handed to parse as is.
                val titleText = AlertFormatting.parse(title, alertDialogContext, composer, 2)
                if (!(1.0f > 0.0)) {
                    val message = StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero")
                        .toString()
                    throw IllegalArgumentException(message.toString())
                }
                // The weight is always 1.0f, because 1.0f never exceeds Float.MAX_VALUE. The true
                // argument is passed with it to LayoutWeightElement.
                val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                val titleBaseStyle = K0.c_2.M(composer).c()
                val titleLineHeight = j3.q_2.G(17)
                // The title style starts from the theme text style, with 14 and 17 run through
                // j3.q_2.G as the overridden values.
                val titleStyle = F_2.a(titleBaseStyle, 0L, j3.q_2.G(14), null, 0L, titleLineHeight, null, 16646141)
                val titleColor = (K0.c_2.F(composer).O0.value as w_2).a
                J4.g_2.h(
                    weight, titleText, w_2(titleColor), 0.0f, null, titleStyle, false, 0, true, 0, m1.g_2(5),
                    composer, 100687872, 712
                )

                //Resolve optional body text if not null
                composer.V(-1793824721)
                // A null body skips parsing and shows an empty text.
                val bodyText = if (body == null) null else AlertFormatting.parse(body, alertDialogContext, composer, 2)
                composer.p(false)
                val bodyBaseStyle = K0.c_2.M(composer).h()
                val bodyLineHeight = j3.q_2.G(12)
                val bodyStyle = F_2.a(
                    bodyBaseStyle, 0L, j3.q_2.G(12), null, 0L, bodyLineHeight, m1.e_2(0, m1.d_2.c), 15597565
                )
                val bodyColor = (K0.c_2.F(composer).y0.value as w_2).a
                // A null body ends up as an empty string, so the body text slot is always emitted.
                J4.g_2.h(null, bodyText ?: "", w_2(bodyColor), 0.0f, null, bodyStyle, false, 0, false, 0, null, composer, 0, 2009)

                composer.V(-1793808855)
                // The trailing arrow is drawn only for pollution alerts, tinted with the same
                // theme color as the body text.
                if (type == pollution) {
                    val arrowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.d(companion, 12f),
                        0.0f, 0.0f, spacing, 0.0f, 11
                    )
                    val arrowPainter = A1_2.R(2131231143, composer, 6)
                    val arrowColor = (K0.c_2.F(composer).y0.value as w_2).a
                    K5.b_2.h(
                        arrowPainter, "Icon", arrowModifier, null, null, 0.0f,
                        A0.o_2(
                            arrowColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) blendFilters.a(arrowColor, 5)
                            else PorterDuffColorFilter(M_2.u(arrowColor), M_2.x(5))
                        ),
                        composer, 432, 56
                    )
                }
                androidx.car.app.serialization.f_2.u(composer, false, true, true)
                // After a full run the restart object receives the companion modifier rather than
                // the caller's modifier.
                resultModifier = companion
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart object gets the original changed value, not the computed dirty mask,
                // together with the current arguments.
                scope.d = AlertNotificationRestart(
                    resultModifier, title, body, type, iconTintColor, onNotificationDismiss, changed
                )
            }
        }

        @JvmStatic
        fun AlertDialogContent(
            modifier: p_2?,
            content: AlertDialogContentModel?,
            onNotificationDismissed: Function1<*, *>?,
            composer: o_2,
            changed: Int
        ) {
            composer.X(839430714)
            // Bits 2 and 4 are always set. The content check adds 32 or 16, and the dismiss check
            // adds 256 or 128. Example: changed = 0 with both checks false gives 150, and 150 and
            // 0x93 is 146, so the body may be skipped. If content is flagged, the value is 166,
            // masked to 130, and the body runs.
            val dirty = changed or 6 or (if (composer.h(content)) 32 else 16) or
                    (if (composer.h(onNotificationDismissed)) 256 else 128)
            val resultModifier: p_2?
            // Skip when nothing changed and the composer allows skipping
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
                resultModifier = modifier
            } else {
                composer.V(-1860298057)
                val alertDialogContext = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                var items: Collection<*>? = null
                val genericData = content?.genericData
                // Items and derived state come from genericData only when it is a Pair. Any other
                // value gives a null pair.
                val pair = genericData as? Pair<*, *>
                val stateKey = content?.genericData
                composer.V(-485697879)
                // The derived state is rebuilt and stored whenever the check on genericData
                // reports a change or the stored value is k.a.
                val keyChanged = composer.f(stateKey)
                var cachedState = composer.K()
                val empty = k.a
                if (keyChanged || cachedState == empty) {
                    cachedState = h0.d_2.G(PairDerivedValue(22, pair))
                    composer.f0(cachedState)
                }
                val derivedState = cachedState as G0_2<*>
                composer.p(false)
                val pairValue = pair?.second
                // Only a List in the pair's second slot supplies items. Otherwise alertItems falls
                // back to H_2.d.
                if (pairValue is List<*>) {
                    items = pairValue
                }
                val alertItems = items ?: H_2.d

                //Create mutable list of the alert items once
                composer.V(-485685823)
                var cachedList = composer.K()
                // The mutable list is filled only when the stored value is k.a. Later runs with
                // different content keep the list from the first run.
                if (cachedList == empty) {
                    val list = q_2<Any?>()
                    list.addAll(v_2.I(*alertItems.toTypedArray()))
                    composer.f0(list)
                    cachedList = list
                }
                val changeableContent = cachedList as q_2<*>
                composer.p(false)

                composer.V(-485676051)
                // The dismiss lambda is rebuilt when the dismiss bits of the mask equal 256, or
                // when the check on content reports a change.
                val dismissChanged = ((dirty and 0x380) == 256) or composer.h(content)
                var cachedDismiss = composer.K()
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = DismissDialogAction(onNotificationDismissed, content, 2)
                    composer.f0(cachedDismiss)
                }
                val onDismiss = cachedDismiss as Function0<*>
                composer.p(false)
                // The items content receives the same mutable list that the actions content gets,
                // so both read one shared list.
                val itemsContent = p0.b_2.c(
                    1599878899,
                    AlertItemsContent(17, alertDialogContext, derivedState, changeableContent, false),
                    composer
                )
                // The actions content gets both the immutable alertItems and the shared mutable
                // list, plus the content model and the dismiss callback.
                val actionsContent = p0.b_2.c(
                    1662287729,
                    AlertActionsContent(alertDialogContext, alertItems, changeableContent, content, onNotificationDismissed, 9),
                    composer
                )
                val companion = t0.m_2.d
                // The companion modifier, the dismiss lambda and the two content blocks are passed
                // on here. Like the notification, the restart object then receives the companion
                // modifier.
                x_2.a(
                    companion, onDismiss, true, null, null, null, null, null, null, itemsContent, actionsContent,
                    composer, 805306758, 6, 504
                )
                resultModifier = companion
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = AlertDialogRestart(resultModifier, content, onNotificationDismissed, changed, 1)
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun t9.a_2.checkAccess(from: t9.b_2, scopeOwner: l9.f_2, name: K9.f_2) {
            if (this == t9.a_2.a) {
                return
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun t9.a_2.checkAccessWithPackage(from: t9.b_2, scopeOwner: l9.F_2, name: K9.f_2) {
            val packageFqName = (scopeOwner as C_2).x.b()
            val nameString = name.b()
            if (this == t9.a_2.a) {
                return
            }
        }

        @JvmStatic
        fun resolveTypedValue(
            attributeResId: Int, context: Context
        ): TypedValue? {
            val tv = TypedValue()
            // The true argument asks the theme to resolve references. The method returns null when
            // the attribute is not set in the theme.
            val resolved = context.theme.resolveAttribute(attributeResId, tv, true)
            return if (resolved) {
                tv
            } else null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            val tv = resolveTypedValue(attributeResId, context)
            // The default is returned when the attribute is missing or is not of the boolean type.
            // Otherwise any non-zero data counts as true.
            return if (tv == null || tv.type != TypedValue.TYPE_INT_BOOLEAN) {
                defaultValue
            } else tv.data != 0
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun requireTypedValue(
            context: Context, attributeResId: Int, functionName: String
        ): TypedValue {
            val tv = resolveTypedValue(attributeResId, context)
            if (tv != null) {
                return tv
            }
            // getResourceName throws Resources.NotFoundException for an id unknown to the
            // resources, so that exception replaces the IllegalArgumentException.
            val attributeResName = context.resources.getResourceName(attributeResId)
            // The message names the calling function and the attribute's resource name, so the
            // caller can see which theme attribute is missing.
            throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You "
                            + "can either set the attribute in your theme or update your theme to inherit from "
                            + "Theme.MaterialComponents (or a descendant).",
                    functionName,
                    attributeResName
                )
            )
        }
    }
}
