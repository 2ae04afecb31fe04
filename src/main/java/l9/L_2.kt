package l9

/** kotlin-reflect's PropertyAccessorDescriptor. */
typealias L_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
