/*
 * Gathers unrelated helpers: Jetpack Compose screens and cards for bank accounts, citizen cards,
 * assets and payments; icon tinting and flag helpers for Android views; header and text-range
 * utilities; thread-pool sizing; phone formatting; and a mapper from Kotlin types to JVM
 * descriptors. Route functions obtain a view model, read its state and hand it to a Content
 * function, which renders through ActionScreenContent. Every function that takes a composer and
 * changed flags builds a bitmask of per-argument slots and skips its body when every slot reports
 * no change. It then stores an object built from its arguments in the scope returned by
 * composer.t().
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
import nd.b
import r3.h

/**
 * Instances hold no state of their own. The three open methods at the end keep their fallback
 * flags in companion fields, so a failure seen through one instance changes the path that every
 * instance takes.
 */
@Suppress("UNCHECKED_CAST")
abstract class UiUtils {

    companion object {
        const val DEFAULT_INDEX = 0
        const val ZERO_OFFSET = 0

        /**
         * Starts true and becomes false the first time f3.x_2 throws NoSuchMethodError. After
         * that, alpha is read and written through View.alpha directly. The flag is not
         * synchronized, so calls racing on first use may each try f3.x_2 once.
         */
        @JvmField
        var sAlphaSupported = true

        /**
         * Reflective handle on View's mViewFlags. It stays null when the lookup failed, and
         * setViewFlags then does nothing.
         */
        @JvmField
        var sViewFlagsField: Field? = null

        /**
         * Set after the first lookup attempt whether it succeeded or not, so a failed reflective
         * search is never retried.
         */
        @JvmField
        var sViewFlagsFetched = false

        /** A text button: [text] in [textStyle] and [textColor]; a tap runs [onClick] (app.ui.service.ServiceButtons' change-stopping-time button). */
        @androidx.compose.runtime.Composable
        fun TextButtonPrimary(text: String, textStyle: androidx.compose.ui.text.TextStyle, textColor: androidx.compose.ui.graphics.Color, onClick: () -> Unit) =
            androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(text, color = textColor, style = textStyle) }

        /**
         * Returns the 5-bit field that starts at startBit by shifting right and masking with 0x1f.
         * For value 108 (0b1101100) and startBit 2, the shift gives 27 (0b11011) and the mask
         * keeps all of it, so the result is 27. Bits above startBit + 4 are dropped.
         */
        @JvmStatic
        fun extractBits(value: Int, startBit: Int): Int {
            return value shr startBit and 0x1f
        }

        /**
         * Returns false for the eight hop-by-hop header names listed, compared ignoring case, and
         * true for any other name. A null name matches none of the literals, so it counts as
         * end-to-end.
         */
        @JvmStatic
        fun isEndToEndHeader(headerName: String?): Boolean {
            return !"Connection".equals(headerName, ignoreCase = true) && !"Keep-Alive".equals(headerName, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(headerName, ignoreCase = true) && !"Proxy-Authorization".equals(headerName, ignoreCase = true)
                    && !"TE".equals(headerName, ignoreCase = true) && !"Trailers".equals(headerName, ignoreCase = true)
                    && !"Transfer-Encoding".equals(headerName, ignoreCase = true) && !"Upgrade".equals(headerName, ignoreCase = true)
        }

        /**
         * Maps kotlinType to a descriptor value by trying cases in a fixed order. The order is:
         * the A1_2.N rewrite, a lookup for primitives, primitive arrays and mapped built-in
         * classes, the ba.v_2 constructors, error classes, arrays, classes, l9.S_2 descriptors,
         * and finally Z9.v_2 descriptors when mode.j is set. Several cases rebuild the type or
         * mode and recurse. writeGenericType is invoked directly only for looked-up types and for
         * classes. Any type left unhandled throws UnsupportedOperationException.
         */
        @JvmStatic
        fun writeTypeDescriptor(kotlinType: ba.w_2, mode: D9.q_2, writeGenericType: V8.l<Any?, Any?, Any?, Any?>): Any? {
            // Kept so the array-element branch can fall back to the caller's mode when the mode
            // for a variance is null.
            val originalMode = mode
            val isForAnnotationParameter = mode.c
            val typeMappingConfiguration = D9.e_2.f
            // For types passing A1_2.N, a new type is assembled from the same built-ins,
            // annotations and receivers. Its parameter list is the original parameter types joined
            // with one extra type, made from continuationConstructor and the return type. The
            // method then recurses on that type after applying F0_3 with kotlinType.b0().
            if (A1_2.N(kotlinType)) {
                A1_2.N(kotlinType)
                val builtIns = a.a_2.J(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = A1_2.I(kotlinType)
                val contextReceiverTypes = A1_2.D(kotlinType)
                val parameterProjections = A1_2.J(kotlinType) as Iterable<ba.P_2>
                // The list is sized from I8.y_2.l(…, 10) and filled with each projection's b() in
                // declaration order.
                val parameterTypes = ArrayList<Any?>(I8.y_2.l(parameterProjections, 10))
                for (projection in parameterProjections) {
                    parameterTypes.add(projection.b())
                }
                val attributes = ba.I_2.i
                val continuationConstructor = i9.o_2.a.r()
                A1_2.L(kotlinType)
                // returnType becomes the argument of the extra parameter type that I8.F_2.U joins
                // onto parameterTypes.
                val returnType = (I8.F_2.N(kotlinType.T()) as ba.P_2).b()
                val allParameterTypes = I8.F_2.U(parameterTypes,
                        ba.d_2.o(attributes, continuationConstructor, I8.w_2.c(a.a_2.q(returnType)), false))
                val nullableAnyType = a.a_2.J(kotlinType).o()
                return writeTypeDescriptor(A1_2.n(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes,
                        nullableAnyType, false).F0_3(kotlinType.b0()), mode, writeGenericType)
            }
            // The lookup block sets knownType for primitives, primitive arrays and mapped built-in
            // classes. Leaving it null hands the type to the structural cases after the block.
            // return@lookup only leaves the block, not the method.
            val typeSystem = ca.m_2.d
            val constructor = typeSystem.F(kotlinType)
            var knownType: Any? = null
            run lookup@{
                // Only constructors passing F.a_2.d0 are looked up; any other leaves knownType
                // null.
                if (!F.a_2.d0(constructor)) {
                    return@lookup
                }
                // A constructor that is not a ba.M_2 is rejected with a message naming the
                // constructor and its class. From here on the constructor is used as a ba.M_2.
                if (constructor !is ba.M_2) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ")
                    val constructorClass = constructor.javaClass
                    val message = androidx.car.app.serialization.f_2.m(kotlin.jvm.internal.ReflectionFactory(), constructorClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
                val primitiveDescriptor = constructor.k()
                val primitiveType = i9.h_2.t(primitiveDescriptor as l9.f_2)
                if (primitiveType != null) {
                    // Ordinals 0 to 7 of the primitive type map one-to-one onto D9.j_2.a through
                    // D9.j_2.h. Any other ordinal throws NoWhenBranchMatchedException.
                    val jvmPrimitive: D9.i_2 = when (primitiveType.ordinal) {
                        0 -> D9.j_2.a
                        1 -> D9.j_2.b
                        2 -> D9.j_2.c
                        3 -> D9.j_2.d
                        4 -> D9.j_2.e
                        5 -> D9.j_2.f
                        6 -> D9.j_2.g
                        7 -> D9.j_2.h
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // isNullable is true when F.a_2.n0(kotlinType) holds. Otherwise it is F.a_2.Y
                    // tested with u9.y_2.p. It goes with the primitive into b_2.s.
                    val isNullable: Boolean
                    if (!F.a_2.n0(kotlinType)) {
                        val enhancedNullability = u9.y_2.p
                        isNullable = F.a_2.Y(kotlinType, enhancedNullability)
                    } else {
                        isNullable = true
                    }
                    knownType = android.support.v4.media.session.b_2.s(jvmPrimitive, isNullable)
                    return@lookup
                }
                if (constructor !is ba.M_2) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ")
                    val constructorClass = constructor.javaClass
                    val message = androidx.car.app.serialization.f_2.m(kotlin.jvm.internal.ReflectionFactory(), constructorClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
                val arrayDescriptor = constructor.k()
                val arrayPrimitiveType = i9.h_2.r(arrayDescriptor as l9.f_2)
                // For primitive arrays the descriptor is "[" followed by the element's c() from
                // the S9.b_2.K map. A missing map entry calls S9.b_2.a(4) and then throws
                // NullPointerException.
                if (arrayPrimitiveType != null) {
                    val builder = StringBuilder("[")
                    val jvmPrimitiveType = S9.b_2.K.get(arrayPrimitiveType) as S9.c_2?
                    if (jvmPrimitiveType == null) {
                        S9.b_2.a(4)
                        throw NullPointerException()
                    }
                    // The result is built once, for example "[" plus the element text, and handed
                    // to D9.e_2.c.
                    knownType = D9.e_2.c(builder.append(jvmPrimitiveType.c()).toString())
                    return@lookup
                }
                if (constructor !is ba.M_2) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ")
                    val constructorClass = constructor.javaClass
                    val message = androidx.car.app.serialization.f_2.m(kotlin.jvm.internal.ReflectionFactory(), constructorClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
                val builtInDescriptor = constructor.k()
                // Built-in classes map through their fqName to a classId. A null fqName or classId
                // leaves knownType null.
                if (builtInDescriptor != null && i9.h_2.I(builtInDescriptor)) {
                    if (constructor !is ba.M_2) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                                .append(", ")
                        val constructorClass = constructor.javaClass
                        val message = androidx.car.app.serialization.f_2.m(kotlin.jvm.internal.ReflectionFactory(), constructorClass, builder)
                        throw IllegalArgumentException(message.toString())
                    }
                    val classDescriptor = constructor.k()
                    val fqName = R9.e_2.h(classDescriptor as l9.f_2)
                    val classId: K9.b_2?
                    if (fqName != null) {
                        classId = k9.d_2.g(fqName)
                    } else {
                        classId = null
                    }
                    if (classId != null) {
                        // Unless mode.g is set, a classId found among the entries of k9.d_2.n ends
                        // the lookup with knownType still null. Such classes then take the class
                        // branch further down instead of this mapping.
                        if (!mode.g) {
                            val mutabilityMappings = k9.d_2.n
                            if (mutabilityMappings == null || !mutabilityMappings.isEmpty()) {
                                val iterator = mutabilityMappings.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as k9.c_2).a == classId) {
                                        return@lookup
                                    }
                                }
                            }
                        }
                        // Otherwise the descriptor comes from the internal name of
                        // S9.b_2.b(classId).
                        val internalName = S9.b_2.b(classId).e()
                        knownType = D9.e_2.d(internalName)
                    }
                }
            }
            // A looked-up type is passed with mode.a to b_2.s, reported to writeGenericType with
            // the original kotlinType, and returned.
            if (knownType != null) {
                val boxed = android.support.v4.media.session.b_2.s(knownType, mode.a)
                writeGenericType.invoke(kotlinType, boxed, mode)
                return boxed
            }
            val typeConstructor = kotlinType.a0()
            // A ba.v_2 constructor recurses on its alternative type after a.a_2.W. Without an
            // alternative, the method fails with an AssertionError that lists the intersected
            // types.
            if (typeConstructor is ba.v_2) {
                val alternativeType = typeConstructor.a
                if (alternativeType == null) {
                    val intersectedTypes = typeConstructor.b
                    throw AssertionError("There should be no intersection type in existing descriptors, but found: "
                            + I8.F_2.L(intersectedTypes, null, null, null, null, 63))
                }
                return writeTypeDescriptor(a.a_2.W(alternativeType), mode, writeGenericType)
            }
            // A type constructor without a descriptor cannot be mapped and throws.
            val descriptor = typeConstructor.k()
                    ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Descriptors matched by da.j_2.f map to the fixed name error/NonExistentClass and
            // skip writeGenericType.
            if (da.j_2.f(descriptor)) {
                val errorType = D9.e_2.d("error/NonExistentClass")
                descriptor as l9.f_2
                return errorType
            }
            val isClass = descriptor is l9.f_2
            if (isClass && i9.h_2.y(kotlinType)) {
                // Array types need exactly one type argument; any other count throws.
                if (kotlinType.T().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.T().get(0) as ba.P_2
                val memberType = memberProjection.b()
                val elementType: Any?
                if (memberProjection.a() == ba.b0_2.IN_VARIANCE) {
                    elementType = D9.e_2.d("java/lang/Object")
                } else {
                    val variance = memberProjection.a()
                    val argumentMode: D9.q_2
                    if (!isForAnnotationParameter) {
                        argumentMode = when (variance.ordinal) {
                            0 -> mode.i ?: originalMode
                            1 -> mode.h ?: originalMode
                            else -> mode.f ?: originalMode
                        }
                    } else {
                        argumentMode = originalMode
                    }
                    elementType = writeTypeDescriptor(memberType, argumentMode, writeGenericType)
                }
                // The result is "[" plus the element descriptor from D9.e_2.k. An array of arrays
                // therefore collects one "[" per level through the recursion. Array results are
                // not reported to writeGenericType here.
                return D9.e_2.c("[" + D9.e_2.k(elementType as D9.i_2))
            }
            if (isClass) {
                // When N9.f_2.b holds and mode.b is clear, the type is replaced by the result of
                // ba.c_2.d. That replacement is mapped with a new D9.q_2 built from mode's fields,
                // with true as its second argument. A null replacement falls through to the
                // ordinary class mapping.
                if (N9.f_2.b(descriptor) && !mode.b) {
                    val underlyingType = ba.c_2.d(kotlinType, HashSet<Any?>()) as ba.w_2?
                    if (underlyingType != null) {
                        return writeTypeDescriptor(underlyingType,
                                D9.q_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, 512),
                                writeGenericType)
                    }
                }
                val classType: D9.h_2
                // With mode.c set, a descriptor matched by i9.m_2.P maps to java/lang/Class
                // instead of its own name.
                if (isForAnnotationParameter && i9.h_2.b(descriptor as l9.f_2, i9.m_2.P)) {
                    classType = D9.e_2.d("java/lang/Class")
                } else {
                    var classDescriptor = descriptor as l9.f_2
                    classDescriptor.a()
                    // An ENUM_ENTRY descriptor is replaced by its k_3() result before the internal
                    // name is built.
                    if (classDescriptor.m() == l9.g_2.ENUM_ENTRY) {
                        classDescriptor = classDescriptor.k_3() as l9.f_2
                    }
                    val enumClassIfEnumEntry = classDescriptor.a()
                    classType = D9.e_2.d(getInternalName(enumClassIfEnumEntry, typeMappingConfiguration))
                }
                // Only this class result is reported to writeGenericType in the structural cases;
                // array and error-class results are returned without it.
                writeGenericType.invoke(kotlinType, classType, mode)
                return classType
            }
            // l9.S_2 descriptors map through the bound from a.a_2.L, passed through a.a_2.R when
            // kotlinType.b0() holds. The recursion uses la.c_2.d in place of writeGenericType, so
            // the caller's callback does not receive these.
            if (descriptor is l9.S_2) {
                val upperBound = a.a_2.L(descriptor)
                return writeTypeDescriptor(if (kotlinType.b0()) a.a_2.R(upperBound) else upperBound, mode, la.c_2.d)
            }
            // The last case accepts Z9.v_2 descriptors only when mode.j is set and maps their b1()
            // type. Anything else throws UnsupportedOperationException naming the type.
            if (descriptor !is Z9.v_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return writeTypeDescriptor(descriptor.b1(), mode, writeGenericType)
        }

        /**
         * Builds an Md.C_2 from alternating names and values; (" Accept ", "text/html") becomes
         * ["Accept", "text/html"]. An odd count or any null entry throws IllegalArgumentException
         * before any pair is checked. Every entry is trimmed first, so the checks and the result
         * see trimmed text.
         */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): Md.C_2 {
            // Works on copies, so the caller's vararg array is never changed by the trimming
            // below.
            val inputNamesAndValues = Arrays.copyOf(namesAndValues, namesAndValues.size)
            if (inputNamesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            val trimmed = Arrays.copyOf(inputNamesAndValues, inputNamesAndValues.size)
            for (i in trimmed.indices) {
                if (trimmed[i] == null) {
                    throw IllegalArgumentException("Headers cannot be null")
                }
                trimmed[i] = inputNamesAndValues[i]!!.trim()
            }
            // The loop visits indexes 0, 2, 4 and so on, and stops after handling lastNameIndex; a
            // negative value skips it. Each pair goes through b_2.D(name) and then b_2.E(value,
            // name) before the result is built.
            val lastNameIndex = P8.b_2.a(0, trimmed.size - 1, 2)
            var index = 0
            if (lastNameIndex >= 0) {
                while (true) {
                    val name = trimmed[index]
                    val value = trimmed[index + 1]
                    android.support.v4.media.session.b_2.D(name)
                    android.support.v4.media.session.b_2.E(value, name)
                    if (index == lastNameIndex) {
                        break
                    }
                    index += 2
                }
            }
            return Md.C_2(trimmed)
        }

        /**
         * Acts only when the button has a drawable and the tint list is stateful; otherwise
         * nothing changes. The layout's drawable state comes first and the button's is appended
         * after it, so [focused] and [checked] give [focused, checked]. The color picked for that
         * merged state becomes a single-color tint on a mutated drawable. Mutating keeps the tint
         * off other users of the same drawable.
         */
        @JvmStatic
        fun setIconTintState(textInputLayout: TextInputLayout, iconButton: CheckableImageButton, iconColorStateList: ColorStateList?) {
            val icon: Drawable? = iconButton.drawable
            if (iconButton.drawable != null && iconColorStateList != null && iconColorStateList.isStateful) {
                val drawableState: IntArray = textInputLayout.drawableState
                val iconButtonState: IntArray = iconButton.drawableState
                val mergedState: IntArray =
                    drawableState.copyOf(drawableState.size + iconButtonState.size)
                System.arraycopy(iconButtonState, 0, mergedState, drawableState.size, iconButtonState.size)
                val color: Int = iconColorStateList.getColorForState(mergedState, iconColorStateList.defaultColor)
                val wrappedIcon: Drawable = icon!!.mutate()
                wrappedIcon.setTintList(ColorStateList.valueOf(color))
                iconButton.setImageDrawable(wrappedIcon)
            }
        }

        /**
         * Returns Unit without acting when the node's d.I is false or no parent is found. The
         * parent is looked up through S0.f_2.j with W.f_2.L, falling back to W.g_2(node).
         * Otherwise the call is forwarded to parent.n0 with the node's coordinates and a rect from
         * L.e_2.
         */
        @JvmStatic
        fun bringIntoView(node: S0.l, rect: z0.d_2, continuation: N8.c_2): Any? {
            if (!(node as t0.o_2).d.I) {
                return Unit
            }
            val coordinates = S0.f_2.s(node)
            val parent: W.a_2?
            if (!(node as t0.o_2).d.I) {
                parent = null
            } else {
                val found = S0.f_2.j(node, W.f_2.L) as W.a_2?
                parent = found ?: W.g_2(node)
            }
            if (parent == null) {
                return Unit
            }
            // COROUTINE_SUSPENDED is passed back so a suspended call completes the caller later;
            // any other result is replaced by Unit.
            val result = parent.n0(coordinates, L.e_2(rect, 12, coordinates), continuation)
            if (result == M8.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Focusability and accessibility importance follow either kind of listener; clickable and
         * pressable follow only existing click listeners. The long-click listener is only tested
         * for null and is not attached by this method.
         */
        @JvmStatic
        fun setClickableAndFocusable(view: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners: Boolean = view.hasOnClickListeners()
            val longClickable: Boolean = onLongClickListener != null
            val clickableOrLongClickable: Boolean = hasOnClickListeners || longClickable
            view.isFocusable = clickableOrLongClickable
            view.isClickable = hasOnClickListeners
            view.setPressable(hasOnClickListeners)
            view.isLongClickable = longClickable
            view.importantForAccessibility =
                if (clickableOrLongClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Converts [list] into an immutable [List].
         * Optimizes for sizes 0, 1, and > 1.
         */
        @JvmStatic
        fun <T> toImmutableList(list: ArrayList<T>): List<T> = when (list.size) {
            // A one-element result keeps only the element, and larger lists are copied before
            // wrapping. Later changes to the ArrayList therefore never show through the result.
            0 -> listOf()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * Converts [map] into an immutable [Map].
         * Optimizes for sizes 0, 1, and > 1.
         */
        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
            // The LinkedHashMap copy keeps the source's iteration order and detaches the result
            // from later changes to map. The one-entry case copies key and value the same way.
            0 -> mapOf()
            1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        /**
         * Invokes [action] with [name] and the current value of [state] when that value is set.
         */
        @JvmStatic
        fun observeAndInvoke(action: Function2<Any?, Any?, Any?>, state: h0.U_2<Any?>, name: String, composer: h0.o_2, changed: Int) {
            // action contributes 4 or 2 and state 32 or 16 to the flags; name's slot comes from
            // changed alone. The mask 0x2db compared with 146 needs bits 1, 4 and 7 set and bits
            // 0, 3, 6 and 9 clear. composer.B() must also return true for the body to be skipped.
            composer.X(-176030388)
            if ((((if (composer.f(action)) 4 else 2) or changed or (if (composer.f(state)) 32 else 16)) and 0x2db) == 146 && composer.B()) {
                composer.O()
            } else {
                // The value is cast to j7.f_2, so any other value in state throws
                // ClassCastException. action runs only when a() returns true, and receives name
                // and the value's value.
                val value = state.value as j7.f_2
                if (value.a()) {
                    action.invoke(name, value.value)
                }
            }
            // Without a scope from composer.t(), the method returns without storing anything.
            // Otherwise it stores an O.b0_2 built from the original arguments and changed, not
            // from the computed flags.
            val scope = composer.t() ?: return
            scope.d = O.b0_2(action, state, name, changed, 8)
        }

        /**
         * Obtains a Ua.b_2 view model, reads its AuthBankAccountsState from p.value and renders
         * BankAccountsContent with it. Flag slots: navController in bits 1–3, viewModel in bits
         * 4–6 (always 0x10), argument in bits 7–9 and flag in bits 10–12.
         */
        @JvmStatic
        fun BankAccountsRoute(navController: D2.B_2, viewModel: Ua.b_2?, argument: String, flag: Boolean, composer: h0.o_2, changed: Int) {
            var currentViewModel = viewModel
            composer.X(-559689659)
            val dirty = (if (composer.h(navController)) 4 else 2) or changed or 0x10 or
                    (if (composer.f(argument)) 256 else 128) or (if (composer.g(flag)) 2048 else 1024)
            val resolvedViewModel: Ua.b_2?
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
                resolvedViewModel = currentViewModel
            } else {
                composer.Q()
                // With bit 0 of changed set and composer.z() false, the incoming viewModel is
                // kept. Otherwise a new one is obtained from the ViewModelStoreOwner and replaces
                // whatever was passed.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                } else {
                    composer.W(1890788296)
                    // Throws IllegalStateException when no owner is available. The extras are the
                    // owner's defaultViewModelCreationExtras when it has a default factory, and
                    // w2.a_2.b otherwise.
                    val owner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = o.b1_2.e(owner, composer)
                    composer.W(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w2.a_2.b
                    val created = nd.h_2.f(Ua.b_2::class.java, owner, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    currentViewModel = created as Ua.b_2
                }
                // Clears the viewModel slot, then shifts left by 3 so each remaining slot lands
                // where BankAccountsContent reads it. Argument's 256 becomes 2048 and flag's 2048
                // becomes 16384, while navController stays in bits 1–3 through the 0xe mask.
                val contentDirty = dirty and 0x70.inv()
                resolvedViewModel = currentViewModel
                composer.q()
                // The !! throws if the view model is still null at this point.
                val state = resolvedViewModel!!.p.value as AuthBankAccountsState
                val shifted = contentDirty shl 3
                BankAccountsContent(navController, state, resolvedViewModel, argument, flag, composer,
                        (contentDirty and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000))
            }
            val scope = composer.t()
            if (scope != null) {
                // Stores resolvedViewModel: the obtained instance when one was created, the
                // argument otherwise.
                scope.d = Gc.i_2(navController, resolvedViewModel, argument, flag, changed)
            }
        }

        /**
         * Lays out a full-width row spaced by 23. The row holds a box with a title-and-price
         * column (spacing -4) and then one button.
         */
        @JvmStatic
        fun PriceSummaryCard(modifier: t0.p_2, isStopping: Boolean, title: String, prices: TransactionPrices?,
                onEvent: Function1<Any?, Unit>, composer: h0.o_2, changed: Int) {
            composer.X(1127022579)
            var dirty: Int
            // A slot is computed only when changed leaves it zero: modifier in bits 1–3,
            // isStopping 4–6, title 7–9, prices 10–12 and onEvent 13–15. The higher value of each
            // pair is used when the composer check returns true.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isStopping)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(prices)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 16384 else 8192)
            }
            // 0x2493 compared with 9362 needs bit 0 clear and the low bit of all five slots set.
            // composer.B() must also return true before the body is skipped.
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.O()
            } else {
                val fillModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                val rowPolicy = R.U_2.a(R.g_2(23f, false, null), t0.b_2.F, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = t0.a_2.c(composer, fillModifier)
                // Every layout node here follows the same sequence. First composer.P and
                // composer.m() are read and the modifier is built. Then Z() is called, followed by
                // l(nodeFactory) when composer.O is true or i0() otherwise. Policy, locals and
                // modifier are applied through h0.d_2.Z. A.a_2.t runs only when composer.O is true
                // or the stored K() differs from the hash. Keep the steps in this order when
                // adding a node.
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
                val setHash = S0.i_2.i
                if (composer.O || composer.K() != rowHash) {
                    A.a_2.t(rowHash, composer, rowHash, setHash)
                }
                val setModifier = S0.i_2.c
                h0.d_2.Z(composer, rowModifier, setModifier)
                val boxPolicy = R.p_2.e(t0.b_2.v, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val baseModifier = t0.m_2.d
                val boxModifier = t0.a_2.c(composer, baseModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxHash) {
                    A.a_2.t(boxHash, composer, boxHash, setHash)
                }
                h0.d_2.Z(composer, boxModifier, setModifier)
                val columnPolicy = R.u_2.a(R.g_2(-4f, false, null), t0.b_2.I, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = t0.a_2.c(composer, baseModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    A.a_2.t(columnHash, composer, columnHash, setHash)
                }
                h0.d_2.Z(composer, columnModifier, setModifier)
                val typography = ec.b_2.a
                val titleStyle = (composer.k(typography) as ec.a_2).q.value as b1.F_2
                val colors = bc.b_2.a
                val titleColor = ((composer.k(colors) as bc.a_2).d1.value as A0.w_2).a
                // The title's flags move title's slot from bits 7–9 down to bits 4–6 ((dirty shr
                // 3) and 0x70).
                J4.g_2.h(null, title, A0.w_2(titleColor), 0.0f, null, titleStyle, false, 0, false, 0, null, composer,
                        (dirty shr 3) and 0x70, 2009)
                // Text is produced only when prices is non-null and totalPrice is non-null. A
                // missing currencyCode falls back to o6.u0_2.x().a().
                val totalPrice: Long? = if (prices != null) prices.totalPrice else null
                val formattedPrice: String?
                if (prices != null && totalPrice != null) {
                    var currencyCode = prices.currencyCode
                    // Dividing as Double gives cents to units, so 1999 becomes 19.99 before it is
                    // formatted with the NumberFormat from h1.r_2.k(2, …).
                    val amount = totalPrice.toDouble() / 100
                    val format: NumberFormat = h1.r_2.k(2, "getCurrencyInstance(...)")
                    if (currencyCode == null) {
                        currencyCode = o6.u0_2.x().a()
                    }
                    formattedPrice = h1.r_2.g(currencyCode, format, amount, "format(...)")
                } else {
                    formattedPrice = null
                }
                val priceStyle = (composer.k(typography) as ec.a_2).d.value as b1.F_2
                val priceColor = ((composer.k(colors) as bc.a_2).d1.value as A0.w_2).a
                // A null formattedPrice makes ColoredLabel draw its placeholder instead of text.
                ColoredLabel(null, formattedPrice, A0.w_2(priceColor), 0.0f, priceStyle, 0, true, false, composer, 100663296, 1753)
                // The number of p(true) calls matches the three Z() calls above: two here and one
                // after the button branch.
                composer.p(true)
                composer.p(true)
                val empty = h0.k.a
                // When isStopping is true, J4.g_2.b is rendered with Dc.c_2(12, onEvent). When it
                // is false, K0.c_2.e is rendered with the theme's F0 and G0 colors, the
                // onStreetService_active_button_stop text and Dc.c_2(13, onEvent).
                if (isStopping) {
                    composer.V(300226688)
                    composer.V(-1929976657)
                    // The lambda is rebuilt when onEvent's slot equals 16384, the value set when
                    // composer.h(onEvent) returned true, or when K() returns h0.k.a. Otherwise the
                    // stored one is reused.
                    val invalid = (dirty and 0xe000) == 16384
                    var cached = composer.K()
                    if (invalid || cached == empty) {
                        cached = Dc.c_2(12, onEvent)
                        composer.f0(cached)
                    }
                    val onClick = cached as Function0<Unit>
                    composer.p(false)
                    J4.g_2.b(null, true, false, onClick, composer, 48, 5)
                    composer.p(false)
                } else {
                    composer.V(300359430)
                    val buttonColor = ((composer.k(colors) as bc.a_2).F0.value as A0.w_2).a
                    val buttonBackground = A0.w_2(buttonColor)
                    val buttonContentColor = ((composer.k(colors) as bc.a_2).G0.value as A0.w_2).a
                    val buttonForeground = A0.w_2(buttonContentColor)
                    val stopText = yd.a_2.i("onStreetService_active_button_stop", null, composer, 3)
                    composer.V(-1929964625)
                    val invalid = (dirty and 0xe000) == 16384
                    var cached = composer.K()
                    if (invalid || cached == empty) {
                        cached = Dc.c_2(13, onEvent)
                        composer.f0(cached)
                    }
                    val onClick = cached as Function0<Unit>
                    composer.p(false)
                    K0.c_2.e(null, false, false, buttonBackground, buttonForeground, stopText, false, null, null, onClick, composer, 0, 455)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Ac.l(modifier, isStopping, title, prices, onEvent, changed)
            }
        }

        /**
         * Draws a clickable card holding an info block (r3.f_2.h) weighted to fill the row, and up
         * to two buttons. Slots in the first flags: modifier 1–3, backgroundColor 4–6, highlighted
         * 7–9, disabled 10–12, verticalPadding 13–15, hasBottomPadding 16–18, type 19–21,
         * primaryText 22–24, secondaryText 25–27, tertiaryText 28–30. Slots in changed1:
         * actionText 1–3, hideAction 4–6, indicator 7–9, extraText 10–12, coordinates 13–15,
         * onActionClick 16–18, onClick 19–21.
         */
        @JvmStatic
        fun ActiveAssetCard(modifier: t0.p_2, backgroundColor: A0.w_2?, highlighted: Boolean, disabled: Boolean,
                verticalPadding: Float, hasBottomPadding: Boolean, type: AssetType?, primaryText: String?,
                secondaryText: String?, tertiaryText: String?, actionText: String?, hideAction: Boolean,
                indicator: Int?, extraText: String?, coordinates: Coordinates?, onActionClick: Function0<Unit>?,
                onClick: Function0<Unit>?, composer: h0.o_2, changed: Int, changed1: Int, defaults: Int) {
            var padding = verticalPadding
            var bottomPadding = hasBottomPadding
            var hide = hideAction
            composer.X(1799769190)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(backgroundColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(highlighted)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(disabled)) 2048 else 1024)
            }
            // verticalPadding's slot is always filled with 0x6000, so that argument never takes
            // part in the skip check.
            var fullDirty = dirty or 0x6000
            // Defaults bits: 0x20 hasBottomPadding (false), 0x200 tertiaryText (null), 0x800
            // hideAction (false) and 0x10000 onClick (null). A defaulted slot is filled with a
            // fixed value instead of a composer check.
            val defaultBottomPadding = defaults and 0x20
            if (defaultBottomPadding != 0) {
                fullDirty = dirty or 0x36000
            } else if ((changed and 0x30000) == 0) {
                fullDirty = fullDirty or (if (composer.g(hasBottomPadding)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                fullDirty = fullDirty or (if (composer.f(type)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                fullDirty = fullDirty or (if (composer.f(primaryText)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                fullDirty = fullDirty or (if (composer.f(secondaryText)) 67108864 else 33554432)
            }
            val defaultTertiary = defaults and 0x200
            if (defaultTertiary != 0) {
                fullDirty = fullDirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                fullDirty = fullDirty or (if (composer.f(tertiaryText)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(actionText)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val defaultHide = defaults and 0x800
            if (defaultHide != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(hideAction)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(indicator)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.f(extraText)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                // Bit 0x8000 of changed1 chooses between composer.f and composer.h for
                // coordinates.
                dirty1 = dirty1 or (if (if ((0x8000 and changed1) == 0) composer.f(coordinates) else composer.h(coordinates)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(onActionClick)) 131072 else 65536)
            }
            val defaultOnClick = defaults and 0x10000
            if (defaultOnClick != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.h(onClick)) 1048576 else 524288)
            }
            val resolvedOnClick: Function0<Unit>?
            val resolvedTertiary: String?
            if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composer.B()) {
                composer.O()
                resolvedOnClick = onClick
                resolvedTertiary = tertiaryText
            } else {
                // Padding is set to 9 for the layout below and for the stored scope. Defaulted
                // arguments take their fixed values in the following lines.
                padding = 9f
                if (defaultBottomPadding != 0) {
                    bottomPadding = false
                }
                resolvedTertiary = if (defaultTertiary != 0) null else tertiaryText
                if (defaultHide != 0) {
                    hide = false
                }
                if (defaultOnClick != 0) {
                    resolvedOnClick = null
                } else {
                    resolvedOnClick = onClick
                }
                composer.V(1710254309)
                composer.V(-1860298057)
                // The activity comes from the Context at AndroidCompositionLocals_androidKt.b
                // through yd.a_2.d and may be null. Only the navigate action uses it.
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                val activity: MainActivity? = yd.a_2.d(context)
                composer.p(false)
                val hasAction = actionText != null
                val shadowModifier = nb.g_2.b(nd.g_2.g(modifier, 25f, null, 30), (composer.k(ac.b_2.e) as ac.a_2).f)
                composer.V(-566900785)
                // A null backgroundColor falls back to the theme's z0 color.
                val cardColor = if (backgroundColor == null) ((composer.k(bc.b_2.a) as bc.a_2).z0.value as A0.w_2).a else backgroundColor.a
                composer.p(false)
                val backgroundModifier = androidx.compose.foundation.a_2.a(shadowModifier, cardColor, A0.M_2.a)
                composer.V(-566897728)
                // Rebuilt when onClick's slot holds 1048576, the value set when
                // composer.h(onClick) was true, or when nothing was stored. A null resolvedOnClick
                // is still wrapped by Ab.k(5, …).
                val clickInvalid = (dirty1 and 0x380000) == 1048576
                var cachedClick = composer.K()
                val empty = h0.k.a
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = Ab.k(5, resolvedOnClick)
                    composer.f0(cachedClick)
                }
                val clickAction = cachedClick as Function0<Unit>
                composer.p(false)
                val clickableModifier = t0.a_2.a(backgroundModifier, yd.f_2(true, clickAction, 0))
                val boxPolicy = R.p_2.e(t0.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = t0.a_2.c(composer, clickableModifier)
                val nodeFactory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = S0.i_2.f
                h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                val setLocals = S0.i_2.e
                h0.d_2.Z(composer, boxLocals, setLocals)
                val setHash = S0.i_2.i
                if (composer.O || composer.K() != boxHash) {
                    A.a_2.t(boxHash, composer, boxHash, setHash)
                }
                val setModifier = S0.i_2.c
                h0.d_2.Z(composer, boxModifier, setModifier)
                val startPadding = 1f
                val endPadding = 20f
                // Padding is applied as start 1, top padding, end 20 and then bottom. The bottom
                // equals the top only when bottomPadding is true; otherwise it is 0.
                val bottom = if (bottomPadding) padding else 0f
                val baseModifier = t0.m_2.d
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, startPadding, padding, endPadding, bottom)
                val rowPolicy = R.U_2.a(R.j_2.d, t0.b_2.G, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = t0.a_2.c(composer, paddedModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, rowLocals, setLocals)
                if (composer.O || composer.K() != rowHash) {
                    A.a_2.t(rowHash, composer, rowHash, setHash)
                }
                h0.d_2.Z(composer, rowModifier, setModifier)
                val infoModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f,
                        (composer.k(dc.b_2.a) as dc.a_2).b(), 0.0f, 0.0f, 13)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Flags are moved into the callee's layout. (fullDirty shr 15) and 0xfff0 shifts
                // type, primaryText, secondaryText and tertiaryText from bits 19–30 down to 4–15.
                // Indicator moves from bits 7–9 to 16–18 (shl 9), and extraText from 10–12 to
                // 22–24 (shl 12). In the second word, highlighted moves from 7–9 to 4–6.
                r3.f_2.h(infoModifier.j(LayoutWeightElement(1.0f, true)), type, primaryText, secondaryText, resolvedTertiary,
                        indicator, extraText, null, null, null, highlighted, false, composer,
                        ((fullDirty shr 15) and 0xfff0) or ((dirty1 shl 9) and 0x70000) or ((dirty1 shl 12) and 0x1c00000),
                        (fullDirty shr 3) and 0x70, 14144)
                // The button row uses spacing 7 and the same node sequence as above.
                val buttonsPolicy = R.U_2.a(R.j_2.g(7f), t0.b_2.F, composer, 6)
                val buttonsHash = composer.P
                val buttonsLocals = composer.m()
                val buttonsModifier = t0.a_2.c(composer, baseModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, buttonsPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, buttonsLocals, setLocals)
                if (composer.O || composer.K() != buttonsHash) {
                    A.a_2.t(buttonsHash, composer, buttonsHash, setHash)
                }
                h0.d_2.Z(composer, buttonsModifier, setModifier)
                composer.V(405895292)
                // The navigate button appears only when coordinates is non-null. Its action is
                // rebuilt when activity or coordinates fail composer.h. It is enabled unless
                // disabled, and highlighted only when highlighted is true and disabled is false.
                if (coordinates != null) {
                    val navigateIcon: Int? = 2131231253
                    val buttonEnabled = !disabled
                    val buttonHighlighted = highlighted && !disabled
                    composer.V(-333485005)
                    val navigateInvalid = composer.h(activity) or composer.h(coordinates)
                    var cachedNavigate = composer.K()
                    if (navigateInvalid || cachedNavigate == empty) {
                        cachedNavigate = Ac.p_2(activity, 7, coordinates)
                        composer.f0(cachedNavigate)
                    }
                    val navigateAction = cachedNavigate as Function0<Unit>
                    composer.p(false)
                    Ec.c_2.a(null, false, false, navigateIcon, buttonEnabled, buttonHighlighted, false, null, false, navigateAction,
                            composer, 3072, 455)
                }
                composer.p(false)
                composer.V(405906899)
                // The action button is hidden only when hide is true and type is PARK_ON_STREET or
                // PARK_OFF_STREET. With hide true and any other type, including null, it is still
                // shown. hasAction (actionText non-null) goes in as its second argument.
                if (!hide || (type != AssetType.PARK_ON_STREET && type != AssetType.PARK_OFF_STREET)) {
                    val buttonEnabled = !disabled
                    val buttonHighlighted = highlighted && !disabled
                    val actionIcon: Int? = 2131231276
                    val disabledActionIcon: Int? = 2131231277
                    composer.V(405919250)
                    // Rebuilt when onActionClick's slot holds 131072 or nothing was stored.
                    val actionInvalid = (dirty1 and 0x70000) == 131072
                    var cachedAction = composer.K()
                    if (actionInvalid || cachedAction == empty) {
                        cachedAction = Ab.k(6, onActionClick)
                        composer.f0(cachedAction)
                    }
                    val action = cachedAction as Function0<Unit>
                    composer.p(false)
                    Ec.c_2.a(null, hasAction, false, actionIcon, buttonEnabled, buttonHighlighted, false, disabledActionIcon, false,
                            action, composer, 12585984, 325)
                }
                androidx.car.app.serialization.f_2.v(composer, false, true, true, true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The stored scope carries the values as resolved on the path taken, along with
                // the original changed, changed1 and defaults.
                scope.d = Cc.b_2(modifier, backgroundColor, highlighted, disabled, padding, bottomPadding, type, primaryText,
                        secondaryText, resolvedTertiary, actionText, hide, indicator, extraText, coordinates, onActionClick,
                        resolvedOnClick, changed, changed1, defaults)
            }
        }

        /**
         * Renders text inside a clickable R.c_2.a whose alpha is 1.0 when enabled and 0.5 when
         * not. A space and the suffix follow in a separate style when a suffix is present.
         * Defaults bits: 1 modifier, 2 enabled (true), 4 color (theme c()), 0x10 textStyle, 0x20
         * suffix and 0x80 contentPadding (null), 0x40 singleLine (true). text and onClick have no
         * default. Slots: modifier 1–3, enabled 4–6, color 7–9, text 10–12, textStyle 13–15,
         * suffix 16–18, singleLine 19–21, contentPadding 22–24, onClick 25–27.
         */
        @JvmStatic
        fun ParkingActionButton(modifier: t0.p_2?, enabled: Boolean, color: Long, text: String, textStyle: b1.F_2?,
                suffix: String?, singleLine: Boolean, contentPadding: R.O_2?, onClick: Function0<Unit>, composer: h0.o_2,
                changed: Int, defaults: Int) {
            var resolvedModifier = modifier
            var isEnabled = enabled
            var textColor = color
            var resolvedStyle = textStyle
            var resolvedSuffix = suffix
            var isSingleLine = singleLine
            composer.X(1508002476)
            val defaultModifier = defaults and 1
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultEnabled = defaults and 2
            if (defaultEnabled != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A defaulted color is marked 128 without a composer check. Its slot (0x380) is
                // cleared again once the theme color replaces the value.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.e(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(text)) 2048 else 1024)
            }
            val defaultStyle = defaults and 0x10
            if (defaultStyle != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(textStyle)) 16384 else 8192)
            }
            val defaultSuffix = defaults and 0x20
            if (defaultSuffix != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(suffix)) 131072 else 65536)
            }
            val defaultSingleLine = defaults and 0x40
            if (defaultSingleLine != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(singleLine)) 1048576 else 524288)
            }
            val defaultPadding = defaults and 0x80
            if (defaultPadding != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 67108864 else 33554432)
            }
            val resolvedPadding: R.O_2?
            if ((dirty and 0x2492493) == 38347922 && composer.B()) {
                composer.O()
                resolvedPadding = contentPadding
            } else {
                composer.Q()
                val baseModifier = t0.m_2.d
                // With bit 0 of changed set and composer.z() false, the passed values are kept;
                // only the color slot is cleared when color is defaulted. Otherwise each defaulted
                // argument is replaced by its fixed value.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    resolvedPadding = contentPadding
                    dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
                } else {
                    if (defaultModifier != 0) {
                        resolvedModifier = baseModifier
                    }
                    if (defaultEnabled != 0) {
                        isEnabled = true
                    }
                    if ((defaults and 4) != 0) {
                        textColor = (composer.k(bc.b_2.a) as bc.a_2).c()
                        dirty = dirty and 0x380.inv()
                    }
                    resolvedPadding = if (defaultPadding != 0) null else contentPadding
                    resolvedStyle = if (defaultStyle != 0) null else resolvedStyle
                    resolvedSuffix = if (defaultSuffix != 0) null else resolvedSuffix
                    isSingleLine = if (defaultSingleLine != 0) true else isSingleLine
                }
                composer.q()
                composer.V(-6544848)
                val style: b1.F_2
                // A null style, whether passed or defaulted, falls back to the theme typography's
                // c().
                if (resolvedStyle == null) {
                    style = (composer.k(ec.b_2.a) as ec.a_2).c()
                } else {
                    style = resolvedStyle
                }
                composer.p(false)
                // The suffix is appended after a space inside its own style, so "Go" with suffix
                // "now" reads "Go now" with " now" styled. The finally makes builder.c(styleIndex)
                // run even if the append throws, so the d(...) call is always matched.
                val builder = b1.c_2()
                val stringBuilder = builder.d.append(text)
                if (resolvedSuffix != null) {
                    val styleIndex = builder.d(b1.y_2(0L, 0L, g1.s_2.E, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531))
                    try {
                        stringBuilder.append(" " + resolvedSuffix)
                    } finally {
                        builder.c(styleIndex)
                    }
                }
                val annotatedText = builder.e()
                composer.V(-6535511)
                // Font size and line count both start at 0. They are created only when
                // composer.K() returns h0.k.a, handed to composer.f0 and reused afterwards. The
                // content lambda receives both.
                var cachedFontSize = composer.K()
                val empty = h0.k.a
                if (cachedFontSize == empty) {
                    cachedFontSize = h0.d_2.R(n1.e_2(0f), h0.O_2.x)
                    composer.f0(cachedFontSize)
                }
                val fontSizeState = cachedFontSize as h0.U_2<Any?>
                composer.p(false)
                composer.V(1134631666)
                composer.V(637556443)
                var cachedLineCount = composer.K()
                if (cachedLineCount == empty) {
                    cachedLineCount = h0.d_2.P(0)
                    composer.f0(cachedLineCount)
                }
                val lineCountState = cachedLineCount as h0.Y_2
                composer.p(false)
                val sizeModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 0f)
                composer.V(637560508)
                var cachedDraw = composer.K()
                if (cachedDraw == empty) {
                    cachedDraw = G2.h_2(4)
                    composer.f0(cachedDraw)
                }
                val drawBlock = cachedDraw as Function1<Any?, Unit>
                composer.p(false)
                val drawModifier = androidx.compose.ui.draw.a_2.c(sizeModifier, drawBlock)
                composer.V(637562931)
                val layoutInvalid = composer.f(null)
                var cachedLayout = composer.K()
                if (layoutInvalid || cachedLayout == empty) {
                    cachedLayout = Kb.c_2(lineCountState, 0)
                    composer.f0(cachedLayout)
                }
                val onTextLayout = cachedLayout as Function1<Any?, Unit>
                composer.p(false)
                e0.G1_2.c(annotatedText, drawModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, onTextLayout, style, composer, 0, 0, 65532)
                composer.p(false)
                composer.V(-6528772)
                // Rebuilt when onClick's slot (bits 25–27) holds 67108864 or nothing was stored.
                val clickInvalid = (dirty and 0xe000000) == 67108864
                var cachedClick = composer.K()
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = Ab.k(0, onClick)
                    composer.f0(cachedClick)
                }
                val clickAction = cachedClick as Function0<Unit>
                composer.p(false)
                // isEnabled decides both the 0.5 alpha and what yd.f_2 receives together with
                // clickAction.
                val clickableModifier = nb.d_2.f(t0.a_2.a(resolvedModifier!!, yd.f_2(isEnabled, clickAction, 0)),
                        if (isEnabled) 1.0f else 0.5f)
                // The content receives the resolved padding, suffix, styled text, color, style,
                // single-line setting, both stored states and the raw text.
                val content = Ab.n_2(resolvedPadding, resolvedSuffix, annotatedText, textColor, style, isSingleLine,
                        lineCountState, fontSizeState, text)
                R.c_2.a(clickableModifier, null, false, p0.b_2.c(-1269794794, content, composer), composer, 3072, 6)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Ab.l(resolvedModifier, isEnabled, textColor, text, resolvedStyle, resolvedSuffix, isSingleLine,
                        resolvedPadding, onClick, changed, defaults)
            }
        }

        /**
         * Same flow as BankAccountsRoute, with an mc.b_2 view model and two slots: navController
         * in bits 1–3 and viewModel in bits 4–6, the latter forced to 0x10. 0x13 compared with 18
         * then depends only on bit 0 and navController's slot.
         */
        @JvmStatic
        fun CitizenCardRoute(navController: D2.B_2, viewModel: mc.b_2?, composer: h0.o_2, changed: Int) {
            var currentViewModel = viewModel
            composer.X(-1414462102)
            val dirty = (if (composer.h(navController)) 4 else 2) or changed or 0x10
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.O()
            } else {
                composer.Q()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                } else {
                    composer.W(1890788296)
                    val owner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = o.b1_2.e(owner, composer)
                    composer.W(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w2.a_2.b
                    val created = nd.h_2.f(mc.b_2::class.java, owner, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    // On this path the passed viewModel is replaced by the obtained one.
                    currentViewModel = created as mc.b_2
                }
                val contentDirty = dirty and 0x70.inv()
                composer.q()
                // Only navController's slot (0xe) is passed on. The state is the view model's
                // p.value cast to CitizenCardState, and the !! throws for a null view model.
                CitizenCardContent(navController, currentViewModel!!.p.value as CitizenCardState, currentViewModel, composer,
                        contentDirty and 0xe)
            }
            val scope = composer.t()
            if (scope != null) {
                // Stores currentViewModel, which may be the newly obtained instance.
                scope.d = Ac.c_2(changed, 13, navController, currentViewModel)
            }
        }

        /**
         * Builds the bank-account selection screen and hands it to ActionScreenContent. It keeps a
         * derived value built from state, one effect passed to h0.d_2.g with argument, one passed
         * with the constant TRUE, a top bar with the selectBankAccount header and back navigation,
         * and two content lambdas. Slots: navController 1–3, state 4–6, viewModel 7–9, argument
         * 10–12, flag 13–15.
         */
        @JvmStatic
        fun BankAccountsContent(navController: D2.B_2, state: AuthBankAccountsState, viewModel: Ua.b_2?, argument: String,
                flag: Boolean, composer: h0.o_2, changed: Int) {
            composer.X(1984670755)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(navController)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(viewModel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(argument)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(flag)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.O()
            } else {
                composer.Q()
                // Bit 0 of changed with composer.z() false only triggers O(); no argument of this
                // function has a default.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                }
                composer.q()
                composer.V(-1860298057)
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composer.k(localContext) as Context
                composer.p(false)
                composer.V(1710254309)
                composer.V(-1860298057)
                val activityContext = composer.k(localContext) as Context
                composer.p(false)
                // The second read of the Context only feeds yd.a_2.d to find the MainActivity,
                // which may be null.
                val activity: MainActivity? = yd.a_2.d(activityContext)
                composer.p(false)
                val accounts = state.bankAccounts
                composer.V(323501270)
                val accountsChanged = composer.f(accounts)
                var cachedDerived = composer.K()
                val empty = h0.k.a
                // Rebuilt only when state.bankAccounts fails composer.f or nothing was stored. A
                // change elsewhere in state keeps the stored value, which was built from the
                // earlier state.
                if (accountsChanged || cachedDerived == empty) {
                    cachedDerived = h0.d_2.G(Ac.f_2(26, state))
                    composer.f0(cachedDerived)
                }
                val derivedState = cachedDerived as h0.G0_2<*>
                composer.p(false)
                composer.V(323506583)
                // Rebuilt when argument's slot holds 2048, or when viewModel or activity fail
                // composer.h.
                val argumentInvalid = ((dirty and 0x1c00) == 2048) or composer.h(viewModel) or composer.h(activity)
                var cachedArgumentEffect = composer.K()
                if (argumentInvalid || cachedArgumentEffect == empty) {
                    cachedArgumentEffect = Dc.h_2(argument, viewModel, activity, null, 8)
                    composer.f0(cachedArgumentEffect)
                }
                val argumentEffect = cachedArgumentEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, argument, argumentEffect)
                val launchKey = java.lang.Boolean.TRUE
                composer.V(323517255)
                // Rebuilt when flag's slot holds 16384, or when viewModel or navController fail
                // composer.h. It is passed with the constant TRUE, not with flag.
                val flagInvalid = composer.h(viewModel) or ((0xe000 and dirty) == 16384) or composer.h(navController)
                var cachedFlagEffect = composer.K()
                if (flagInvalid || cachedFlagEffect == empty) {
                    cachedFlagEffect = Hb.d_2(2, null, viewModel, navController, flag)
                    composer.f0(cachedFlagEffect)
                }
                val flagEffect = cachedFlagEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, launchKey, flagEffect)
                val header = yd.a_2.i("bankAccount_selectBankAccount_header", context, composer, 2)
                val showMenu = java.lang.Boolean.FALSE
                composer.V(323587011)
                val navInvalid = composer.h(navController)
                var cachedBack = composer.K()
                if (navInvalid || cachedBack == empty) {
                    // The back action is rebuilt only when navController fails composer.h.
                    cachedBack = D2.l(navController, 9)
                    composer.f0(cachedBack)
                }
                val onBack = cachedBack as Function0<Unit>
                composer.p(false)
                val topBar = Vb.a_2(showMenu, true, onBack, null, null, null, null, false, false, header, null, null, null,
                        122868)
                composer.V(323578778)
                var cachedScreenBack = composer.K()
                if (cachedScreenBack == empty) {
                    cachedScreenBack = Ac.e_2(25)
                    composer.f0(cachedScreenBack)
                }
                val onScreenBack = cachedScreenBack as Function0<Unit>
                composer.p(false)
                // viewModel's slot stays at bits 7–9, 0x30 marks onBack's slot fixed, and
                // navController moves from bits 1–3 to 10–12 (shl 9). Defaults 57313 leaves the
                // bits for onBack, viewModel, navController, topBar, topContent and content clear,
                // so those six are taken as passed and the others use their defaults. viewModel!!
                // throws for a null view model.
                ActionScreenContent(null, onScreenBack, viewModel, navController, topBar, 0L, null, false, null, false, false,
                        false, p0.b_2.c(229394466, Ac.b_2(context, state, viewModel, argument, 3), composer), false, false,
                        p0.b_2.c(-574829275, Ua.a_2(state, context, viewModel!!, derivedState), composer), composer,
                        (dirty and 0x380) or 0x30 or ((dirty shl 9) and 0x1c00), 1575936, 57313)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Ac.l(navController, state, viewModel, argument, flag, changed)
            }
        }

        /**
         * Builds the citizen-card list inside a full-size ActionScreenContent. It uses a subtitle
         * derived from the settings of MainActivity, a load effect from Bc.h_2 passed with Unit,
         * and items derived from state. Slots: navController 1–3, state 4–6, viewModel 7–9.
         */
        @JvmStatic
        fun CitizenCardContent(navController: D2.B_2, state: CitizenCardState, viewModel: mc.b_2?, composer: h0.o_2, changed: Int) {
            composer.X(1940634528)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(navController)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(viewModel)) 256 else 128)
            }
            // 0x93 compared with 146 needs bit 0 clear and the low bit of all three slots set.
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                composer.V(-1860298057)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                val activity: MainActivity? = yd.a_2.d(context)
                // Without a MainActivity, settings and vehicle are null and the subtitle is built
                // from null settings.
                val settings: Settings?
                if (activity != null) {
                    settings = activity.state.settings
                } else {
                    settings = null
                }
                val vehicle: ActiveVehicle? = if (settings != null) settings.activeVehicle else null
                composer.V(-173940036)
                val vehicleChanged = composer.f(vehicle)
                var cachedSubtitle = composer.K()
                val empty = h0.k.a
                // Rebuilt when activeVehicle fails composer.f. The value captures settings rather
                // than vehicle, so other settings changes alone do not rebuild it.
                if (vehicleChanged || cachedSubtitle == empty) {
                    cachedSubtitle = h0.d_2.G(fb.c_2(settings, 1))
                    composer.f0(cachedSubtitle)
                }
                val subtitleState = cachedSubtitle as h0.G0_2<*>
                composer.p(false)
                composer.V(-173934726)
                val viewModelChanged = composer.h(viewModel)
                var cachedLoadEffect = composer.K()
                // Rebuilt when viewModel fails composer.h; the effect is passed with Unit.
                if (viewModelChanged || cachedLoadEffect == empty) {
                    cachedLoadEffect = Bc.h_2(viewModel, null, 14)
                    composer.f0(cachedLoadEffect)
                }
                val loadEffect = cachedLoadEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, Unit, loadEffect)
                val cards = state.citizenCards
                composer.V(-173932241)
                val cardsChanged = composer.f(cards)
                var cachedItems = composer.K()
                // Rebuilt when citizenCards fails composer.f; it captures state, context and
                // viewModel.
                if (cardsChanged || cachedItems == empty) {
                    cachedItems = h0.d_2.G(Ac.u_2(state, context, viewModel, 6))
                    composer.f0(cachedItems)
                }
                val itemsState = cachedItems as h0.G0_2<*>
                composer.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                // The top bar shows the citizenCard_list_title text with the derived subtitle,
                // which is null when no settings were found.
                val topBar = Vb.a_2(java.lang.Boolean.TRUE, false, null, null, null, null, null, false, false,
                        yd.a_2.i("citizenCard_list_title", null, composer, 3), subtitleState.value as String?, null, null, 106492)
                composer.V(-173911600)
                var cachedBack = composer.K()
                if (cachedBack == empty) {
                    cachedBack = Wa.c_2(16)
                    composer.f0(cachedBack)
                }
                val onBack = cachedBack as Function0<Unit>
                composer.p(false)
                // 0x36 marks the modifier and onBack slots fixed, viewModel stays at bits 7–9 and
                // navController moves to 10–12. Defaults 65504 sets every bit from 0x20 through
                // 0x8000. Only modifier, onBack, viewModel, navController, topBar and content are
                // taken as passed, and topContent is null.
                ActionScreenContent(fillMaxSize, onBack, viewModel, navController, topBar, 0L, null, false, null, false, false,
                        false, null, false, false, p0.b_2.c(-1409141342, Ec.o_2(itemsState, 3), composer), composer,
                        (dirty and 0x380) or 0x36 or ((dirty shl 9) and 0x1c00), 1572864, 65504)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Ac.w_2(navController, state, viewModel, changed, 10)
            }
        }

        /**
         * Common screen frame. It resolves defaults, runs two Ba.t_2 effects, draws Nb.d_2 content
         * in a box padded at the bottom by Ld.d_2.f, picks an overlay by route and ends with
         * nd.g_2.b. With onBack present, the box is clickable and runs Bc.a_2. Defaults bits: 1
         * modifier, 2 onBack, 4 viewModel, 8 navController, 0x10 topBar, 0x20 background (theme
         * i), 0x40 contentColor, 0x100 loading, 0x200 padding, 0x400 divider, 0x800 showTopBar
         * (true), 0x1000 scrollable, 0x2000 topContent, 0x4000 imePadding, 0x8000 centered,
         * 0x10000 content.
         */
        @JvmStatic
        @JvmName("ActionScreenContent")
        fun ActionScreenContent(modifier: t0.p_2?, onBack: Function0<Unit>?, viewModel: app.nav.destinations.A_2?, navController: D2.B_2?,
                topBar: Vb.a_2?, backgroundColor: Long, contentColor: A0.w_2?, isLoading: Boolean, padding: n1.e_2?,
                showDivider: Boolean, showTopBar: Boolean, isScrollable: Boolean, topContent: V8.l<*, *, *, Any?>?, imePadding: Boolean,
                centerContent: Boolean, content: V8.l<*, *, *, Any?>?, composer: h0.o_2, changed: Int, changed1: Int, defaults: Int) {
            val topStart = t0.b_2.d
            val scopeFlags: Int = 54
            composer.X(-1845331093)
            var resolvedModifier = modifier
            var resolvedViewModel = viewModel
            var resolvedNavController = navController
            var resolvedTopBar = topBar
            var background = backgroundColor
            var resolvedColor = contentColor
            var loading = isLoading
            var divider = showDivider
            var withTopBar = showTopBar
            var scrollable = isScrollable
            var withImePadding = imePadding
            var centered = centerContent
            val defaultModifier = defaults and 1
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultOnBack = defaults and 2
            if (defaultOnBack != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            val defaultViewModel = defaults and 4
            if (defaultViewModel != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(viewModel)) 256 else 128)
            }
            val defaultNavController = defaults and 8
            if (defaultNavController != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(navController)) 2048 else 1024)
            }
            val defaultTopBar = defaults and 0x10
            if (defaultTopBar != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(topBar)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // A defaulted backgroundColor skips the composer check and gets 65536. Its slot is
                // cleared later, once the theme color is read.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.e(backgroundColor)) 131072 else 65536)
            }
            val defaultColor = defaults and 0x40
            if (defaultColor != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(contentColor)) 1048576 else 524288)
            }
            // Bits 22–24 always hold 0xc00000. When loading is defaulted, 0x6c00000 also fills its
            // slot.
            var fullDirty = dirty or 0xc00000
            val defaultLoading = defaults and 0x100
            if (defaultLoading != 0) {
                fullDirty = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                fullDirty = fullDirty or (if (composer.g(isLoading)) 67108864 else 33554432)
            }
            val defaultPadding = defaults and 0x200
            if (defaultPadding != 0) {
                fullDirty = fullDirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                fullDirty = fullDirty or (if (composer.f(padding)) 536870912 else 268435456)
            }
            val defaultDivider = defaults and 0x400
            var dirty1: Int
            if (defaultDivider != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.g(showDivider)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val defaultShowTopBar = defaults and 0x800
            if (defaultShowTopBar != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(showTopBar)) 32 else 16)
            }
            val defaultScrollable = defaults and 0x1000
            if (defaultScrollable != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.g(isScrollable)) 256 else 128)
            }
            val defaultTopContent = defaults and 0x2000
            if (defaultTopContent != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(topContent)) 2048 else 1024)
            }
            val defaultImePadding = defaults and 0x4000
            if (defaultImePadding != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.g(imePadding)) 16384 else 8192)
            }
            val defaultCentered = defaults and 0x8000
            if (defaultCentered != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (!composer.g(centerContent)) 65536 else 131072)
            }
            val defaultContent = defaults and 0x10000
            if (defaultContent != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 1048576 else 524288)
            }
            val resolvedOnBack: Function0<Unit>?
            val resolvedContent: V8.l<*, *, *, Any?>?
            val resolvedPadding: n1.e_2?
            val resolvedTopContent: V8.l<*, *, *, Any?>?
            if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composer.B()) {
                composer.O()
                resolvedOnBack = onBack
                resolvedContent = content
                resolvedPadding = padding
                resolvedTopContent = topContent
            } else {
                composer.Q()
                val baseModifier = t0.m_2.d
                // On this path the passed values are kept, except that a defaulted background
                // clears its slot (0x70000).
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                    if ((defaults and 0x20) != 0) {
                        fullDirty = fullDirty and 0x70000.inv()
                    }
                    resolvedOnBack = onBack
                    resolvedPadding = padding
                    resolvedTopContent = topContent
                    resolvedContent = content
                } else {
                    if (defaultModifier != 0) {
                        resolvedModifier = baseModifier
                    }
                    resolvedOnBack = if (defaultOnBack != 0) null else onBack
                    if (defaultViewModel != 0) {
                        resolvedViewModel = null
                    }
                    if (defaultNavController != 0) {
                        resolvedNavController = null
                    }
                    if (defaultTopBar != 0) {
                        resolvedTopBar = null
                    }
                    if ((defaults and 0x20) != 0) {
                        // The default background is the theme's i color. Clearing 0x70000 drops
                        // the background slot, since it no longer reflects the argument.
                        background = ((composer.k(bc.b_2.a) as bc.a_2).i.value as A0.w_2).a
                        fullDirty = fullDirty and 0x70000.inv()
                    }
                    resolvedColor = if (defaultColor != 0) null else contentColor
                    if (defaultLoading != 0) {
                        loading = false
                    }
                    resolvedPadding = if (defaultPadding != 0) null else padding
                    if (defaultDivider != 0) {
                        divider = false
                    }
                    if (defaultShowTopBar != 0) {
                        withTopBar = true
                    }
                    scrollable = if (defaultScrollable != 0) false else scrollable
                    resolvedTopContent = if (defaultTopContent != 0) null else topContent
                    withImePadding = if (defaultImePadding != 0) false else withImePadding
                    centered = if (defaultCentered != 0) false else centered
                    if (defaultContent != 0) {
                        resolvedContent = null
                    } else {
                        resolvedContent = content
                    }
                }
                composer.q()
                val keyboardController = composer.k(T0.m0_2.n) as T0.Q0_2
                val focusManager = composer.k(T0.m0_2.g) as y0.g_2
                composer.V(982927029)
                // loaderState is shared by the loader effect, the back action and the final
                // nd.g_2.b call.
                val loaderState = yd.a_2.c(Ld.d_2.d(composer))
                composer.p(false)
                val activity: MainActivity? = Ld.d_2.e(composer)
                val launchKey = java.lang.Boolean.TRUE
                composer.V(-2093804213)
                // Rebuilt when resolvedViewModel or loaderState fail composer.h; both effects are
                // passed with the constant TRUE.
                val loaderInvalid = composer.h(resolvedViewModel) or composer.h(loaderState)
                var cachedLoaderEffect = composer.K()
                val empty = h0.k.a
                if (loaderInvalid || cachedLoaderEffect == empty) {
                    cachedLoaderEffect = Ba.t_2(resolvedViewModel, loaderState, null, 13)
                    composer.f0(cachedLoaderEffect)
                }
                val loaderEffect = cachedLoaderEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, launchKey, loaderEffect)
                composer.V(-2093799362)
                // Rebuilt when activity or resolvedNavController fail composer.h; both may be
                // null.
                val activityInvalid = composer.h(activity) or composer.h(resolvedNavController)
                var cachedActivityEffect = composer.K()
                if (activityInvalid || cachedActivityEffect == empty) {
                    cachedActivityEffect = Ba.t_2(activity, resolvedNavController, null, 14)
                    composer.f0(cachedActivityEffect)
                }
                val activityEffect = cachedActivityEffect as Function2<Any?, Any?, Any?>
                composer.p(false)
                h0.d_2.g(composer, launchKey, activityEffect)
                val screenContent = p0.b_2.c(469058196,
                        Nb.d_2(resolvedModifier, resolvedViewModel, resolvedNavController, resolvedTopBar, background,
                                resolvedColor, loading, resolvedPadding, divider, withTopBar, scrollable, withImePadding,
                                centered, resolvedTopContent, resolvedContent),
                        composer)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val rectangleShape = A0.M_2.a
                // With onBack present, the bottom padding comes first, then the yd.f_2 click
                // wrapper running Bc.a_2, then the background. Without onBack, the background is
                // applied first and the padding after it. Both branches invoke screenContent with
                // flags 54.
                if (resolvedOnBack != null) {
                    composer.V(-482157942)
                    val bottomPaddingModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0f, 0.0f, 0.0f,
                            Ld.d_2.f(composer), 7)
                    composer.V(-2093759130)
                    // Rebuilt when onBack's slot holds 32, when focusManager or loaderState fail
                    // composer.h, or when keyboardController fails composer.f.
                    val backInvalid = ((fullDirty and 0x70) == 32) or (composer.h(focusManager) or composer.h(loaderState) or
                            composer.f(keyboardController))
                    var cachedBack = composer.K()
                    if (backInvalid || cachedBack == empty) {
                        cachedBack = Bc.a_2(focusManager, loaderState, keyboardController, resolvedOnBack, 2)
                        composer.f0(cachedBack)
                    }
                    val backAction = cachedBack as Function0<Unit>
                    composer.p(false)
                    val clickableModifier = androidx.compose.foundation.a_2.a(
                            t0.a_2.a(bottomPaddingModifier, yd.f_2(true, backAction, 0)), background, rectangleShape)
                    val boxPolicy = R.p_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = t0.a_2.c(composer, clickableModifier)
                    val nodeFactory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, boxPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, boxLocals, S0.i_2.e)
                    val setHash = S0.i_2.i
                    if (composer.O || composer.K() != boxHash) {
                        A.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    h0.d_2.Z(composer, boxModifier, S0.i_2.c)
                    screenContent.invoke(boxScope, composer, scopeFlags)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.V(-481618976)
                    val backgroundModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.a(baseModifier, background, rectangleShape),
                            0.0f, 0.0f, 0.0f, Ld.d_2.f(composer), 7)
                    val boxPolicy = R.p_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = t0.a_2.c(composer, backgroundModifier)
                    val nodeFactory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, boxPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, boxLocals, S0.i_2.e)
                    val setHash = S0.i_2.i
                    if (composer.O || composer.K() != boxHash) {
                        A.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    h0.d_2.Z(composer, boxModifier, S0.i_2.c)
                    screenContent.invoke(boxScope, composer, scopeFlags)
                    composer.p(true)
                    composer.p(false)
                }
                // The route is the back-stack entry's e.e.e, cut at the first "?", so
                // "details?id=5" gives "details". A null nav controller, entry or route gives
                // null.
                val currentRoute: String?
                if (resolvedNavController != null) {
                    val entry = resolvedNavController.b.g()
                    val route: String?
                    if (entry != null) {
                        route = entry.e.e.e
                    } else {
                        route = null
                    }
                    if (route != null) {
                        currentRoute = route.substringBefore("?")
                    } else {
                        currentRoute = null
                    }
                } else {
                    currentRoute = null
                }
                var handled = false
                // Any route other than auth_login_screen calls nd.h_2.a, with viewModel's slot
                // moved from bits 7–9 to 1–3. No route, or that route, falls back to J4.g_2.j with
                // the Nb.c_2 content.
                if (currentRoute != null) {
                    val entry = resolvedNavController!!.b.g()
                    val route: String?
                    if (entry != null) {
                        route = entry.e.e.e
                    } else {
                        route = null
                    }
                    val baseRoute = if (route != null) route.substringBefore("?") else null
                    if (baseRoute != "auth_login_screen") {
                        composer.V(-481149822)
                        nd.h_2.a(resolvedViewModel, composer, (fullDirty shr 6) and 0xe)
                        composer.p(false)
                        handled = true
                    }
                }
                if (!handled) {
                    composer.V(-481257082)
                    J4.g_2.j(o0.c_2.j(), p0.b_2.c(1127294586, Nb.c_2(0, resolvedViewModel), composer), composer, 48)
                    composer.p(false)
                }
                // Receives topBar's i as a Boolean, or null without a top bar, and navController's
                // slot shifted from bits 10–12 to 1–3.
                nd.g_2.b(resolvedNavController, loaderState, if (resolvedTopBar != null) java.lang.Boolean.valueOf(resolvedTopBar.i) else null,
                        composer, (fullDirty shr 9) and 0xe)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Nb.a_2(resolvedModifier, resolvedOnBack, resolvedViewModel, resolvedNavController, resolvedTopBar,
                        background, resolvedColor, loading, resolvedPadding, divider, withTopBar, scrollable, resolvedTopContent,
                        withImePadding, centered, resolvedContent, changed, changed1, defaults)
            }
        }

        /**
         * Four slots: itemProvider 1–3, modifier 4–6, prefetchState 7–9, measurePolicy 10–12.
         * 0x493 compared with 1170 skips only when bit 0 is clear and all four low bits are set.
         * itemProvider goes through h0.d_2.V before being captured; the other three are captured
         * as passed.
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun LazyLayout(itemProvider: Function0<Any?>, modifier: t0.p_2, prefetchState: U.H_2?, measurePolicy: Function2<Any?, Any?, Any?>,
                composer: h0.o_2, changed: Int) {
            composer.X(2002163445)
            if ((((if (composer.h(itemProvider)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16) or
                    (if (composer.f(prefetchState)) 256 else 128) or (if (composer.h(measurePolicy)) 2048 else 1024)) and 0x493) == 1170
                    && composer.B()) {
                composer.O()
            } else {
                val currentItemProvider = h0.d_2.V(itemProvider, composer)
                Xd.g_2.i(p0.b_2.c(-1488997347,
                        androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentItemProvider),
                        composer), composer, 6)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = K.G_2(itemProvider, modifier, prefetchState, measurePolicy, changed, 1)
            }
        }

        /**
         * Draws a full-width card only for PENDING and FAILED, each with its own description key.
         * PAID, PARTIAL, UNKNOWN and UNPAID return early without drawing.
         */
        @JvmStatic
        fun PaymentStatusBadge(modifier: t0.p_2?, type: PaymentStatusType, message: String?, composer: h0.o_2, changed: Int) {
            composer.X(-2022290477)
            val resultModifier: t0.p_2?
            if (((changed or 6 or (if (composer.f(type)) 32 else 16) or (if (composer.f(message)) 256 else 128)) and 0x93) == 146
                    && composer.B()) {
                composer.O()
                resultModifier = modifier
            } else {
                composer.V(-1860298057)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.p(false)
                val notificationType: AlertNotificationType = when (type) {
                    // PAID and PARTIAL map to SUCCESS, PENDING and UNKNOWN to WARNING, and UNPAID
                    // and FAILED to ERROR. A drawn badge is therefore always WARNING or ERROR.
                    PaymentStatusType.PAID, PaymentStatusType.PARTIAL -> AlertNotificationType.SUCCESS
                    PaymentStatusType.PENDING, PaymentStatusType.UNKNOWN -> AlertNotificationType.WARNING
                    PaymentStatusType.UNPAID, PaymentStatusType.FAILED -> AlertNotificationType.ERROR
                }
                composer.V(-265820635)
                val typeChanged = composer.f(type)
                var cachedKey = composer.K()
                // The key is recomputed when type fails composer.f or nothing was stored.
                if (typeChanged || cachedKey == h0.k.a) {
                    cachedKey = when (type) {
                        PaymentStatusType.PENDING -> "Payment_History_Unsuccessful_PaymentStatus_Description"
                        PaymentStatusType.FAILED -> "paymentsHistoryDetails_unpaid_text_reasonTitle"
                        else -> null
                    }
                    composer.f0(cachedKey)
                }
                val descriptionKey = cachedKey as String?
                composer.p(false)
                // The early return still stores Ac.c_2 with changed, type and message when a scope
                // exists.
                if (descriptionKey == null) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = Ac.c_2(changed, 10, type, message)
                        return
                    }
                    return
                }
                // The status color from yd.a_2.e is used for the card's border argument and passed
                // into the Kc.d_2 content.
                val statusColor = yd.a_2.e(notificationType, composer)
                val baseModifier = t0.m_2.d
                val cardModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.b(baseModifier, 1.0f),
                        50f, 0.0f, 2)
                val shape = (composer.k(ac.b_2.e) as ac.a_2).c
                val cardColor = ((composer.k(bc.b_2.a) as bc.a_2).w0.value as A0.w_2).a
                val cardBackground = A0.w_2(cardColor)
                val alignment = t0.b_2.G
                val content = p0.b_2.c(328022376, Kc.d_2(notificationType, statusColor, descriptionKey, context, message), composer)
                resultModifier = baseModifier
                r3.f_2.g(cardModifier, false, false, shape, statusColor, cardBackground, alignment, null, content, composer, 102236160, 134)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Bc.q_2(resultModifier, type, message, changed, 5)
            }
        }

        /** [ColoredLabel] called the readable way: [text] in [textStyle] and [contentColor], its placeholder while null. */
        @androidx.compose.runtime.Composable
        fun TextValue(text: String?, textStyle: androidx.compose.ui.text.TextStyle, contentColor: androidx.compose.ui.graphics.Color) =
            ColoredLabel(null, text, contentColor, 0.0f, textStyle, 0, true, false, androidx.compose.runtime.currentComposer, 0, 0)

        /**
         * Shows text in the given color and style through o6.u0_2.e, which also receives a
         * placeholder flag (text == null) and a height derived from the style's font size.
         * Whatever alpha and maxLines were passed, the body uses alpha 1.0 and stores 1 as
         * maxLines. A null textStyle uses the theme typography's c(). Only bit 0x200 of defaults
         * is read, and it makes autoSize false.
         */
        @JvmStatic
        fun ColoredLabel(modifier: t0.p_2?, text: String?, color: A0.w_2?, alpha: Float, textStyle: b1.F_2?, maxLines: Int,
                showText: Boolean, autoSize: Boolean, composer: h0.o_2, changed: Int, defaults: Int) {
            var style = textStyle
            var resolvedAlpha = alpha
            var resolvedMaxLines = maxLines
            var resolvedAutoSize = autoSize
            composer.X(-843848110)
            // Bits 1–3 are always 6, 0x6c00 fills bits 10–15 and 0xd80000 fills bits 19–24. Only
            // text (4–6), color (7–9), textStyle (16–18), showText (25–27) and autoSize (28–30)
            // are checked.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            val withColor = (if ((changed and 0x180) == 0) dirty or (if (composer.f(color)) 256 else 128) else dirty) or 0x6c00
            var fullDirty = (if ((changed and 0x30000) == 0) withColor or (if (composer.f(textStyle)) 131072 else 65536) else withColor) or 0xd80000
            if ((0x6000000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.g(showText)) 67108864 else 33554432)
            }
            val defaultAutoSize = defaults and 0x200
            if (defaultAutoSize != 0) {
                fullDirty = fullDirty or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.g(autoSize)) 536870912 else 268435456)
            }
            val resultModifier: t0.p_2?
            if ((0x12492493 and fullDirty) == 306783378 && composer.B()) {
                composer.O()
                resultModifier = modifier
            } else {
                if (defaultAutoSize != 0) {
                    resolvedAutoSize = false
                }
                composer.V(745098476)
                if (textStyle == null) {
                    composer.V(745101358)
                    style = (composer.k(ec.b_2.a) as ec.a_2).c()
                    composer.p(false)
                }
                composer.p(false)
                val isPlaceholder = text == null
                // style is non-null here, either passed or read from the theme above. Its a.b size
                // is converted by the value at T0.m0_2.f to give the placeholder height.
                val fontSize = style!!.a.b
                composer.V(-685935110)
                val height = (composer.k(T0.m0_2.f) as n1.b_2).x(fontSize)
                composer.p(false)
                val placeholderHeight = n1.e_2(height)
                resolvedAlpha = 1.0f
                val content = p0.b_2.c(-1226897599, Sb.i_2(showText, text, color, 1.0f, style, resolvedAutoSize), composer)
                val baseModifier = t0.m_2.d
                // Bits 1–3 are passed through, 0x30000 is fixed, and color's slot moves from bits
                // 7–9 to 13–15 (shl 6).
                o6.u0_2.e(baseModifier, isPlaceholder, placeholderHeight, false, color, content, composer,
                        (fullDirty and 0xe) or 0x30000 or (0xe000 and (fullDirty shl 6)), 8)
                resultModifier = baseModifier
                resolvedMaxLines = 1
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Sb.g_2(resultModifier, text, color, resolvedAlpha, textStyle, resolvedMaxLines, showText, resolvedAutoSize,
                        changed, defaults)
            }
        }

        /**
         * Puts start in the high 32 bits and end in the low 32 bits, so start 3 and end 7 give
         * 3·2^32 + 7 = 12884901895. A negative value fails require with IllegalArgumentException,
         * so both halves read back as non-negative Ints. coerceRangeIn unpacks the same layout.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return end.toLong() and 0xffffffffL or (start.toLong() shl 32)
        }

        @JvmStatic
        fun WaitingBankResponseContent(changed: Int, composer: h0.o_2) {
            composer.X(-842760974)
            // changed == 0 together with composer.B() skips the body.
            if (changed == 0 && composer.B()) {
                composer.O()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxPolicy = R.p_2.e(t0.b_2.w, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = t0.a_2.c(composer, fillMaxSize)
                val nodeFactory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = S0.i_2.f
                h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                val setLocals = S0.i_2.e
                h0.d_2.Z(composer, boxLocals, setLocals)
                val setHash = S0.i_2.i
                if (composer.O || composer.K() != boxHash) {
                    A.a_2.t(boxHash, composer, boxHash, setHash)
                }
                val setModifier = S0.i_2.c
                h0.d_2.Z(composer, boxModifier, setModifier)
                // The column is full width with a top padding of 280, and it stacks the waiting
                // title above the waiting body text.
                val columnModifierBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b(t0.m_2.d,
                        1.0f), 0.0f, 280f, 0.0f, 0.0f, 13)
                val horizontalAlignment = t0.b_2.J
                val columnPolicy = R.u_2.a(R.j_2.c, horizontalAlignment, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = t0.a_2.c(composer, columnModifierBase)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    A.a_2.t(columnHash, composer, columnHash, setHash)
                }
                h0.d_2.Z(composer, columnModifier, setModifier)
                val title = yd.a_2.i("addBankAccount_title_waitingBankResponse", null, composer, 3)
                val centerAlign = m1.g_2(3)
                val typography = ec.b_2.a
                e0.G1_2.b(title, null, 0L, 0L, null, 0L, centerAlign, 0L, 0, false, 0, 0, null, (composer.k(typography) as ec.a_2).e(),
                        composer, 0, 0, 65022)
                e0.G1_2.b(yd.a_2.i("addBankAccount_body_waitingBankResponse", null, composer, 3), null, 0L, 0L, null, 0L,
                        m1.g_2(3), 0L, 0, false, 0, 0, null, (composer.k(typography) as ec.a_2).d(), composer, 0, 0, 65022)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = E2.t_2(changed, 3)
            }
        }

        /**
         * Thread count is the number of available processors minus one, clamped to the range 2 to
         * 4. One CPU gives 2, four give 3, and eight give 4. Threads come from an i3.c_2 built
         * with shutdownOnExit.
         */
        @JvmStatic
        fun createFixedThreadPool(shutdownOnExit: Boolean): ExecutorService {
            val factory = i3.c_2(shutdownOnExit)
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }

        /**
         * With a drawable present, the icon is mutated first so the tint stays off other users of
         * it. A stateful list is reduced to one color for the merged layout-then-button state, as
         * in setIconTintState. Otherwise the list is applied as it is, and a null list clears the
         * tint. The mode is set only when non-null.
         */
        @JvmStatic
        fun applyTintToButton(
            textInputLayout: TextInputLayout,
            iconButton: CheckableImageButton,
            iconTintStateList: ColorStateList?,
            iconTintMode: PorterDuff.Mode?
        ) {
            var icon: Drawable? = iconButton.drawable
            if (icon != null) {
                icon = icon.mutate()
                if (iconTintStateList != null && iconTintStateList.isStateful) {
                    val layoutState: IntArray = textInputLayout.drawableState
                    val buttonState: IntArray = iconButton.drawableState
                    val mergedState: IntArray =
                        layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, layoutState.size, buttonState.size)
                    icon.setTintList(
                        ColorStateList
                            .valueOf(iconTintStateList.getColorForState(mergedState, iconTintStateList.defaultColor))
                    )
                } else {
                    icon.setTintList(iconTintStateList)
                }
                if (iconTintMode != null) {
                    icon.setTintMode(iconTintMode)
                }
            }
            // setImageDrawable runs only when mutate returned a different instance. With no
            // drawable, icon is null and equal to it, so nothing happens.
            if (iconButton.drawable !== icon) {
                iconButton.setImageDrawable(icon)
            }
        }

        /**
         * Walks the views yielded for root by M.g_2 and, for each one, calls c() on the a of every
         * T0.T0_2 in its tag data, from last to first. getTagData creates and attaches an empty
         * d2.a_2 on any view that lacked one, so the walk leaves tag data on every visited view.
         */
        @JvmStatic
        fun dispatchCleanup(root: View) {
            val block = M.g_2(root, null, 2)
            val iterator = ma.j_2.a(block)
            while (iterator.hasNext()) {
                val data = getTagData(iterator.next() as View).a
                for (i in data.lastIndex downTo 0) {
                    (data[i] as T0.T0_2).a.c()
                }
            }
        }

        /**
         * Vertical orientation checks n1.a_2.g of the constraints, and any other orientation
         * checks n1.a_2.h. A value of Int.MAX_VALUE throws IllegalStateException with the matching
         * message; otherwise nothing happens.
         */
        @JvmStatic
        fun checkScrollConstraints(containerConstraints: Long, orientation: O.P_2) {
            if (orientation == O.P_2.Vertical) {
                if (n1.a_2.g(containerConstraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (n1.a_2.h(containerConstraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         * Unpacks the packRange layout, clamps both ends into 0..length and returns the original
         * Long when neither end moved. With length 5, (2, 9) becomes (2, 5) and (-1, 3) becomes
         * (0, 3). A negative length makes coerceIn throw IllegalArgumentException.
         */
        @JvmStatic
        fun coerceRangeIn(length: Int, packedRange: Long): Long {
            val start = (packedRange shr 32).toInt()
            val end = packedRange.toInt()
            val coercedStart = start.coerceIn(0, length)
            val coercedEnd = end.coerceIn(0, length)
            return if (coercedStart == start && coercedEnd == end) {
                packedRange
            } else {
                packRange(coercedStart, coercedEnd)
            }
        }

        /**
         * Builds a slash-separated internal name recursively. A class in a package gives the
         * package with "." replaced by "/", then a slash and the simple name, or just the simple
         * name when fqName.d() holds. A class inside another class gives the outer name, "$" and
         * the simple name, so Inner in Outer in com.example becomes com/example/Outer$Inner. A
         * null name, or one whose e is set, uses K9.h_2.c. Any other container throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getInternalName(klass: l9.f_2, typeMappingConfiguration: D9.e_2): String {
            val container = klass.k_3()
            var name = klass.name
            if (name != null) {
                if (name.e) {
                    name = K9.h_2.c
                }
            } else {
                name = K9.h_2.c
            }
            val simpleName: String = name.c()
            if (container is l9.F_2) {
                val fqName = (container as o9.C_2).x
                if (fqName.d()) {
                    return simpleName
                }
                val packageName = fqName.b()
                return packageName.replace('.', '/') + "/" + simpleName
            }
            val parent: l9.f_2?
            if (container is l9.f_2) {
                parent = container
            } else {
                parent = null
            }
            if (parent == null) {
                throw IllegalArgumentException("Unexpected container: $container for $klass")
            }
            return getInternalName(parent, typeMappingConfiguration) + "\$" + simpleName
        }

        /**
         * Codes 0–3 and 5–6 select the listed types; 4, negative codes and anything above 6 give
         * CENTER.
         */
        @JvmStatic
        fun scaleTypeFromCode(code: Int): ImageView.ScaleType {
            return when (code) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        /**
         * Returns a proxy that implements only annotationClass and is created with the
         * annotation's class loader. Calls go to a g9.d_2 handler holding the values, the methods
         * and the toString and hashCode results wrapped by H8.h_2.b.
         */
        @JvmStatic
        fun createAnnotationProxy(
            annotationClass: Class<*>,
            values: Map<*, *>,
            methods: List<*>
        ): Any {
            val hashCodeValue = H8.h_2.b(f9.q0_2(2, values))
            val toStringValue = H8.h_2.b(e0.z0_2(annotationClass, 2, values))
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                g9.d_2(annotationClass, values, toStringValue, hashCodeValue, methods)
            )
        }

        /**
         * Upper-cases countryCode with Locale.ROOT so matching does not depend on the device
         * language; "se" is compared as "SE". The first library country whose d equals the code
         * gives the region from its e. A null or unknown code falls back to "lv". Region and
         * number then go to Ra.b_2.t.
         */
        @JvmStatic
        fun formatPhoneNumber(countryCode: String?, phoneNumber: String): String {
            val normalizedCode = (countryCode ?: "").uppercase(Locale.ROOT)
            val countries = com.hbb20.CCPCountry.getLibraryMasterCountriesEnglish()
            var match: V6.a_2? = null
            for (candidate in countries) {
                if ((candidate as V6.a_2).d == normalizedCode) {
                    match = candidate
                    break
                }
            }
            val regionCode: String = match?.e ?: "lv"
            return Ra.b_2.t(regionCode, phoneNumber)
        }

        /**
         * Returns the d2.a_2 stored under a fixed view tag id, creating and storing one on first
         * use. Repeated calls for the same view return the same instance.
         */
        @JvmStatic
        fun getTagData(view: View): d2.a_2 {
            var data = view.getTag(2131362275) as d2.a_2?
            if (data == null) {
                data = d2.a_2()
                view.setTag(2131362275, data)
            }
            return data
        }
    }

    /**
     * Tries f3.x_2.a first. The first NoSuchMethodError turns sAlphaSupported off for all
     * instances, and that call and every later one read View.alpha instead.
     */
    open fun getAlphaCompat(view: View): Float {
        if (sAlphaSupported) {
            try {
                return f3.x_2.a(view)
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Same fallback as getAlphaCompat: after a NoSuchMethodError from f3.x_2.b, alpha is set
     * through View.alpha, and the shared flag keeps later calls on that path.
     */
    open fun setAlphaCompat(view: View, alpha: Float) {
        if (sAlphaSupported) {
            try {
                f3.x_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Replaces bits 2 and 3 (mask 0xc) of View's mViewFlags by clearing them in the current value
     * and ORing viewFlag in. With current flags 15 and viewFlag 4, 15 and ~12 gives 3, then 3 or 4
     * gives 7. viewFlag is not masked, so any other bits it carries are set as well.
     */
    open fun setViewFlags(view: View, viewFlag: Int) {
        if (!sViewFlagsFetched) {
            try {
                // Looked up once. A NoSuchFieldException is logged and leaves the field null,
                // after which every call returns without a change.
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            sViewFlagsFetched = true
        }
        val field = sViewFlagsField
        if (field != null) {
            try {
                val currentFlags: Int = field.getInt(view)
                // An IllegalAccessException is ignored and leaves the view unchanged.
                sViewFlagsField!!.setInt(view, viewFlag or (currentFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }
}
