package R9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's DescriptorUtils (and descriptorUtil's DescriptorUtilsKt): `h` a declaration's full name. */
object e_2 {
    @JvmStatic
    fun h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)

    /** The property of an accessor, else [descriptor] itself (getPropertyIfAccessor). */
    @JvmStatic
    fun k(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = DescriptorUtilsKt.getPropertyIfAccessor(descriptor)

    /** The first of [descriptor] and what it overrides that [predicate] accepts (firstOverridden). */
    @JvmStatic
    fun b(descriptor: CallableMemberDescriptor, predicate: (CallableMemberDescriptor) -> Boolean): CallableMemberDescriptor? =
        DescriptorUtilsKt.firstOverridden(descriptor, false, predicate)

    /** A declaration's full name (getFqNameSafe). */
    @JvmStatic
    fun g(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)
}
