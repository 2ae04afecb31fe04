package t9

/** kotlin-reflect's LookupLocation. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
