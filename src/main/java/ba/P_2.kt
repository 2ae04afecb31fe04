package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's [TypeProjection]: `b()` its type, `a()` its variance. */
typealias P_2 = TypeProjection

fun TypeProjection.b(): KotlinType = type

fun TypeProjection.a(): Variance = projectionKind
