package N9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/** kotlin-reflect's DescriptorUtils: `j` a class's superclass (null for Any). */
object d_2 {
    @JvmStatic
    fun j(descriptor: ClassDescriptor): ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(descriptor)
}
