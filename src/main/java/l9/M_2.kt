package l9

/** kotlin-reflect's PropertyDescriptor. */
typealias M_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
