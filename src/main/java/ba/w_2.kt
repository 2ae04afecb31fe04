package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's [KotlinType] under its obfuscated name. */
typealias w_2 = KotlinType

/** The type's arguments. */
fun KotlinType.T(): List<TypeProjection> = arguments

/** Whether the type is marked nullable. */
fun KotlinType.b0(): Boolean = isMarkedNullable

/** The type's constructor. */
fun KotlinType.a0(): TypeConstructor = constructor

/** The type made nullable or not as [nullable] says (makeNullableAsSpecified). */
fun SimpleType.F0_3(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

/** The upper bound of a captured type's approximation. */
val <T> kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds<T>.b: T get() = upper
