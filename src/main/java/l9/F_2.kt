package l9

/** kotlin-reflect's PackageFragmentDescriptor. */
typealias F_2 = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
