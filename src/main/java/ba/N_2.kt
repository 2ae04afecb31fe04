/*
 * Lets code build a substitutor from a type constructor and its argument projections. Calling e on
 * the companion, exposed as N_2.b, gives the substitution, and c then turns it into a
 * TypeSubstitutor.
 */
package ba

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/** kotlin-reflect's TypeConstructorSubstitution: `b` its companion, whose `e` builds a substitution of a constructor's arguments. */
object N_2 {
    @JvmField
    val b: TypeConstructorSubstitution.Companion = TypeConstructorSubstitution.Companion
}

fun TypeConstructorSubstitution.Companion.e(constructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution =
    create(constructor, arguments)

/** TypeSubstitution.buildSubstitutor(). */
fun TypeSubstitution.c(): TypeSubstitutor = buildSubstitutor()
