package l9

/** kotlin-reflect's Visibility. */
typealias g0_2 = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
