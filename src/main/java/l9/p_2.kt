package l9

/** kotlin-reflect's DescriptorVisibility. */
typealias p_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
