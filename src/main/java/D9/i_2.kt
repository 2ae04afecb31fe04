package D9

/** kotlin-reflect's JvmType. */
typealias i_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
