package ba

/** kotlin-reflect's KotlinType as the supertype search returns it. */
typealias a0_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
