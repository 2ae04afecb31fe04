package u9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities

/**
 * kotlin-reflect's JavaDescriptorVisibilities: `d` is its mapping of each Java visibility to its descriptor
 * visibility (private there), built the same way from its three public visibilities.
 */
object p_2 {
    @JvmField
    val d: Map<Visibility, DescriptorVisibility> =
        listOf(
            JavaDescriptorVisibilities.PACKAGE_VISIBILITY,
            JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY,
            JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE,
        ).associateBy { it.delegate }
}
