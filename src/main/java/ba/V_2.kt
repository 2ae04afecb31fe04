package ba

/** kotlin-reflect's [kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor]. */
typealias V_2 = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
