package u9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * kotlin-reflect's special-builtin predicates that firstOverridden walks with: `v` a builtin special
 * property, `x` the same for a property's accessor, `y` a builtin function with another JVM name,
 * `z` a builtin member with a special generic signature.
 */
object e_2 {
    @JvmField
    val v: (CallableMemberDescriptor) -> Boolean = { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(it) }

    @JvmField
    val x: (CallableMemberDescriptor) -> Boolean =
        { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(it)) }

    @JvmField
    val y: (CallableMemberDescriptor) -> Boolean =
        { BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(it as SimpleFunctionDescriptor) }

    @JvmField
    val z: (CallableMemberDescriptor) -> Boolean =
        { KotlinBuiltIns.isBuiltIn(it) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(it) != null }
}
