package D9

/** kotlin-reflect's JvmType.Object. */
typealias h_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object
