package K9

/** kotlin-reflect's ClassId. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
