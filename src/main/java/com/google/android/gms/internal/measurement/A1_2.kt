package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import alerts.AutoStopDialogType
import app.nav.destinations.AlertDialogHost
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import slots.compiledForm

/**
 * Statics that R8 merged into one class: SafeParcelReader of play-services-basement, painterResource
 * and the lazy lists and visibility animation of Compose, and the graph builders of
 * navigation-compose, and the app's own alert dialog helpers (d0, e0, f0). The members taking a
 * Composer are called with an explicit composer.
 */
object A1_2 {
    /** kotlin-reflect: whether [type] is a suspend function type. */
    @JvmStatic
    fun N(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): Boolean = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.isSuspendFunctionType(type)

    /** kotlin-reflect: the receiver type of a function type. */
    @JvmStatic
    fun I(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.KotlinType? = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.getReceiverTypeFromFunctionType(type)

    /** kotlin-reflect: the context receiver types of a function type. */
    @JvmStatic
    fun D(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): List<kotlin.reflect.jvm.internal.impl.types.KotlinType> = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.getContextReceiverTypesFromFunctionType(type)

    /** kotlin-reflect: the value parameter types of a function type. */
    @JvmStatic
    fun J(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): List<kotlin.reflect.jvm.internal.impl.types.TypeProjection> = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.getValueParameterTypesFromFunctionType(type)

    /** kotlin-reflect: the return type of a function type. */
    @JvmStatic
    fun L(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.KotlinType = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.getReturnTypeFromFunctionType(type)

    /** kotlin-reflect: a function type of these parts (createFunctionType, without parameter names). */
    @JvmStatic
    fun n(
        builtIns: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns,
        annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations,
        receiverType: kotlin.reflect.jvm.internal.impl.types.KotlinType?,
        contextReceiverTypes: List<kotlin.reflect.jvm.internal.impl.types.KotlinType>,
        parameterTypes: List<Any?>,
        returnType: kotlin.reflect.jvm.internal.impl.types.KotlinType,
        suspendFunction: Boolean,
    ): kotlin.reflect.jvm.internal.impl.types.SimpleType = kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt.createFunctionType(
        builtIns, annotations, receiverType, contextReceiverTypes,
        parameterTypes.map { it as kotlin.reflect.jvm.internal.impl.types.KotlinType }, null, returnType, suspendFunction,
    )

    // ---- SafeParcelReader ----

    /** validateObjectHeader(parcel): the end position of the object. */
    @JvmStatic
    fun k0(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /** ensureAtEnd(parcel, end). */
    @JvmStatic
    fun x(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    /** skipUnknownField(parcel, header). */
    @JvmStatic
    fun g0(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /** readSize(parcel, header). */
    @JvmStatic
    fun Y(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

    /** Checks that a field read with readSize has the expected size. */
    @JvmStatic
    fun m0(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            throw SafeParcelReader.ParseException(
                "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel,
            )
        }
    }

    /** Reads the size of the field and checks that it is the expected one. */
    @JvmStatic
    fun n0(parcel: Parcel, header: Int, expected: Int) = m0(parcel, SafeParcelReader.readSize(parcel, header), expected)

    /** readBoolean(parcel, header). */
    @JvmStatic
    fun T(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    /** readInt(parcel, header). */
    @JvmStatic
    fun W(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    /** readLong(parcel, header). */
    @JvmStatic
    fun X(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

    /** createBundle(parcel, header). */
    @JvmStatic
    fun l(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)

    /** createByteArray(parcel, header). */
    @JvmStatic
    fun m(parcel: Parcel, header: Int): ByteArray? = SafeParcelReader.createByteArray(parcel, header)

    /** createIntegerList(parcel, header). */
    @JvmStatic
    fun p(parcel: Parcel, header: Int): ArrayList<Int>? = SafeParcelReader.createIntegerList(parcel, header)

    /** createParcelable(parcel, header, creator). */
    @JvmStatic
    fun <T : Parcelable> q(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /** createString(parcel, header). */
    @JvmStatic
    fun r(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    /** createStringList(parcel, header). */
    @JvmStatic
    fun t(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)

    /** createTypedList(parcel, header, creator). */
    @JvmStatic
    fun <T> v(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    // ---- Compose ----

    /** painterResource(id). */
    @JvmStatic
    fun R(id: Int, composer: Composer, changed: Int): Painter = composed(composer, changed) { painterResource(id) }

    /**
     * Shows the content while visible is true, fading and expanding it in and out (AnimatedVisibility
     * with its default transitions); label is not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        label: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(visible, modifier ?: Modifier, content = compiledForm<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment);
     * a null argument takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        unused: Any?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        reverseLayout: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer, changed) {
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = compiledForm<LazyListScope.() -> Unit>(content),
        )
    }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment);
     * a null argument takes the default.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun f(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        unused: Any?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        reverseLayout: Boolean,
        content: LazyListScope.() -> Unit,
    ) = LazyRow(
        modifier = modifier ?: Modifier,
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement ?: if (!reverseLayout) Arrangement.Start else Arrangement.End,
        verticalAlignment = verticalAlignment ?: Alignment.Top,
        content = content,
    )

    // ---- navigation-compose ----

    /** composable(route, arguments, content) of navigation-compose. */
    @JvmStatic
    fun j(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) = builder.composable(route, arguments, content = content)

    /** navigation(startDestination, route, builder) of navigation-compose. */
    @JvmStatic
    fun P(builder: NavGraphBuilder, startDestination: String, route: String, block: NavGraphBuilder.() -> Unit) =
        builder.navigation(startDestination, route, builder = block)

    // ---- The app's alert dialogs (own code R8 placed here) ----

    /** Shows [text] in an info dialog with one button on [host]. */
    @JvmStatic
    fun d0(host: AlertDialogHost, text: String) {
        host.show(AlertDialogContentModel(text = text, type = AutoStopDialogType.INFO))
    }

    /** The same info dialog as [d0]. */
    @JvmStatic
    fun e0(host: AlertDialogHost, text: String) = d0(host, text)

    /**
     * Asks [text] in a yes/no dialog on [host]: [textYes] runs [onConfirm], [textNo] runs
     * [onDismiss]; [params] fill the text's placeholders. [mask] is the compiled default mask of
     * the callers, who pass every argument, so it is not consulted.
     */
    @JvmStatic
    fun f0(
        host: AlertDialogHost,
        text: String,
        textYes: String,
        textNo: String,
        params: Map<String, String>?,
        showCloseButton: Boolean,
        verticalButtons: Boolean,
        onDismiss: (() -> Unit)?,
        onConfirm: (() -> Any?)?,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ) {
        host.show(
            AlertDialogContentModel(
                text = text,
                textYes = textYes,
                textNo = textNo,
                params = params,
                showCloseButton = showCloseButton,
                verticalButtons = verticalButtons,
                type = AutoStopDialogType.QUESTION,
                onConfirm = onConfirm?.let { confirm -> { confirm() } },
                onDismiss = onDismiss,
            )
        )
    }

    /** The app's radio button: selected in [color] (packed); a tap reports the opposite of [selected]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
        color: Long,
        onChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composed(composer, 0) {
        androidx.compose.material.RadioButton(
            selected = selected,
            onClick = { (onChange as (Boolean) -> Unit).invoke(!selected) },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            colors = androidx.compose.material.RadioButtonDefaults.colors(selectedColor = A0.w_2(color)),
        )
    }

    /** Runs a composable block with the caller's composer and change flags. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> composed(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R).invoke(composer, changed)
}
