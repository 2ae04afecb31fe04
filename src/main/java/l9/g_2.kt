package l9

/** kotlin-reflect's ClassKind. */
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
