@file:JvmName("IntersectionTypeConstructorMembers")

package ba

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's [IntersectionTypeConstructor]: `a` its alternative type, `b` the intersected types. */
typealias v_2 = IntersectionTypeConstructor

val IntersectionTypeConstructor.a: KotlinType? get() = alternativeType

val IntersectionTypeConstructor.b: Collection<KotlinType> get() = supertypes
