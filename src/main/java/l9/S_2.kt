package l9

/** kotlin-reflect's TypeParameterDescriptor. */
typealias S_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
