package o9

import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl

/** kotlin-reflect's [FunctionDescriptorImpl]. */
typealias t_2 = FunctionDescriptorImpl

/** FunctionDescriptorImpl.getOverriddenDescriptors(). */
fun FunctionDescriptorImpl.l() = overriddenDescriptors
