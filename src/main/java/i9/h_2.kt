/*
 * Static shortcuts into kotlin-reflect's built-in type checks, for callers that use single-letter
 * names. Most of them forward straight to KotlinBuiltIns. The class-name test b compares the short
 * name first, so the full name is built only when the short names match.
 */
package i9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's KotlinBuiltIns statics under their short names. */
object h_2 {
    /**
     * Null when the descriptor is not a primitive class.
     */
    @JvmStatic
    fun t(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveType(descriptor)

    /**
     * The element type of a primitive array class such as IntArray, otherwise null.
     */
    @JvmStatic
    fun r(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveArrayType(descriptor)

    @JvmStatic
    fun I(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor)

    @JvmStatic
    fun y(type: KotlinType): Boolean = KotlinBuiltIns.isArray(type)

    /** Whether [descriptor] is the class of [fqName]. */
    @JvmStatic
    fun b(descriptor: ClassDescriptor, fqName: FqNameUnsafe): Boolean =
        descriptor.name == fqName.shortName() && fqName == DescriptorUtils.getFqName(descriptor)

    /** Whether [descriptor] is one of the built-ins (KotlinBuiltIns.isBuiltIn). */
    @JvmStatic
    fun z(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)
}
