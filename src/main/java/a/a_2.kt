/*
 * Forwards kotlin-reflect's type utilities under short static names for Java callers; every method
 * is one delegation, keeping no state.
 */
package a

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin-reflect's type utilities (TypeUtilsKt) under their short names. */
object a_2 {
    /**
     * The type's built-ins, the receiver o() needs to yield nullable Any.
     */
    @JvmStatic
    fun J(type: KotlinType): KotlinBuiltIns = TypeUtilsKt.getBuiltIns(type)

    /**
     * Wraps the type as a type argument (projection).
     */
    @JvmStatic
    fun q(type: KotlinType): TypeProjection = TypeUtilsKt.asTypeProjection(type)

    /**
     * Every type argument becomes a star, e.g. List<String> to List<*>.
     */
    @JvmStatic
    fun W(type: KotlinType): KotlinType = TypeUtilsKt.replaceArgumentsWithStarProjections(type)

    /**
     * One upper bound standing for all the parameter's bounds.
     */
    @JvmStatic
    fun L(descriptor: TypeParameterDescriptor): KotlinType = TypeUtilsKt.getRepresentativeUpperBound(descriptor)

    /**
     * The nullable form, e.g. String to String?.
     */
    @JvmStatic
    fun R(type: KotlinType): KotlinType = TypeUtilsKt.makeNullable(type)

    /** The JVM signature of a callable (computeJvmSignature), null where it has none. */
    @JvmStatic
    fun w(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)
}

/** The built-ins' nullable Any type. */
fun KotlinBuiltIns.o(): SimpleType = nullableAnyType
