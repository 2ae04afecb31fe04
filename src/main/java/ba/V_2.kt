@file:JvmName("TypeSubstitutorMembers")

package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's [TypeSubstitutor]. */
typealias V_2 = TypeSubstitutor

/** TypeSubstitutor.safeSubstitute(type, variance). */
fun TypeSubstitutor.h(type: KotlinType, variance: Variance): KotlinType = safeSubstitute(type, variance)
