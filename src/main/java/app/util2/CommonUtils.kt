package app.util2

import actions.FadeBoxRestart
import actions.InvokeAction
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import animation.AnimationSpecs
import animation.Animations
import bounds.LayoutTarget
import builders.TransitionBuilder
import closing.Releasable
import coloranim.ColorAnimations
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.E2_2
import com.google.android.gms.internal.measurement.I2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.S1
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.k2_2
import com.google.android.gms.internal.measurement.x2_2
import com.google.android.gms.internal.measurement.zzlk as zzmq
import com.mapbox.bindgen.Value
import com.mapbox.maps.StylePropertyValue
import com.mapbox.maps.StylePropertyValueKind
import common.Toolkit
import config.ColorSettings
import content.SpacingSlot
import controls.Buttons
import corners.Shapes
import database.DatabaseBuilder
import descriptors.ClassifierInfo
import dimen.Spacing
import dimens.ShapeLocals
import dimens.ShapeSet
import direction.ResolvedDirection
import effects.FocusEffect
import expressions.ExpressionBuilder
import expressions.ImageExpressionBuilder
import expressions.StyleExpression
import extras.EmptyExtras
import extras.ViewModelExtras
import focus.FocusControl
import fonts.FontAdjustment
import fonts.FontResolver
import fonts.FontWeights
import graphics.BlendFilters
import graphics.ColorKit
import graphics.TintFilter
import graphics.UiColor
import helpers.AppContexts
import helpers.ServiceColors
import app.compose.screens.SizedLambda as IconButtonRestart
import images.Images
import app.ui.util.UiUtils as Screens
import injection.ViewModelFactories
import interaction.InteractionSource
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import kotlin.text.isBlank
import app.ui.service.ServiceActionInvoker as DrawerButtonRestart
import app.ui.service.ComposeContentLambda as PhoneContent
import lambdas.PrefixEffect
import lambdas.ServiceAction
import app.ui.service.ServiceCallHandler as ServiceButtonsRestart
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import locals.UiLocals
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeProto
import metadata.ValueParameterProto
import modifiers.AlphaModifiers
import modifiers.ClipModifiers
import navigation.NavNode
import navigation.Navigator
import node.NodeSetters
import noops.EmptyAction
import ornament.OrnamentSettings
import ornament.OrnamentSettingsBuilder
import outline.ComposeOutlines
import owners.OwnerLocals
import palette.Palette
import palette.PaletteLocals
import app.phone.verify.PhoneNumberDvOneEnterViewModel as PhoneNumberViewModel
import phonecontent.PhoneBottomContent
import app.actions.ServiceDialogLambda as PhoneContentRestart
import phonescreen.PhoneScreenRestart
import projection.TypeProjections
import props.PropertyRef
import ripple.PressEffects
import runtime.Remembered
import runtime.RuntimeOps
import runtime.UiComposer
import scopes.BoxContent
import sequencing.SequenceBuilders
import slots.ComposableLambdas
import steps.NodeStep
import storage.LazyValue
import substitution.MapSubstitution
import support.ResourceCloser
import tables.TypeTable
import tasks.ScheduledTask
import tasks.TaskQueue
import text.TextLayout
import theme.ThemeLocals
import theme.Typography
import Vb.a_2 as TopBarConfig
import transition.TransitionSpec
import app.navigation3.FontTypefaceLoader
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import values.ExpressionValues
import vector.VectorIcon
import viewmodels.ViewModels
import R.*
import graphics.*
import runtime.*
import metadata.*
import tables.*
import builders.*
import tasks.*
import text.*
import com.google.android.gms.internal.measurement.*

/**
 * A collection of helper functions used across the application: bit operations, protobuf decoding,
 * style value unwrapping, resource handling and UI components.
 */
abstract class CommonUtils {
    abstract fun layoutWithinBounds(
        width: LayoutTarget,
        targetWidth: Float,
        targetHeight: Float,
    )

    companion object {
        const val EMPTY_FLAG = 0
        // Also used as the attribute index in getThemeResourceId, where the array holds one
        // attribute.
        const val NO_VALUE = 0

        @JvmField
        var sharedState: VectorIcon? = null

        /**
         * Extracts a 5-bit value from a source integer at a given bit shift position.
         *
         * @param source The source integer.
         * @param shift The number of bits to right-shift before extracting the value.
         * @return The extracted 5-bit value.
         */
        @JvmStatic
        fun extractBits(source: Int, shift: Int): Int = (source shr shift) and 0x1f

        /**
         * Throws an [IllegalArgumentException] indicating that a required saved state value was not found.
         * @param key The key that was expected to be in the saved state.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            // Always throws; the function never returns normally.
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type " +
                    "or if the saved state was modified unexpectedly."
            )
        }

        /**
         * Gets the expanded type of a type.
         *
         * @param lambdaType The type to expand.
         * @param typeTable The type table.
         * @return The expanded type, or null if it cannot be determined.
         */
        @JvmStatic
        fun getExpandedType(
            lambdaType: TypeProto,
            typeTable: TypeTable,
        ): TypeProto? = when {
            (lambdaType.bits and 256) == 256 -> lambdaType.expandedType
            (lambdaType.bits and 512) == 512 -> typeTable.typeAt(lambdaType.expandedTypeId)
            else -> null
        }

        /**
         * Gets the receiver type of a function.
         *
         * @param functionType The function.
         * @param typeTable The type table.
         * @return The receiver type, or null if it does not exist.
         */
        @JvmStatic
        fun getReceiverType(
            functionType: FunctionProto,
            typeTable: TypeTable,
        ): TypeProto? = when {
            (functionType.bits and 32) == 32 -> functionType.receiverType
            (functionType.bits and 64) == 64 -> typeTable.typeAt(functionType.receiverTypeId)
            else -> null
        }

        /**
         * Gets the return type of a function.
         *
         * @param functionType The function.
         * @param typeTable The type table.
         * @return The return type.
         */
        @JvmStatic
        fun getFunctionReturnType(
            functionType: FunctionProto,
            typeTable: TypeTable,
        ): TypeProto = when {
            (functionType.bits and 8) == 8 -> functionType.returnType
            (functionType.bits and 16) == 16 -> typeTable.typeAt(functionType.returnTypeId)
            else -> throw IllegalStateException(
                "No returnType in ProtoBuf.Function"
            )
        }

        /**
         * Gets the return type of a property.
         *
         * @param property The property.
         * @param typeTable The type table.
         * @return The return type.
         */
        @JvmStatic
        fun getPropertyReturnType(
            property: PropertyProto,
            typeTable: TypeTable,
        ): TypeProto = when {
            (property.bits and 8) == 8 -> property.returnType
            (property.bits and 16) == 16 -> typeTable.typeAt(property.returnTypeId)
            else -> throw IllegalStateException(
                "No returnType in ProtoBuf.Property"
            )
        }

        /**
         * Retrieves a resource ID for an attribute of the activity animation style.
         *
         * @param themeAttrId The resource ID of the attribute.
         * @param context The [Context] used to resolve the attribute.
         * @return The resource ID of the requested attribute, or -1.
         */
        @JvmStatic
        fun getThemeResourceId(
            themeAttrId: Int,
            context: Context,
        ): Int {
            // Reads the attribute from the framework Animation_Activity style, not from the
            // context's theme.
            val theme = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(themeAttrId)
            )

            // Index 0, because a single attribute was requested; -1 comes back when the style does
            // not define it.
            val themeResource = theme.getResourceId(NO_VALUE, -1)
            // The TypedArray is recycled only after the value has been read.
            theme.recycle()
            return themeResource
        }

        /**
         * Gets the type of a value parameter.
         *
         * @param valueParameter The value parameter.
         * @param typeTable The type table.
         * @return The type of the value parameter.
         */
        @JvmStatic
        fun getValueParameterType(
            valueParameter: ValueParameterProto,
            typeTable: TypeTable,
        ): TypeProto = when {
            (valueParameter.bits and 4) == 4 -> valueParameter.type
            (valueParameter.bits and 8) == 8 -> typeTable.typeAt(valueParameter.typeId)
            else -> throw IllegalStateException(
                "No type in ProtoBuf.ValueParameter"
            )
        }

        /**
         * Unwraps a [StylePropertyValue] and requires the result to be a [String].
         *
         * Constants, transitions and expressions are unwrapped first; a result of any other type is rejected.
         *
         * @param stylePropertyValue The [StylePropertyValue] to unwrap.
         * @return The unwrapped value.
         */
        @JvmStatic
        @Suppress("NestedBlockDepth")
        fun unwrapStyleValue(stylePropertyValue: StylePropertyValue): Any {
            // A CONSTANT must unwrap to a String, else UnsupportedOperationException; UNDEFINED
            // fails with IllegalArgumentException instead.
            return when (stylePropertyValue.kind) {
                StylePropertyValueKind.CONSTANT -> {
                    val unwrapped = stylePropertyValue.value.unwrapValue()
                    if (!String::class.java.isInstance(unwrapped)) {
                        throw UnsupportedOperationException(
                            "Requested type String doesn't match ${unwrapped.javaClass.simpleName}"
                        )
                    }
                    unwrapped
                }
                StylePropertyValueKind.TRANSITION -> {
                    val raw = stylePropertyValue.value
                    val transition = when (val contents = raw.contents) {
                        is HashMap<*, *> -> {
                            // Map form: delay and duration are optional keys, and a missing key
                            // leaves the builder's value in place.
                            val builder = TransitionBuilder(5)
                            (contents["delay"] as Value?)?.let { builder.delay = it.contents as Long }
                            (contents["duration"] as Value?)?.let { builder.duration = it.contents as Long }
                            TransitionSpec(builder)
                        }
                        is List<*> -> {
                            val builder = TransitionBuilder(5)
                            // List form is positional: index 0 is the duration and index 1 the
                            // delay; both must hold Long contents or the casts throw.
                            builder.duration = (contents[0] as Value).contents as Long
                            builder.delay = (contents[1] as Value).contents as Long
                            TransitionSpec(builder)
                        }
                        else -> throw UnsupportedOperationException("unable to unwrap to StyleTransition: $raw")
                    }
                    if (!String::class.java.isInstance(transition)) {
                        throw IllegalArgumentException(
                            "Requested type String doesn't match ${TransitionSpec::class.java.simpleName}"
                        )
                    }
                    transition
                }
                StylePropertyValueKind.EXPRESSION -> {
                    val expression = stylePropertyValue.value.toExpression()
                    if (!String::class.java.isInstance(expression)) {
                        throw IllegalArgumentException(
                            "Requested type String doesn't match ${StyleExpression::class.java.simpleName}"
                        )
                    }
                    expression
                }
                StylePropertyValueKind.UNDEFINED -> throw IllegalArgumentException(
                    "Property is undefined"
                )
                else -> throw UnsupportedOperationException(
                    "parsing ${stylePropertyValue.kind} is not supported yet"
                )
            }
        }

        /**
         * Unwraps a [Value] object into its corresponding Java type.
         *
         * This function recursively unwraps nested values in lists and maps.
         *
         * @return The unwrapped value.
         */
        @JvmStatic
        fun Value.unwrapValue(): Serializable {
            // Primitives and arrays are returned as they are, only lists and maps are rebuilt;
            // null contents or any other type throw UnsupportedOperationException.
            return when (val value = this.contents) {
                is Double -> value as Serializable
                is Long -> value as Serializable
                is Boolean -> value as Serializable
                is String -> value as Serializable
                is DoubleArray -> value as Serializable
                is LongArray -> value as Serializable
                is BooleanArray -> value as Serializable
                is List<*> -> ArrayList<Serializable>().apply {
                    // List elements must themselves be Value objects and are unwrapped
                    // recursively.
                    value.forEach {
                        this.add((it as Value).unwrapValue())
                    }
                }
                is HashMap<*, *> -> HashMap<String, Serializable>().apply {
                    // Map entries whose value is null are dropped; keys are cast to String.
                    value.keys.forEach { key ->
                        (value[key] as Value?)?.let { item ->
                            this[key as String] = item.unwrapValue()
                        }
                    }
                }
                else -> throw UnsupportedOperationException(
                    "unable to unwrap Value of content type: ${this.contents?.javaClass?.simpleName}"
                )
            }
        }

        /**
         * Unwraps a [Value] object into a [StyleExpression].
         *
         * Lists are read as an expression name followed by its arguments; "literal" and "image" are handled specially.
         *
         * @return The unwrapped [StyleExpression].
         */
        @JvmStatic
        @Suppress("NestedBlockDepth")
        fun Value.toExpression(): StyleExpression {
            return when (val value = this.contents) {
                is Double -> StyleExpression(value)
                is Long -> StyleExpression(value)
                is Boolean -> StyleExpression(value).also { it.booleanValue = value }
                is String -> StyleExpression(value)
                is List<*> -> {
                    // A list whose first element is not a String stays a plain list expression; an
                    // empty list throws from first().
                    val expressionName = (value.first() as Value).contents as? String
                        ?: return StyleExpression(value)
                    // For literal only the last element is used; when it is neither a list nor a
                    // map, the generic branch below builds a literal from all trailing elements.
                    if (expressionName == "literal") {
                        val literal = (value.last() as Value).contents
                        if (literal is List<*>) {
                            val arguments = ArrayList<StyleExpression>()
                            literal.forEach {
                                arguments.add((it as Value).toExpression())
                            }
                            return ExpressionBuilder("literal").apply { argument(StyleExpression(arguments)) }.build()
                        }
                        if (literal is HashMap<*, *>) {
                            // Map literals are converted twice: each item becomes an expression
                            // and then its raw value, so the stored map holds plain values.
                            val expressions = HashMap<String, StyleExpression>()
                            for ((key, item) in literal) {
                                expressions[key as String] = (item as Value).toExpression()
                            }
                            val rawValues = HashMap<String, Any?>()
                            for ((key, expression) in expressions) {
                                rawValues[key] = ExpressionValues.toRawValue(expression)
                            }
                            return ExpressionBuilder("literal").apply { argument(StyleExpression(rawValues)) }.build()
                        }
                    } else if (expressionName == "image") {
                        // Every element after the name becomes an argument of the image builder.
                        val imageBuilder: ExpressionBuilder = ImageExpressionBuilder("image")
                        value.drop(1).forEach {
                            imageBuilder.argument((it as Value).toExpression())
                        }
                        return imageBuilder.build()
                    }
                    // Any other name becomes an operator with the remaining elements as arguments;
                    // for example ["get", "name"] gives get with one string argument.
                    val builder = ExpressionBuilder(expressionName)
                    value.drop(1).forEach {
                        builder.argument((it as Value).toExpression())
                    }
                    builder.build()
                }
                is HashMap<*, *> -> StyleExpression(value)
                else -> throw UnsupportedOperationException("unable to unwrap to Expression: $this")
            }
        }

        /**
         * Performs a bitwise XOR operation between two [ByteBuffer]s and stores the result in a third buffer.
         *
         * @param destination The [ByteBuffer] to store the result in.
         * @param source1 The first [ByteBuffer] to use in the XOR operation.
         * @param source2 The second [ByteBuffer] to use in the XOR operation.
         * @param length The number of bytes to process.
         */
        @JvmStatic
        fun xorBuffers(
            destination: ByteBuffer,
            source1: ByteBuffer,
            source2: ByteBuffer,
            length: Int,
        ) {
            // All three buffers need length bytes remaining; length 0 passes and does nothing.
            if (length < 0 || source1.remaining() < length || source2.remaining() < length || destination.remaining() < length) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses."
                )
            }

            // Relative get and put advance all three buffer positions by length.
            for (i in 0 until length) {
                destination.put(
                    (source1.get().toUInt() xor source2.get().toUInt()).toByte()
                )
            }
        }

        /**
         * Performs a bitwise XOR operation on two byte arrays within a specified range.
         *
         * @param xOff The offset in the first byte array to start from.
         * @param yOff The offset in the second byte array to start from.
         * @param len The number of bytes to process.
         * @param x The first byte array.
         * @param y The second byte array.
         * @return A new byte array of [len] bytes holding the result.
         */
        @JvmStatic
        fun xorBytesRange(
            xOff: Int,
            yOff: Int,
            len: Int,
            x: ByteArray,
            y: ByteArray,
        ): ByteArray {
            // Written as size - len < offset so offset + len cannot overflow. Example: x of 5
            // bytes, xOff 2 and len 3 pass, since 5 - 3 is not below 2.
            require(!(len < 0 || x.size - len < xOff || y.size - len < yOff)) {
                "That combination of buffers, offsets and length to xor " +
                    "result in out-of-bond accesses."
            }

            val result = ByteArray(len)
            for (i in 0 until len) {
                result[i] = (x[i + xOff].toInt() xor y[i + yOff].toInt()).toByte()
            }
            return result
        }

        /**
         * Performs a bitwise XOR operation on two byte arrays.
         *
         * @param x The first byte array.
         * @param y The second byte array.
         * @return The result of the XOR operation.
         */
        @JvmStatic
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            // Equal lengths are required; two empty arrays give an empty result.
            require(x.size == y.size) { "The lengths of x and y should match." }
            return xorBytesRange(0, 0, x.size, x, y)
        }

        /**
         * Reads a 32-bit varint from a byte array.
         *
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the varint.
         */
        @JvmStatic
        fun readVarint32(data: ByteArray, offset: Int, output: S1): Int {
            var index = offset
            // Single-byte fast path: a non-negative byte has its continuation bit clear and is the
            // whole value, so byte 5 reads back as 5 and the offset advances by one.
            val x = data[index++]
            if (x >= 0) {
                output.a = x.toInt()
                return index
            }

            // Passes the first byte already read and the offset just after it.
            return readVarint32Slow(x.toInt(), data, index, output)
        }

        /**
         * A slow-path implementation of `readVarint32`.
         *
         * @param x The first byte of the varint.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the varint.
         */
        @JvmStatic
        fun readVarint32Slow(
            x: Int,
            data: ByteArray,
            offset: Int,
            output: S1,
        ): Int {
            var index = offset
            var working = x
            var y = data[index++]
            // Drops the continuation bit of the first byte; each later byte adds 7 more bits.
            // Example: bytes 0xAC 0x02 give 0x2C or (2 shl 7) = 300 and advance the offset by 2.
            working = working and 0x7f

            if (y >= 0) {
                output.a = working or (y.toInt() shl 7)
                return index
            }

            working = working or ((y.toInt() and 0x7f) shl 7)
            y = data[index++]

            if (y >= 0) {
                output.a = working or (y.toInt() shl 14)
                return index
            }

            working = working or ((y.toInt() and 0x7f) shl 14)
            y = data[index++]

            if (y >= 0) {
                output.a = working or (y.toInt() shl 21)
                return index
            }

            working = working or ((y.toInt() and 0x7f) shl 21)
            y = data[index++]

            if (y >= 0) {
                output.a = working or (y.toInt() shl 28)
                return index
            }

            // With a shift of 28 only the low 4 bits of the fifth byte stay in the Int; its higher
            // bits are lost.
            working = working or ((y.toInt() and 0x7f) shl 28)

            // Discard upper 32 bits.
            while (true) {
                // Further bytes are skipped up to the first one without the continuation bit, so
                // the offset ends after the whole varint, as when a negative Int was written as
                // ten bytes.
                if (data[index++] >= 0) {
                    output.a = working
                    return index
                }
            }
        }

        /**
         * Reads a 64-bit varint from a byte array.
         *
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the varint.
         */
        @JvmStatic
        fun readVarint64(data: ByteArray, offset: Int, output: S1): Int {
            var index = offset
            // The first byte is sign-extended, so a byte with the continuation bit reads negative
            // and takes the multi-byte path.
            var result: Long = data[index++].toLong()
            if (result >= 0) {
                output.b = result
                return index
            }

            var next = data[index++]
            // Masks the sign-extended first byte back to 7 bits before merging the second byte at
            // shift 7.
            result = (result and 0x7fL) or ((next.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            // Each further byte is merged 7 bits higher, and the loop ends on the first byte
            // without the continuation bit. Bytes 0x80 0x80 0x01 give 1 shl 14 = 16384.
            while (next < 0) {
                next = data[index++]
                shift += 7
                result = result or ((next.toInt() and 0x7f).toLong() shl shift)
            }
            output.b = result
            return index
        }

        /**
         * Reads a 32-bit little-endian integer from a byte array.
         *
         * @param offset The offset to start reading from.
         * @param data The byte array to read from.
         * @return The 32-bit integer.
         */
        @JvmStatic
        fun readFixed32(offset: Int, data: ByteArray): Int {
            // Little-endian: bytes 01 02 03 04 give 0x04030201. The 0xff masks undo the sign
            // extension of each byte before shifting.
            return (data[offset].toInt() and 0xff) or
                (data[offset + 1].toInt() and 0xff shl 8) or
                (data[offset + 2].toInt() and 0xff shl 16) or
                (data[offset + 3].toInt() and 0xff shl 24)
        }

        /**
         * Reads a 64-bit little-endian integer from a byte array.
         *
         * @param offset The offset to start reading from.
         * @param data The byte array to read from.
         * @return The 64-bit integer.
         */
        @JvmStatic
        fun readFixed64(offset: Int, data: ByteArray): Long {
            // Every byte is masked before its shift, so 0xff at offset + 7 becomes the top byte
            // and the result is negative.
            return (data[offset].toLong() and 0xffL) or
                (data[offset + 1].toLong() and 0xffL shl 8) or
                (data[offset + 2].toLong() and 0xffL shl 16) or
                (data[offset + 3].toLong() and 0xffL shl 24) or
                (data[offset + 4].toLong() and 0xffL shl 32) or
                (data[offset + 5].toLong() and 0xffL shl 40) or
                (data[offset + 6].toLong() and 0xffL shl 48) or
                (data[offset + 7].toLong() and 0xffL shl 56)
        }

        /**
         * Reads a UTF-8 string from a byte array.
         *
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the string.
         */
        @JvmStatic
        @Throws(zzmq::class)
        @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
        fun readString(data: ByteArray, offset: Int, output: S1): Int {
            var index = readVarint32(data, offset, output)
            val size = output.a
            // A size read as negative (a varint with the top bit set) is rejected before any
            // bounds arithmetic.
            if (size < 0) {
                throw zzmq(
                    "CodedInputStream encountered an embedded string or message" +
                        " which claimed to have negative size."
                )
            }
            // An empty string skips the bounds check and decoding; the offset only moves past the
            // length varint.
            if (size == 0) {
                output.c = ""
                return index
            }

            P2_2.a
            val bufferSize = data.size
            // Any negative among bufferSize - index - size, index or size sets the sign bit of the
            // OR, so one test catches a negative value or a size running past the array.
            if (bufferSize - index - size or (index or size) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bufferSize, index, size)
                )
            }

            val endWord = index + size
            // Sized to the byte count, which is always enough: one byte yields at most one char,
            // and four bytes yield two.
            val chars = CharArray(size)
            var charsIndex = 0
            // Fast path: copies leading ASCII bytes until the first negative byte, then the
            // general loop takes over.
            while (index < endWord) {
                val b = data[index]
                if (b < 0) {
                    break
                }
                index++
                chars[charsIndex++] = b.toInt().toChar()
            }
            while (index < endWord) {
                val c1 = data[index++].toInt()
                if (c1 >= 0) {
                    chars[charsIndex++] = c1.toChar()
                    // After an ASCII byte inside mixed text, this inner loop drains the following
                    // ASCII run without going through the lead-byte branches.
                    while (index < endWord) {
                        val b = data[index]
                        if (b < 0) {
                            break
                        }
                        index++
                        chars[charsIndex++] = b.toInt().toChar()
                    }
                } else if (c1 < -32) {
                    // A sequence cut off by the declared size counts as invalid UTF-8; bytes after
                    // endWord are never read.
                    if (index >= endWord) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    val c2 = data[index++]
                    // Bytes are signed, so c1 < -32 covers 0x80 to 0xDF; c1 < -62 rejects stray
                    // continuation bytes (0x80 to 0xBF) and the overlong leads 0xC0 and 0xC1.
                    if (c1 < -62 || Toolkit.isNotTrailingByte(c2)) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    chars[charsIndex++] = ((c2.toInt() and 0x3f) or ((c1 and 0x1f) shl 6)).toChar()
                } else if (c1 < -16) {
                    if (index >= endWord - 1) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    val c2 = data[index++]
                    val c3 = data[index++]
                    // Three-byte sequence: after lead 0xE0 the second byte must be at least 0xA0
                    // to rule out overlong forms, and after lead 0xED it must be below 0xA0, so
                    // encoded surrogates U+D800 to U+DFFF are rejected.
                    if (Toolkit.isNotTrailingByte(c2) ||
                        (c1 == -32 && c2 < -96) ||
                        (c1 == -19 && c2 >= -96) ||
                        Toolkit.isNotTrailingByte(c3)
                    ) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    chars[charsIndex++] = (
                        ((c2.toInt() and 0x3f) shl 6) or ((c1 and 0xf) shl 12) or (c3.toInt() and 0x3f)
                        ).toChar()
                } else {
                    // The remaining leads, 0xF0 and up, need three more bytes before endWord.
                    if (index >= endWord - 2) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    val c2 = data[index++]
                    val c3 = data[index++]
                    val c4 = data[index++]
                    // Four-byte sequence: the single shift test rejects a lead byte above 0xF4, an
                    // overlong form (0xF0 followed by a byte below 0x90) and code points above
                    // U+10FFFF (0xF4 followed by a byte above 0x8F); the other clauses require
                    // 10xxxxxx continuation bytes.
                    if (Toolkit.isNotTrailingByte(c2) ||
                        (c2 + 112 + (c1 shl 28)) shr 30 != 0 ||
                        Toolkit.isNotTrailingByte(c3) ||
                        Toolkit.isNotTrailingByte(c4)
                    ) {
                        throw zzmq("Protocol message had invalid UTF-8.")
                    }
                    val codePoint = ((c2.toInt() and 0x3f) shl 12) or ((c1 and 7) shl 18) or
                        ((c3.toInt() and 0x3f) shl 6) or (c4.toInt() and 0x3f)
                    // Code points above U+FFFF become a surrogate pair; 0xD7C0 is 0xD800 minus
                    // 0x10000 shifted right by 10. For U+1F600 the high unit is 0x7D + 0xD7C0 =
                    // 0xD83D and the low unit is 0x200 + 0xDC00 = 0xDE00.
                    chars[charsIndex] = ((codePoint ushr 10) + 0xD7C0).toChar()
                    chars[charsIndex + 1] = ((codePoint and 0x3ff) + 0xDC00).toChar()
                    charsIndex += 2
                }
            }
            // Only the first charsIndex chars are used; the array is longer than the text whenever
            // multibyte sequences were decoded.
            output.c = String(chars, 0, charsIndex)
            // Returns endWord, the end of the declared byte span, not charsIndex, which counts
            // UTF-16 units.
            return endWord
        }

        /**
         * Reads a length-delimited byte string from a byte array.
         *
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the bytes.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun readBytes(data: ByteArray, offset: Int, output: S1): Int {
            val index = readVarint32(data, offset, output)
            val size = output.a
            if (size < 0) {
                throw zzmq(
                    "CodedInputStream encountered an embedded string or message" +
                        " which claimed to have negative size."
                )
            }

            // Checked as size > data.size - index to avoid overflow; a truncated field fails with
            // zzmq.
            if (size > data.size - index) {
                throw zzmq(
                    "While parsing a protocol message, the input ended unexpectedly" +
                        " in the middle of a field.  This could mean either that the" +
                        " input has been truncated or that an embedded message" +
                        " misreported its own length."
                )
            }
            // Zero length stores V1_2.i instead of calling V1_2.f.
            if (size == 0) {
                output.c = V1_2.i
                return index
            }
            output.c = V1_2.f(data, index, size)
            return index + size
        }

        /**
         * Reads a length-delimited message field from a byte array.
         *
         * @param target The target object to read into.
         * @param schema The schema for the target object.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the message field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun readMessageField(
            target: Any,
            schema: E2_2,
            data: ByteArray,
            offset: Int,
            limit: Int,
            output: S1,
        ): Int {
            var index = offset
            // The length is usually one byte; a negative first byte means more varint bytes
            // follow, which the slow path decodes from where this read left off.
            var messageLength = data[index++].toInt()
            if (messageLength < 0) {
                index = readVarint32Slow(messageLength, data, index, output)
                messageLength = output.a
            }
            // Checked against limit rather than data.size, so an embedded message cannot run past
            // its enclosing one.
            if (messageLength < 0 || messageLength > limit - index) {
                throw zzmq(
                    "While parsing a protocol message, the input ended unexpectedly" +
                        " in the middle of a field.  This could mean either that the" +
                        " input has been truncated or that an embedded message" +
                        " misreported its own length."
                )
            }

            // Nesting depth is tracked in output.d across recursive calls; reaching 100 fails the
            // parse.
            output.d++
            if (output.d >= 100) {
                throw zzmq(
                    "Protocol message had too many levels of nesting.  May be malicious." +
                        "  Use setRecursionLimit() to increase the recursion depth limit."
                )
            }

            val end = index + messageLength

            // Parses exactly the bytes from index up to end into target.
            schema.h(
                target,
                data,
                index,
                end,
                output,
            )
            // Restores the depth and leaves target in output.c for the caller; the returned offset
            // is end, whatever schema.h consumed.
            output.d--
            output.c = target

            return end
        }

        /**
         * Reads a group field from a byte array.
         *
         * @param target The target object to read into.
         * @param schema The schema for the target object.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param wireType The end tag of the group.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the group field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun readGroupField(
            target: Any,
            schema: E2_2,
            data: ByteArray,
            offset: Int,
            limit: Int,
            wireType: Int,
            output: S1,
        ): Int {
            // Groups carry no length prefix, so the end tag passed as wireType is what tells the
            // schema where the group stops.
            val messageSchema = schema as x2_2
            var index = offset
            output.d++
            if (output.d >= 100) {
                throw zzmq(
                    "Protocol message had too many levels of nesting.  May be malicious." +
                        "  Use setRecursionLimit() to increase the recursion depth limit."
                )
            }
            index = messageSchema.t(target, data, index, limit, wireType, output)
            output.d--
            output.c = target
            return index
        }

        /**
         * Reads a repeated varint field from a byte array.
         *
         * @param tag The tag of the field.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param target The list to add the values to.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the repeated varint field.
         */
        @JvmStatic
        fun readRepeatedVarint(
            tag: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            target: k2_2,
            output: S1,
        ): Int {
            val list = target as f2_2
            var index = readVarint32(
                data,
                offset,
                output
            )
            // offset points at the value of the first element, not at a tag; it is added before
            // any tag is peeked.
            list.f(output.a)
            // Stops at limit even in the middle of a run; later elements are left to the caller.
            while (index < limit) {
                // Peeks the next tag; nextOffset is used only if that tag repeats this field.
                val nextOffset = readVarint32(
                    data,
                    index,
                    output
                )

                // On a different tag the loop stops with index still on that tag, so the caller
                // reads it again.
                if (tag != output.a) {
                    break
                }

                index = readVarint32(
                    data,
                    nextOffset,
                    output
                )
                list.f(output.a)
            }

            return index
        }

        /**
         * Reads a packed varint field from a byte array.
         *
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param target The list to add the values to.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the packed varint field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun readPackedVarint(
            data: ByteArray,
            offset: Int,
            target: k2_2,
            output: S1,
        ): Int {
            val list = target as f2_2
            val nextOffset = readVarint32(
                data,
                offset,
                output
            )

            // The length prefix gives the byte span of all values, which carry no tags of their
            // own. Example: length 3 with bytes 01 AC 02 yields 1 and 300.
            val limit = nextOffset + output.a
            var index = nextOffset
            while (index < limit) {
                index = readVarint32(
                    data,
                    index,
                    output
                )

                list.f(output.a)
            }

            // A varint that crosses the span leaves index past limit and fails here.
            if (index != limit) {
                throw zzmq(
                    "While parsing a protocol message, the input ended unexpectedly" +
                        " in the middle of a field.  This could mean either that the" +
                        " input has been truncated or that an embedded message" +
                        " misreported its own length."
                )
            }
            return index
        }

        /**
         * Reads a repeated message field from a byte array.
         *
         * @param schema The schema for the repeated message field.
         * @param tag The tag of the field.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param target The list to add the messages to.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the repeated message field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun readRepeatedMessage(
            schema: E2_2,
            tag: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            target: k2_2,
            output: S1,
        ): Int {
            // Each element is a fresh instance from schema.a(), filled by readMessageField and
            // passed to schema.f before it is added.
            val tempTarget = schema.a()
            var index =
                readMessageField(
                    tempTarget,
                    schema,
                    data,
                    offset,
                    limit,
                    output,
                )

            schema.f(tempTarget)

            // output.c holds the latest message, the same object readMessageField leaves there.
            output.c = tempTarget
            target.add(tempTarget)

            // Same peek as readRepeatedVarint: a tag for another field stops the loop with index
            // on that tag.
            while (index < limit) {
                val next = readVarint32(
                    data,
                    index,
                    output
                )

                if (tag != output.a) {
                    break
                }

                val message = schema.a()
                index =
                    readMessageField(
                        message,
                        schema,
                        data,
                        next,
                        limit,
                        output,
                    )

                schema.f(message)

                output.c = message
                target.add(message)
            }

            return index
        }

        /**
         * Builds an [OrnamentSettings] object from the defaults and the given [initializer].
         *
         * @param initializer A lambda function to adjust the settings.
         * @return The created [OrnamentSettings] object.
         */
        @JvmStatic
        fun buildStyle(initializer: OrnamentSettingsBuilder.() -> Unit): OrnamentSettings {
            val builder = OrnamentSettingsBuilder()
            builder.enabled = true
            builder.color = Color.parseColor("#FF1E8CAB")
            builder.position = 8388691
            builder.width = 92.0f
            builder.marginLeft = 4.0f
            builder.marginTop = 4.0f
            builder.marginRight = 4.0f
            builder.secondaryEnabled = true
            // Defaults are set first, so the initializer can override any of them.
            initializer(builder)
            return OrnamentSettings(
                builder.enabled,
                builder.color,
                builder.position,
                builder.width,
                builder.marginLeft,
                builder.marginTop,
                builder.marginRight,
                builder.secondaryEnabled,
            )
        }

        /**
         * Reads an unknown field from a byte array.
         *
         * @param tag The tag of the field.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param unknownFields The [I2] object to store the unknown field in.
         * @param output The [S1] object to store the result in.
         * @return The new offset after reading the unknown field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        @Suppress("NestedBlockDepth")
        fun readUnknownField(
            tag: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            unknownFields: I2,
            output: S1,
        ): Int {
            // The field number is tag ushr 3 and the wire type is the low 3 bits; field number 0
            // is never accepted.
            if (tag ushr 3 == 0) {
                throw zzmq(
                    "Protocol message contained an invalid tag (zero)."
                )
            }

            // Wire types 0 (varint), 1 (64-bit), 2 (length-delimited), 3 (group start) and 5
            // (32-bit) are handled; 4, 6 and 7 fall through to the throw at the end.
            when (tag and 7) {
                0 -> {
                    val next = readVarint64(data, offset, output)
                    unknownFields.d(tag, output.b)
                    return next
                }
                1 -> {
                    // Fixed-width values are read in place and the offset moves exactly 8 bytes.
                    unknownFields.d(tag, readFixed64(offset, data))
                    return offset + 8
                }
                2 -> {
                    val next = readVarint32(data, offset, output)
                    val length = output.a
                    if (length < 0) {
                        throw zzmq(
                            "CodedInputStream encountered an embedded string or message" +
                                " which claimed to have negative size."
                        )
                    }
                    // Compared as length > data.size - next, so a large length cannot overflow the
                    // sum.
                    if (length > data.size - next) {
                        throw zzmq(
                            "While parsing a protocol message, the input ended unexpectedly" +
                                " in the middle of a field.  This could mean either that the" +
                                " input has been truncated or that an embedded message" +
                                " misreported its own length."
                        )
                    }
                    if (length == 0) {
                        unknownFields.d(tag, V1_2.i)
                    } else {
                        unknownFields.d(
                            tag,
                            V1_2.f(data, next, length)
                        )
                    }
                    return next + length
                }
                3 -> {
                    // The group ends at the same field number with wire type 4: start tag 19
                    // (field 2, type 3) expects end tag 20.
                    val endTag = tag and 7.inv() or 4
                    val subFields = I2.a()
                    // Groups share the output.d depth counter with embedded messages, so any mix
                    // of 100 levels fails.
                    output.d++
                    if (output.d >= 100) {
                        throw zzmq(
                            "Protocol message had too many levels of nesting.  May be malicious." +
                                "  Use setRecursionLimit() to increase the recursion depth limit."
                        )
                    }
                    var next2 = offset
                    var fieldTag = 0
                    // Fields inside the group are parsed recursively into subFields until the
                    // matching end tag is read.
                    while (next2 < limit) {
                        next2 = readVarint32(
                            data,
                            next2,
                            output
                        )
                        fieldTag = output.a
                        if (fieldTag == endTag) {
                            break
                        }
                        next2 = readUnknownField(
                            fieldTag,
                            data,
                            next2,
                            limit,
                            subFields,
                            output
                        )
                    }

                    // Depth is restored first; the parse then fails if limit was reached without
                    // the end tag or a nested field ran past limit.
                    output.d--
                    if (next2 > limit || fieldTag != endTag) {
                        throw zzmq(
                            "Failed to parse the message."
                        )
                    }
                    // The group is recorded only after it parsed completely, so a failure adds
                    // nothing to unknownFields.
                    unknownFields.d(tag, subFields)
                    return next2
                }
                5 -> {
                    // Read little-endian; exactly 4 bytes are consumed.
                    unknownFields.d(tag, readFixed32(offset, data))
                    return offset + 4
                }
            }

            throw zzmq(
                "Protocol message contained an invalid tag (zero)."
            )
        }

        /**
         * Skips an unknown field.
         *
         * @param tag The tag of the field.
         * @param data The byte array to read from.
         * @param offset The offset to start reading from.
         * @param limit The limit of the byte array.
         * @param output The [S1] object to store the result in.
         * @return The offset after the unknown field.
         */
        @JvmStatic
        @Throws(zzmq::class)
        fun computeUnknownFieldSize(
            tag: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            output: S1,
        ): Int {
            // Same tag validation as readUnknownField; this variant only returns the offset after
            // the field and stores nothing.
            if (tag ushr 3 == 0) {
                throw zzmq(
                    "Protocol message contained an invalid tag (zero)."
                )
            }

            when (tag and 7) {
                // The varint is read only to advance past it; its value is left in output.b.
                0 -> return readVarint64(data, offset, output)
                1 -> return offset + 8
                2 -> {
                    val next = readVarint32(data, offset, output)
                    val length = output.a
                    // Returns the offset right after the declared payload.
                    return next + length
                }
                3 -> {
                    val endTag = tag and 7.inv() or 4
                    var next2 = offset
                    var fieldTag = 0
                    while (next2 < limit) {
                        next2 = readVarint32(data, next2, output)
                        fieldTag = output.a
                        if (fieldTag == endTag) {
                            break
                        }
                        // Nested fields inside a group are skipped recursively until the matching
                        // end tag.
                        next2 = computeUnknownFieldSize(fieldTag, data, next2, limit, output)
                    }
                    if (next2 > limit || fieldTag != endTag) {
                        throw zzmq(
                            "Failed to parse the message."
                        )
                    }
                    return next2
                }
                5 -> return offset + 4
            }

            throw zzmq(
                "Protocol message contained an invalid tag (zero)."
            )
        }

        /**
         * Row with the "reserve" (unless reservation is disabled for [service]) and "charge" buttons.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @JvmName("ServiceChip")
        fun serviceActionButtons(
            modifier: UiModifier,
            service: MinimalService?,
            onAction: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestartable(-1586430058)
            // Each parameter has a three-bit slot in dirty (modifier bits 1-3, service 4-6,
            // onAction 7-9), where 4 means changed and 2 unchanged. A slot is compared only when
            // the caller left it 0 in changed.
            var dirty = if (changed and 6 == 0) {
                (if (composer.changedValue(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(service)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            // Skips only when all three slots read unchanged (2, 16, 128), bit 0 is clear and the
            // composer allows skipping.
            if (dirty and 0x93 == 146 && composer.canSkip()) {
                composer.skipRest()
            } else {
                composer.beginGroup(-1860298057)
                val context = composer.current(AndroidCompositionLocals_androidKt.b) as Context
                composer.endGroup(false)
                // The button color comes from the service; with no service it stays null.
                val serviceColor = if (service != null) UiColor(ServiceColors.colorOf(service, 3)) else null
                val rowModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10), Alignments.CENTER_VERTICALLY, composer, 6)
                val hash = composer.keyHash
                val locals = composer.localValues()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.beginNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeOps.set(composer, locals, NodeSetters.SET_LOCALS)
                val setHash = NodeSetters.SET_HASH
                // The key hash is written only on insert or when the remembered one differs.
                if (composer.isInserting || composer.remembered() != hash) {
                    ComposeOutlines.applyKeyHash(hash, composer, hash, setHash)
                }
                RuntimeOps.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // The optional reserve button sits in its own group, so the charge button keeps
                // the same place whether or not reserve is shown.
                composer.beginGroup(-1560043987)
                // Reservation is hidden only when disableReservation is exactly true; a null
                // service or a null flag shows the button.
                val reservationDisabled = if (service != null) service.disableReservation == true else false
                val baseModifier = BaseModifier.INSTANCE
                val empty = Remembered.EMPTY
                val rowScope = RowScopeImpl.INSTANCE
                if (!reservationDisabled) {
                    val weighted = rowScope.b(baseModifier, 0.5f, true)
                    val textStyle = (composer.current(ThemeLocals.TYPOGRAPHY) as Typography).body()
                    val label = AppContexts.translate("chargingService_inactive_button_reserve", context, composer, 2)
                    composer.beginGroup(-1560034232)
                    // True when the onAction slot reports changed (256); the remembered
                    // ServiceAction is then rebuilt so it calls the new onAction.
                    val invalid = dirty and 0x380 == 256
                    var reserveAction = composer.remembered()
                    if (invalid || reserveAction === empty) {
                        reserveAction = ServiceAction(1, onAction)
                        composer.storeRemembered(reserveAction)
                    }
                    val onReserve = reserveAction as () -> Unit
                    composer.endGroup(false)
                    Buttons.primaryButton(weighted, false, false, serviceColor, null, label, false, null, textStyle, onReserve, composer, 0, 214)
                }
                composer.endGroup(false)
                val weighted = rowScope.b(baseModifier, 0.5f, true)
                val textStyle = (composer.current(ThemeLocals.TYPOGRAPHY) as Typography).body()
                val label = AppContexts.translate("chargingService_inactive_button_charge", context, composer, 2)
                composer.beginGroup(-1560023300)
                val invalid = dirty and 0x380 == 256
                var chargeAction = composer.remembered()
                if (invalid || chargeAction === empty) {
                    chargeAction = ServiceAction(2, onAction)
                    composer.storeRemembered(chargeAction)
                }
                val onCharge = chargeAction as () -> Unit
                composer.endGroup(false)
                Buttons.primaryButton(weighted, false, false, serviceColor, null, label, false, null, textStyle, onCharge, composer, 0, 214)
                composer.endGroup(true)
            }
            // When the composer returns a restart scope, it gets a block holding the original
            // arguments and changed flags.
            composer.endRestartable()?.block = ServiceButtonsRestart(modifier, service, onAction, changed, 0)
        }

        /**
         * Round drawer button showing either a drawable resource or a vector icon.
         */
        @JvmStatic
        @Suppress("LongParameterList", "UNCHECKED_CAST")
        @JvmName("IconAction")
        fun drawerButton(
            modifier: UiModifier,
            enabled: Boolean,
            iconResId: Int?,
            iconVector: VectorIcon?,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val center = Alignments.CENTER
            composer.beginRestartable(-69832299)
            // modifier and enabled are never compared: their slots are preset to 6 each (0x36).
            var dirty = changed or 0x36
            val iconDefault = defaults and 4
            var icon = iconResId
            if (iconDefault != 0) {
                // With the icon default bit set, the icon slot is preset as well (0x1b6) and the
                // icon becomes null below.
                dirty = changed or 0x1b6
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedValue(iconResId)) 256 else 128)
            }
            val vectorDefault = defaults and 8
            var vector = iconVector
            dirty = if (vectorDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changedValue(iconVector)) 2048 else 1024)
            }
            dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            val currentModifier: UiModifier
            var currentEnabled = enabled
            // Skips only when all five slots read unchanged (2, 16, 128, 1024, 8192), bit 0 is
            // clear and the composer allows it.
            if (dirty and 0x2493 == 9362 && composer.canSkip()) {
                composer.skipRest()
                currentModifier = modifier
            } else {
                if (iconDefault != 0) {
                    icon = null
                }
                if (vectorDefault != 0) {
                    vector = null
                }
                composer.beginGroup(-1261774807)
                val stored = composer.remembered()
                val empty = Remembered.EMPTY
                val interactionSource =
                    (if (stored === empty) ComposeOutlines.newInteractionSource(composer) else stored) as InteractionSource
                composer.endGroup(false)
                val baseModifier = BaseModifier.INSTANCE
                val clipped = ClipModifiers.clip(
                    androidx.compose.foundation.layout.d_2.n(baseModifier, 50f),
                    (composer.current(ShapeLocals.SHAPES) as ShapeSet).buttonShape
                )
                val palette = PaletteLocals.PALETTE
                val background = androidx.compose.foundation.a_2.a(
                    clipped,
                    ((composer.current(palette) as Palette).buttonBackground.value as UiColor).value.toLong(),
                    ColorKit.RECTANGLE
                )
                val ripple = PressEffects.create(true, 0.0f, 0L, composer, 6, 6)
                composer.beginGroup(-1261766185)
                // True when the onClick slot reports changed (16384); a new InvokeAction then
                // wraps the new onClick.
                val invalid = 0xe000 and dirty == 16384
                var clickAction = composer.remembered()
                if (invalid || clickAction === empty) {
                    clickAction = InvokeAction(8, onClick)
                    composer.storeRemembered(clickAction)
                }
                val onClickAction = clickAction as () -> Unit
                composer.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.c(background, interactionSource, ripple, true, null, onClickAction, 24)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val hash = composer.keyHash
                val locals = composer.localValues()
                val materialized = ModifierMaterializer.materialize(composer, clickable)
                val factory = NodeSetters.CONSTRUCTOR
                composer.beginNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeOps.set(composer, locals, NodeSetters.SET_LOCALS)
                val setHash = NodeSetters.SET_HASH
                if (composer.isInserting || composer.remembered() != hash) {
                    ComposeOutlines.applyKeyHash(hash, composer, hash, setHash)
                }
                RuntimeOps.set(composer, materialized, NodeSetters.SET_MODIFIER)
                val blendFilters = BlendFilters.INSTANCE
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // A drawable resource wins over the vector when both are given; with neither, an
                // empty group keeps the group structure the same.
                if (icon != null) {
                    composer.beginGroup(927972218)
                    val aligned = boxScope.a(baseModifier, center)
                    val painter = A1_2.R(icon, composer, dirty shr 6 and 0xe)
                    val tint = ((composer.current(palette) as Palette).buttonTint.value as UiColor).value
                    // On API 29 and later the filter comes from BlendFilters, otherwise from a
                    // PorterDuffColorFilter built through ColorKit; both use the same tint and
                    // mode 5.
                    Images.imageFromPainter(
                        painter, "Drawer button", aligned, null, null, 0.0f,
                        TintFilter(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) {
                                blendFilters.create(tint, 5)
                            } else {
                                PorterDuffColorFilter(ColorKit.toArgb(tint), ColorKit.toPorterDuffMode(5))
                            }
                        ),
                        composer, 48, 56
                    )
                    composer.endGroup(false)
                } else if (vector != null) {
                    composer.beginGroup(928295796)
                    val aligned = androidx.compose.foundation.layout.d_2.n(boxScope.a(baseModifier, center), 28f)
                    val tint = ((composer.current(palette) as Palette).buttonTint.value as UiColor).value
                    Images.imageFromVector(
                        vector, "Drawer button", aligned,
                        TintFilter(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) {
                                blendFilters.create(tint, 5)
                            } else {
                                PorterDuffColorFilter(ColorKit.toArgb(tint), ColorKit.toPorterDuffMode(5))
                            }
                        ),
                        composer, dirty shr 9 and 0xe or 0x30, 56
                    )
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(928585057)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                // The restart block receives BaseModifier and true instead of the modifier and
                // enabled arguments.
                currentModifier = baseModifier
                currentEnabled = true
            }
            composer.endRestartable()?.block =
                DrawerButtonRestart(currentModifier, currentEnabled, icon, vector, onClick, changed, defaults, 1)
        }

        /**
         * Content of the phone number entry screen.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @JvmName("PhoneNumberDvOneEnterScreen")
        fun phoneNumberEnterContent(
            backstack: Navigator,
            phoneNumber: String,
            state: PhoneNumberDvOneEnterState,
            viewModel: PhoneNumberViewModel,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestartable(542520817)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changedInstance(backstack)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedValue(phoneNumber)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                // When bit 0x200 of changed is clear the state is compared by value, otherwise by
                // instance.
                val stateChanged = if (changed and 0x200 == 0) composer.changedValue(state) else composer.changedInstance(state)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            val dirty2 = if (changed and 0xc00 == 0) {
                dirty or (if (composer.changedInstance(viewModel)) 2048 else 1024)
            } else {
                dirty
            }
            // Skips only when all four slots read unchanged (2, 16, 128, 1024), bit 0 is clear and
            // the composer allows it.
            if (dirty2 and 0x493 == 1170 && composer.canSkip()) {
                composer.skipRest()
            } else {
                composer.beginDefaults()
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipRest()
                }
                composer.endDefaults()
                composer.beginGroup(-1860298057)
                val context = composer.current(AndroidCompositionLocals_androidKt.b) as Context
                composer.endGroup(false)
                val activity = AppContexts.mainActivity(context)
                // settings is null when the context does not lead to the main activity, and both
                // effects then receive null.
                val settings: Settings? = if (activity != null) activity.mainViewModel().settings else null
                val focusControl = composer.current(UiLocals.FOCUS) as FocusControl
                val formattedNumber = Screens.formatPhoneNumber(state.countryCode, state.phoneNumber)
                composer.beginGroup(1658077811)
                // The prefix effect is rebuilt when the phoneNumber slot reports changed (32) or
                // the view model or settings instance differs.
                val prefixInvalid = (dirty2 and 0x70 == 32) or composer.changedInstance(viewModel) or composer.changedInstance(settings)
                var prefixEffect = composer.remembered()
                val empty = Remembered.EMPTY
                if (prefixInvalid || prefixEffect === empty) {
                    prefixEffect = PrefixEffect(viewModel, phoneNumber, settings, null, 14)
                    composer.storeRemembered(prefixEffect)
                }
                val prefixBlock = prefixEffect as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeOps.launchEffect(composer, true, prefixBlock)
                composer.beginGroup(1658086963)
                // The focus effect is rebuilt when the view model, focus control or navigator
                // instance changes.
                val focusInvalid = composer.changedInstance(viewModel) or composer.changedInstance(focusControl) or
                    composer.changedInstance(backstack)
                var focusEffect = composer.remembered()
                if (focusInvalid || focusEffect === empty) {
                    focusEffect = FocusEffect(viewModel, focusControl, backstack, null, 16)
                    composer.storeRemembered(focusEffect)
                }
                val focusBlock = focusEffect as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeOps.launchEffect(composer, true, focusBlock)
                val topBar = TopBarConfig(
                    null, false, null, null, null, null, null, false, false, null, null, null, null,
                    131071
                )
                composer.beginGroup(1658112575)
                var backAction = composer.remembered()
                // The back action has no inputs, so it is created once and then reused.
                if (backAction === empty) {
                    backAction = EmptyAction(12)
                    composer.storeRemembered(backAction)
                }
                val onBack = backAction as () -> Unit
                composer.endGroup(false)
                Screens.ActionScreenContent(
                    null, onBack, viewModel, backstack, topBar, 0L, null, false, null, false, false, false,
                    ComposableLambdas.remember(
                        -1516408784,
                        PhoneContent(context, state, phoneNumber, formattedNumber, viewModel, 5),
                        composer
                    ),
                    false, false,
                    ComposableLambdas.remember(2138430067, PhoneBottomContent(context, state, settings, viewModel, 15), composer),
                    composer,
                    (dirty2 shr 3 and 0x380) or 0x30 or (dirty2 shl 9 and 0x1c00), 1575936, 57313
                )
            }
            composer.endRestartable()?.block = PhoneContentRestart(backstack, phoneNumber, state, viewModel, changed, 5)
        }

        /**
         * Box whose content fades out when [visible] is set, with an overlay shown on top while
         * both [showOverlay] and [visible] are set.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun fadingBox(
            modifier: UiModifier,
            visible: Boolean,
            spacing: Spacing?,
            showOverlay: Boolean,
            color: UiColor?,
            content: BoxContent,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.beginRestartable(-1435736561)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // A defaulted parameter has its slot preset, so it is never compared.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 6 == 0) {
                (if (composer.changedValue(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val visibleDefault = defaults and 2
            var currentVisible = visible
            if (visibleDefault != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedBoolean(visible)) 32 else 16)
            }
            val spacingDefault = defaults and 4
            var currentSpacing = spacing
            if (spacingDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedValue(spacing)) 256 else 128)
            }
            val overlayDefault = defaults and 8
            var currentOverlay = showOverlay
            if (overlayDefault != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changedBoolean(showOverlay)) 2048 else 1024)
            }
            val dirty2 = if (0x30000 and changed == 0) {
                dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            } else {
                dirty
            }
            // Skips only when the modifier, visible, spacing, overlay and content slots read
            // unchanged and bit 0 is clear; the color is not compared.
            val currentColor: UiColor?
            if (0x10493 and dirty2 == 66706 && composer.canSkip()) {
                composer.skipRest()
                currentColor = color
            } else {
                val baseModifier = BaseModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                // Defaults: visible false, no spacing, overlay true and no color.
                if (visibleDefault != 0) {
                    currentVisible = false
                }
                if (spacingDefault != 0) {
                    currentSpacing = null
                }
                if (overlayDefault != 0) {
                    currentOverlay = true
                }
                currentColor = if (defaults and 0x10 != 0) null else color
                // Alpha animates over 400 ms towards 0 when visible is true and towards 1
                // otherwise, so the content fades out as visible turns on.
                val alpha = Animations.animateFloat(
                    if (currentVisible) 0.0f else 1.0f,
                    AnimationSpecs.tween(400, 0, null, 6),
                    "Alpha",
                    composer,
                    3120,
                    20
                )
                val topStart = Alignments.TOP_START
                val outerPolicy = BoxPolicies.boxPolicy(topStart, false)
                val outerHash = composer.keyHash
                val outerLocals = composer.localValues()
                val outerModifier = ModifierMaterializer.materialize(composer, currentModifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.beginNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                RuntimeOps.set(composer, outerPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                RuntimeOps.set(composer, outerLocals, setLocals)
                val setHash = NodeSetters.SET_HASH
                if (composer.isInserting || composer.remembered() != outerHash) {
                    ComposeOutlines.applyKeyHash(outerHash, composer, outerHash, setHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                RuntimeOps.set(composer, outerModifier, setModifier)
                // The alpha goes on the inner box only.
                val faded = AlphaModifiers.alpha(baseModifier, (alpha.value as Number).toFloat())
                val innerPolicy = BoxPolicies.boxPolicy(topStart, false)
                val innerHash = composer.keyHash
                val innerLocals = composer.localValues()
                val innerModifier = ModifierMaterializer.materialize(composer, faded)
                composer.beginNode()
                val contentFlags = dirty2 shr 6 and 0x1c00
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, innerPolicy, setPolicy)
                RuntimeOps.set(composer, innerLocals, setLocals)
                if (composer.isInserting || composer.remembered() != innerHash) {
                    ComposeOutlines.applyKeyHash(innerHash, composer, innerHash, setHash)
                }
                RuntimeOps.set(composer, innerModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Moves the content lambda's change flags from bits 16-18 down to bits 4-6 (two
                // shifts by 6) for its second parameter; the scope slot gets 6.
                content.invoke(boxScope, composer, contentFlags shr 6 and 0x70 or 6)
                composer.endGroup(true)
                // The overlay is composed in the outer box after the inner box is closed, so it is
                // not faded; it shows only when showOverlay and visible are both true.
                A1_2.b(
                    currentOverlay && currentVisible,
                    boxScope.a(baseModifier, Alignments.CENTER),
                    null,
                    ComposableLambdas.remember(-13271100, SpacingSlot(1, currentSpacing), composer),
                    composer,
                    3072,
                    4
                )
                composer.endGroup(true)
            }
            composer.endRestartable()?.block =
                FadeBoxRestart(currentModifier, currentVisible, currentSpacing, currentOverlay, currentColor, content, changed, defaults)
        }

        /**
         * Phone number entry screen; resolves the view model when it is not given and shows its state.
         */
        @JvmStatic
        fun phoneNumberEnterScreen(
            backstack: Navigator,
            phoneNumber: String,
            viewModel: PhoneNumberViewModel?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.beginRestartable(-291784821)
            // Only backstack and phoneNumber are compared; the view model slot is preset to 0x80.
            val dirty = (if (composer.changedInstance(backstack)) 4 else 2) or changed or
                (if (composer.changedValue(phoneNumber)) 32 else 16) or 0x80
            var currentViewModel = viewModel
            if (dirty and 0x93 == 146 && composer.canSkip()) {
                composer.skipRest()
            } else {
                composer.beginDefaults()
                val contentFlags: Int
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipRest()
                    contentFlags = dirty and 0x380.inv()
                } else {
                    composer.beginReplaceable(1890788296)
                    // Without a ViewModelStoreOwner in composition this throws
                    // IllegalStateException.
                    val owner = OwnerLocals.currentOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ViewModelFactories.factoryFor(owner, composer)
                    composer.beginReplaceable(1729797275)
                    val extras: ViewModelExtras = if (owner is androidx.lifecycle.k) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val created = ViewModels.create(PhoneNumberViewModel::class.java, owner, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    // On this path the view model always comes from the owner's store and replaces
                    // the viewModel argument.
                    currentViewModel = created as PhoneNumberViewModel
                    contentFlags = dirty and 0x380.inv()
                }
                composer.endDefaults()
                // When defaults are skipped, the viewModel argument is used as it is and must not
                // be null.
                val resolvedViewModel = currentViewModel!!
                // Only the backstack and phoneNumber slots (bits 1-6, mask 0x7e) are forwarded;
                // state and view model are compared again inside.
                phoneNumberEnterContent(
                    backstack,
                    phoneNumber,
                    resolvedViewModel.state.value as PhoneNumberDvOneEnterState,
                    resolvedViewModel,
                    composer,
                    contentFlags and 0x7e
                )
            }
            composer.endRestartable()?.block = PhoneScreenRestart(backstack, phoneNumber, currentViewModel, changed, 7)
        }

        /**
         * Round button showing either [text] or the icon [iconResId], with animated colors and alpha.
         */
        @JvmStatic
        @Suppress("LongParameterList", "LongMethod")
        @JvmName("ColoredIconButton")
        fun iconButton(
            modifier: UiModifier,
            iconResId: Int?,
            text: String?,
            backgroundColor: Long,
            alpha: Float,
            bordered: Boolean,
            plainText: Boolean,
            foregroundColor: Long,
            plainIcon: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.beginRestartable(-2009433505)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if (changed and 6 == 0) {
                (if (composer.changedValue(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedValue(iconResId)) 32 else 16)
            }
            val textDefault = defaults and 4
            var currentText = text
            if (textDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedValue(text)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changedLong(backgroundColor)) 2048 else 1024)
            }
            val alphaDefault = defaults and 0x10
            var currentAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0x6000 == 0) {
                dirty = dirty or (if (composer.changedFloat(alpha)) 16384 else 8192)
            }
            val borderedDefault = defaults and 0x20
            var currentBordered = bordered
            if (borderedDefault != 0) {
                dirty = dirty or 0x30000
            } else if (0x30000 and changed == 0) {
                dirty = dirty or (if (composer.changedBoolean(bordered)) 131072 else 65536)
            }
            val plainTextDefault = defaults and 0x40
            var currentPlainText = plainText
            if (plainTextDefault != 0) {
                dirty = dirty or 0x180000
            } else if (changed and 0x180000 == 0) {
                dirty = dirty or (if (composer.changedBoolean(plainText)) 1048576 else 524288)
            }
            var currentForeground = foregroundColor
            // The foreground slot reports changed only when the caller supplied the color
            // (defaults bit 0x80 clear) and it differs.
            if (changed and 0xc00000 == 0) {
                dirty = dirty or (if (defaults and 0x80 == 0 && composer.changedLong(foregroundColor)) 8388608 else 4194304)
            }
            val plainIconDefault = defaults and 0x100
            var currentPlainIcon = plainIcon
            if (plainIconDefault != 0) {
                dirty = dirty or 0x6000000
            } else if (changed and 0x6000000 == 0) {
                dirty = dirty or (if (composer.changedBoolean(plainIcon)) 67108864 else 33554432)
            }
            // Skips only when all nine slots read unchanged, bit 0 is clear and the composer
            // allows it.
            if (dirty and 0x2492493 == 38347922 && composer.canSkip()) {
                composer.skipRest()
            } else {
                composer.beginDefaults()
                val baseModifier: UiModifier = BaseModifier.INSTANCE
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipRest()
                    if (defaults and 0x80 != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = baseModifier
                    }
                    if (textDefault != 0) {
                        currentText = null
                    }
                    if (alphaDefault != 0) {
                        currentAlpha = 1.0f
                    }
                    if (borderedDefault != 0) {
                        currentBordered = false
                    }
                    if (plainTextDefault != 0) {
                        currentPlainText = false
                    }
                    // A defaulted foreground takes the palette's primary color, and its slot bits
                    // (0x1c00000) are cleared before they are passed to the color animation.
                    if (defaults and 0x80 != 0) {
                        currentForeground = (composer.current(PaletteLocals.PALETTE) as Palette).primary().value.toLong()
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if (plainIconDefault != 0) {
                        currentPlainIcon = false
                    }
                }
                composer.endDefaults()
                // A bordered button animates its background to clear; the border itself uses the
                // palette's primary color.
                val background = ColorAnimations.animateColor(
                    if (currentBordered) UiColor.CLEAR.value.toLong() else backgroundColor,
                    "Background color",
                    composer,
                    384,
                    10
                )
                val foreground = ColorAnimations.animateColor(
                    currentForeground,
                    "Foreground color",
                    composer,
                    dirty shr 21 and 0xe or 0x180,
                    10
                )
                // The animated alpha applies to the label and the icon, not to the background.
                val animatedAlpha = Animations.animateFloat(currentAlpha, null, "Alpha", composer, dirty shr 12 and 0xe or 0xc00, 22)
                composer.beginGroup(1569425485)
                val borderModifier = if (currentBordered) {
                    val circle = Shapes.CIRCLE
                    Toolkit.border(baseModifier, 1, (composer.current(PaletteLocals.PALETTE) as Palette).primary(), circle)
                } else {
                    baseModifier
                }
                composer.endGroup(false)
                val sized = androidx.compose.foundation.layout.d_2.n(currentModifier, 50f)
                val topStart = Alignments.TOP_START
                val outerPolicy = BoxPolicies.boxPolicy(topStart, false)
                val outerHash = composer.keyHash
                val outerLocals = composer.localValues()
                val outerModifier = ModifierMaterializer.materialize(composer, sized)
                val factory = NodeSetters.CONSTRUCTOR
                composer.beginNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                RuntimeOps.set(composer, outerPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                RuntimeOps.set(composer, outerLocals, setLocals)
                val setHash = NodeSetters.SET_HASH
                if (composer.isInserting || composer.remembered() != outerHash) {
                    ComposeOutlines.applyKeyHash(outerHash, composer, outerHash, setHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                RuntimeOps.set(composer, outerModifier, setModifier)
                val filled = androidx.compose.foundation.a_2.a(
                    ClipModifiers.clip(
                        currentModifier.then(borderModifier).then(androidx.compose.foundation.layout.d_2.c),
                        Shapes.CIRCLE
                    ),
                    (background.value as UiColor).value.toLong(),
                    ColorKit.RECTANGLE
                )
                val innerPolicy = BoxPolicies.boxPolicy(topStart, false)
                val innerHash = composer.keyHash
                val innerLocals = composer.localValues()
                val innerModifier = ModifierMaterializer.materialize(composer, filled)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, innerPolicy, setPolicy)
                RuntimeOps.set(composer, innerLocals, setLocals)
                if (composer.isInserting || composer.remembered() != innerHash) {
                    ComposeOutlines.applyKeyHash(innerHash, composer, innerHash, setHash)
                }
                RuntimeOps.set(composer, innerModifier, setModifier)
                // Text takes precedence over the icon; with neither, an empty group keeps the
                // group structure the same.
                if (currentText != null) {
                    composer.beginGroup(-474311360)
                    // plainText passes no color; otherwise the label gets the foreground color
                    // directly, not the animated one.
                    Toolkit.textLabel(
                        null,
                        currentText,
                        null,
                        if (!currentPlainText) UiColor(currentForeground) else null,
                        (animatedAlpha.value as Number).toFloat(),
                        composer,
                        dirty shr 3 and 0x70,
                        13
                    )
                    composer.endGroup(false)
                } else if (iconResId != null) {
                    composer.beginGroup(-474036421)
                    val center = Alignments.CENTER
                    val iconModifier = AlphaModifiers.alpha(
                        androidx.compose.foundation.layout.b_2.a.a(baseModifier, center),
                        (animatedAlpha.value as Number).toFloat()
                    )
                    val painter = A1_2.R(iconResId, composer, dirty shr 3 and 0xe)
                    // plainIcon leaves the icon untinted; otherwise the animated foreground color
                    // tints it.
                    val tint = if (!currentPlainIcon) {
                        val tintColor = (foreground.value as UiColor).value
                        TintFilter(
                            tintColor, 5,
                            if (Build.VERSION.SDK_INT >= 29) {
                                BlendFilters.INSTANCE.create(tintColor, 5)
                            } else {
                                PorterDuffColorFilter(ColorKit.toArgb(tintColor), ColorKit.toPorterDuffMode(5))
                            }
                        )
                    } else {
                        null
                    }
                    Images.imageFromPainter(painter, "Icon", iconModifier, null, null, 0.0f, tint, composer, 48, 56)
                    composer.endGroup(false)
                } else {
                    composer.beginGroup(-473605459)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                composer.endGroup(true)
            }
            composer.endRestartable()?.block = IconButtonRestart(
                currentModifier, iconResId, currentText, backgroundColor, currentAlpha, currentBordered,
                currentPlainText, currentForeground, currentPlainIcon, changed, defaults
            )
        }

        /**
         * Packs two floats into a long.
         *
         * @param top The float stored in the upper 32 bits.
         * @param bottom The float stored in the lower 32 bits.
         * @return The packed long value.
         */
        @JvmStatic
        fun packFloats(top: Float, bottom: Float): Long {
            val v1 = java.lang.Float.floatToRawIntBits(top).toLong()
            // The mask is needed because toLong sign-extends: -0f has bits 0x80000000, so
            // packFloats(1f, -0f) is 0x3F80000080000000. Raw bits keep NaN payloads unchanged.
            val v2 = java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL
            return v1 shl 32 or v2
        }

        /**
         * Inserts a pair of objects into an array at a given index.
         *
         * @param keys The array of keys.
         * @param index The index to insert the pair at.
         * @param key The key to insert.
         * @param value The value to insert.
         * @return The new array with the inserted pair.
         */
        @JvmStatic
        fun insertPair(
            keys: Array<Any?>,
            index: Int,
            key: Any?,
            value: Any?,
        ): Array<Any?> {
            val newKeys = arrayOfNulls<Any>(keys.size + 2)
            // index must lie within 0..keys.size; elements from index on move up by two. Example:
            // [a, b] with index 0 gives [key, value, a, b].
            keys.copyInto(newKeys, endIndex = index)
            keys.copyInto(newKeys, index + 2, index, keys.size)
            newKeys[index] = key
            newKeys[index + 1] = value
            return newKeys
        }

        /**
         * Logs a task event to a logger.
         *
         * @param logger The logger to log to.
         * @param item The task the event is about.
         * @param runner The queue of the task.
         * @param verb The verb describing the action.
         */
        @JvmStatic
        fun logFormatted(
            logger: Logger,
            item: ScheduledTask,
            runner: TaskQueue,
            verb: String,
        ) {
            // Left-justifies the verb in 22 columns so task names line up in the log.
            val formattedVerb = String.format("%-22s", verb)
            // Logged at FINE, so it appears only when the logger is enabled for that level.
            logger.fine("${runner.name} $formattedVerb: ${item.name}")
        }

        /**
         * Removes a pair of objects from an array at a given index.
         *
         * @param index The index of the pair to remove.
         * @param keys The array of keys.
         * @return The new array with the pair removed.
         */
        @JvmStatic
        fun removePair(index: Int, keys: Array<Any?>): Array<Any?> {
            val newKeys = arrayOfNulls<Any>(keys.size - 2)
            // Drops the elements at index and index + 1. Example: [a, b, c, d] with index 1 gives
            // [a, d].
            keys.copyInto(newKeys, endIndex = index)
            keys.copyInto(newKeys, index, index + 2, keys.size)
            return newKeys
        }

        /**
         * Removes an element from an array at a given index.
         *
         * @param index The index of the element to remove.
         * @param array The array to remove the element from.
         * @return The new array with the element removed.
         */
        @JvmStatic
        fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any>(array.size - 1)
            // Example: [a, b, c] with index 1 gives [a, c]; an empty array fails on the negative
            // size.
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        /**
         * Converts an ARGB color int to red, green and blue components (0-255) and an alpha fraction (0-1).
         *
         * @param groundColor The ARGB color.
         * @return The components as red, green, blue, alpha.
         */
        @JvmStatic
        fun argbToFloats(groundColor: Int): FloatArray {
            // Example: 0x80FF0000 gives [255, 0, 0, 0.502]; the masks undo the sign extension of
            // the alpha byte.
            return floatArrayOf(
                (groundColor shr 16 and 0xFF).toFloat(),
                (groundColor shr 8 and 0xFF).toFloat(),
                (groundColor and 0xFF).toFloat(),
                (groundColor shr 24 and 0xFF) / 255f
            )
        }

        /**
         * Builds an "rgba" expression list from red, green, blue and alpha components.
         */
        @JvmStatic
        fun toRgbaValues(colorArray: FloatArray): ArrayList<Value> {
            // colorArray needs at least four entries, in the order argbToFloats produces.
            return arrayListOf(
                Value("rgba"),
                Value(colorArray[0].toDouble()),
                Value(colorArray[1].toDouble()),
                Value(colorArray[2].toDouble()),
                Value(colorArray[3].toDouble())
            )
        }

        /**
         * Closes, shuts down or releases a resource.
         *
         * @param resource The resource to close.
         * @param throwable The throwable that caused the resource to be closed; failures while closing are added to it.
         */
        @JvmStatic
        fun closeResource(resource: Releasable?, throwable: Throwable?) {
            if (resource == null) {
                return
            }
            // With a pending throwable, failures while closing are attached to it as suppressed,
            // so the original still propagates.
            if (throwable != null) {
                try {
                    ResourceCloser.close(resource)
                } catch (e: Throwable) {
                    throwable.addSuppressed(e)
                }
                return
            }
            // AutoCloseable is tested first, so a resource that is also one of the later types is
            // closed through close().
            if (resource is AutoCloseable) {
                resource.close()
            } else if (resource is ExecutorService) {
                // The shared ForkJoinPool common pool is left running.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated
                    if (!terminated) {
                        resource.shutdown()
                        var restoreInterrupt = false
                        while (!terminated) {
                            try {
                                // Waits in one-day steps until the executor terminates; there is
                                // no overall timeout.
                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                // The first interrupt switches to shutdownNow and waiting
                                // continues; the interrupt flag is restored after termination.
                                if (!restoreInterrupt) {
                                    resource.shutdownNow()
                                    restoreInterrupt = true
                                }
                            }
                        }
                        if (restoreInterrupt) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (resource is TypedArray) {
                resource.recycle()
            } else if (resource is MediaMetadataRetriever) {
                resource.release()
            } else if ((resource as Any) is MediaDrm) {
                ((resource as Any) as MediaDrm).release()
            } else {
                // Any other resource type fails with IllegalArgumentException.
                throw IllegalArgumentException()
            }
        }

        /**
         * Concatenates multiple byte arrays.
         *
         * @param input The byte arrays to concatenate.
         * @return The concatenated byte array.
         * @throws GeneralSecurityException If the combined size exceeds [Int.MAX_VALUE].
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg input: ByteArray): ByteArray {
            // Calculate combined size
            var totalLen = 0
            for (element in input) {
                // Compared against MAX_VALUE - size so the running total cannot overflow; with no
                // arrays the result is empty.
                if (totalLen > Integer.MAX_VALUE - element.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLen += element.size
            }
            // Copy all the elements
            val result = ByteArray(totalLen)
            var pos = 0
            for (element in input) {
                System.arraycopy(
                    element, 0, result, pos,
                    element.size
                )
                pos += element.size
            }
            return result
        }

        /**
         * Creates a [FontResolver] for [context], using the font weight adjustment on API 31 and later.
         */
        @JvmStatic
        fun createSecureProvider(context: Context): FontResolver {
            val loader = FontTypefaceLoader(2, context)
            // Below API 31 the weight adjustment is 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                FontWeights.INSTANCE.adjustment(context)
            } else {
                0
            }
            val adjustment = FontAdjustment(weightAdjustment)
            return FontResolver(loader, adjustment)
        }

        /**
         * Builds a substitution that maps the type parameters of [from] to the default types
         * of the type parameters of [to].
         */
        @JvmStatic
        fun buildSubstitutor(from: ClassifierInfo, to: ClassifierInfo): MapSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size

            // zip stops at the shorter list, so surplus type parameters on either side stay
            // unmapped; a repeated type constructor keeps its last mapping.
            val substitutors = from.declaredTypeParameters.map { it.typeConstructor }.zip(
                to.declaredTypeParameters.map { TypeProjections.asProjection(it.defaultType) }
            ).toMap()

            return MapSubstitution(1, substitutors)
        }

        @JvmStatic
        fun <T : androidx.room.RoomDatabase> createDatabaseBuilder(
            context: Context,
            klass: Class<T>,
            name: String?,
        ): DatabaseBuilder<T> {
            require(!name.isNullOrBlank()) {
                "Cannot build a database with null or empty name." +
                    " If you are trying to create an in memory database, use " +
                    "Room.inMemoryDatabaseBuilder"
            }
            // ":memory:" is SQLite's in-memory database name, so it is refused as a file name.
            require(name != ":memory:") {
                "Cannot build a database with the special name ':memory:'." +
                    " If you are trying to create an in memory database, use " +
                    "Room.inMemoryDatabaseBuilder"
            }
            return DatabaseBuilder(context, klass, name)
        }

        /**
         * Formats a duration in nanoseconds as seconds, milliseconds or microseconds, padded to six characters.
         */
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            return when {
                // Adds or subtracts half a unit before the truncating division, so halves round
                // away from zero. Thresholds sit at 999.5 units, so a value that would round to
                // 1000 moves to the next unit: 999_499 ns gives "999 µs", 1_499_999 ns gives "  1
                // ms". Seconds carry a trailing space so every unit is two characters before
                // padding to six.
                nanos <= -999500000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
                nanos <= -999500 -> "${(nanos - 500_000) / 1_000_000} ms"
                nanos <= 0 -> "${(nanos - 500) / 1_000} \u00B5s"
                nanos < 999500 -> "${(nanos + 500) / 1_000} \u00B5s"
                nanos < 999500000 -> "${(nanos + 500_000) / 1_000_000} ms"
                else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
            }.let { String.format("%6s", it) }
        }

        /**
         * Gets the resource name for an id, or the id itself when it is not a resource id
         * or no resource is found.
         *
         * @param id The id of the resource
         * @return The name of the resource
         */
        @JvmStatic
        fun getResourceName2(context: FontTypefaceLoader, id: Int): String {
            // Values up to 0x00FFFFFF, negatives included, are printed as numbers; resource ids
            // carry their package in the top byte and are larger.
            return if (id <= 0x00FFFFFF) {
                id.toString()
            } else {
                try {
                    // An id with no resource falls back to its number; a null context throws from
                    // the !! check.
                    context.context!!.resources.getResourceName(id)!!
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }

        @JvmStatic
        fun mapToSequence(m: NavNode): Sequence<*> = SequenceBuilders.generate(NodeStep(11), m)

        /** The destination and the graphs above it, nearest first, as [mapToSequence] gives them. */
        @JvmStatic
        fun hierarchy(destination: NavNode): Sequence<NavNode> = SequenceBuilders.generate(NodeStep(11), destination)

        @JvmStatic
        fun getDefaultInstance(): ColorSettings = ColorSettings.DEFAULT_INSTANCE.value as ColorSettings

        /** The build's settings: the same instance as [getDefaultInstance]. */
        @JvmStatic
        fun getInstance(): ColorSettings = getDefaultInstance()

        /** The currency that prices fall back to when they carry none: the euro. */
        @JvmStatic
        fun defaultCurrency(): AppCurrency = AppCurrency("EUR")

        /**
         * Returns the text direction at [index]: the direction of the run when a neighbouring offset
         * lies on the same line, otherwise the direction of the paragraph.
         */
        @JvmStatic
        fun TextLayout.getWordRangeAt(index: Int): ResolvedDirection {
            val layoutInput = input
            if (layoutInput.text.value.length != 0) {
                val line = lineForOffset(index)
                // At offset 0 only the right neighbour is checked and at the end only the left
                // one; an offset alone on its line, or empty text, gets the paragraph direction.
                if (index != 0 && line == lineForOffset(index - 1) ||
                    index != layoutInput.text.value.length && line == lineForOffset(index + 1)
                ) {
                    return runDirection(index)
                }
            }
            return paragraphDirection(index)
        }

        @JvmStatic
        fun LazyValue.valueOf(p: PropertyRef): Any? = invoke()
    }
}
