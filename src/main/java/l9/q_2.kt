/*
 * Exposes the conversion from a plain Visibility to its descriptor form as one static call that
 * Java code can make.
 */
package l9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/** kotlin-reflect's DescriptorVisibilities: `f` is toDescriptorVisibility. */
object q_2 {
    @JvmStatic
    fun f(visibility: Visibility): DescriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(visibility)
}
