package o9

/** kotlin-reflect's [kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl]. */
typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
