package ba

/** kotlin-reflect's Variance. */
typealias b0_2 = kotlin.reflect.jvm.internal.impl.types.Variance
