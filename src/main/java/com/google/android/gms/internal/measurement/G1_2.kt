package com.google.android.gms.internal.measurement

import android.os.Parcel
import android.os.Parcelable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import analytics.AnalyticsTracker
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * R8-merged static holder. The members here are Room's column lookup and SafeParcelWriter's
 * writers; the holder's other members belong to other libraries, or to the app (G).
 */
object G1_2 {
    /** Room: the index of column [name] in [statement]'s result, or an exception. */
    @JvmStatic
    fun z(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** SafeParcelWriter: opens a variable-length field [id] (20293 = object header); returns its start. */
    @JvmStatic
    fun c0(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** SafeParcelWriter: closes the field opened at [start], filling in its length. */
    @JvmStatic
    fun f0(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /** SafeParcelWriter: header of field [id] with a fixed [size] in bytes. */
    @JvmStatic
    fun h0(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(size shl 16 or id)
        }
    }

    @JvmStatic
    fun X(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    @JvmStatic
    fun W(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    // ---- the app's own composables merged into this holder ----

    /**
     * The app's checkbox: a box in [color] (packed; the default box colour when the mask defaults
     * it) reporting changes to [onCheckedChange]; with [iconRes] (an error mark) that icon is shown
     * in the box's place.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: androidx.compose.ui.Modifier?,
        checked: Boolean,
        enabled: Boolean,
        iconRes: Int?,
        color: Long,
        onCheckedChange: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = app.compose.ComposableCalls.run(composer, 0) {
        val onChange = onCheckedChange as (Boolean) -> Unit
        val boxModifier = modifier ?: androidx.compose.ui.Modifier
        if (iconRes != null) {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(iconRes),
                contentDescription = "Icon",
                modifier = boxModifier,
            )
        } else {
            val colors = if (defaults and 16 != 0) {
                androidx.compose.material.CheckboxDefaults.colors()
            } else {
                androidx.compose.material.CheckboxDefaults.colors(checkedColor = A0.w_2(color))
            }
            androidx.compose.material.Checkbox(checked, onChange, boxModifier, enabled, colors = colors)
        }
    }

    /**
     * Measures [text] in [style] on one line and reports its width in pixels to [onMeasured]
     * whenever either changes.
     */
    @androidx.compose.runtime.Composable
    fun F(text: String, style: androidx.compose.ui.text.TextStyle, onMeasured: (Int) -> Unit) {
        val measurer = androidx.compose.ui.text.rememberTextMeasurer()
        androidx.compose.runtime.LaunchedEffect(text, style) {
            onMeasured(measurer.measure(text, style, maxLines = 1, softWrap = false).size.width)
        }
    }

    /** The app's own: tells the Android Auto screens that the app's state changed, so they reload. */
    @JvmStatic
    fun G(tracker: AnalyticsTracker) {
        tracker.sendNotification(lt.torvabex.data.local.type.PushNotificationType.ANDROID_AUTO_RELOAD_NEEDED, null)
    }

    /** AndroidX core: the drawable resource [id] of [context] (ContextCompat.getDrawable). */
    @JvmStatic
    fun A(id: Int, context: android.content.Context): android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, id)

    /** Compose UI: the string resource [id] (stringResource). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun M(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** [M] as the compiled code calls it, with the composer after the argument. */
    @JvmStatic
    fun M(id: Int, composer: androidx.compose.runtime.Composer): String =
        app.compose.ComposableCalls.run(composer, 0) { M(id) }
    /**
     * Mapbox Compose's MapEffect(key1, block): runs the suspend [block] with the MapView of the map
     * it is composed in, and again whenever [key1] changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(key1: Any?, block: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.ComposableCalls.run(composer, 0) {
            val applier = androidx.compose.runtime.currentComposer.applier
            androidx.compose.runtime.LaunchedEffect(key1) {
                val mapView = (applier as com.mapbox.maps.extension.compose.MapboxMapApplier).mapView
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (block as Function3<Any?, Any?, Any?, Any?>).invoke(this, mapView, continuation)
                }
            }
        }

    /** navigation-compose's createNavController(context): a NavHostController with the Compose and dialog navigators. */
    @JvmStatic
    fun v(context: android.content.Context): androidx.navigation.NavHostController =
        androidx.navigation.NavHostController(context).apply {
            navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
            navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
        }

    /**
     * phone_confirmation_code_gsm_screen (MainRoutes case 12): the code of the GSM payment
     * [transactionId] sent to [phoneNumber]; [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(
        navController: androidx.navigation.NavController,
        transactionId: String?,
        phoneNumber: String?,
        isDvOne: Boolean,
        viewModel: app.callback.PhoneConfirmationCodeGsmViewModel?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val screen: @androidx.compose.runtime.Composable () -> Unit = {
            app.nav.routes.RouteScreens.PhoneConfirmationGsm(
                navController, transactionId, phoneNumber, isDvOne, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(),
            )
        }
        (screen as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
