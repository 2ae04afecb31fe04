package o9

/** kotlin-reflect's SimpleFunctionDescriptor. */
typealias L_2 = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
