package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

/** kotlin-reflect's order of descriptor visibilities, as the function a property lookup sorts by. */
object C_2 {
    /** Compares two visibilities; 0 when they cannot be ordered. */
    @JvmField
    val d: (Any?, Any?) -> Any? = { a, b ->
        DescriptorVisibilities.compare(a as DescriptorVisibility, b as DescriptorVisibility) ?: 0
    }
}
