package ba

/** kotlin-reflect's SimpleType. */
typealias A_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
