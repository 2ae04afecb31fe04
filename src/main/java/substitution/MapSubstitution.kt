package substitution

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's TypeConstructorSubstitution. */
typealias MapSubstitution = TypeConstructorSubstitution

/**
 * The substitution by a constructor map (TypeConstructorSubstitution.createByConstructorsMap); R8
 * merged its anonymous class with others, and [kind] 1 picked this one.
 */
@Suppress("UNUSED_PARAMETER")
fun MapSubstitution(kind: Int, map: Map<TypeConstructor, TypeProjection>): TypeConstructorSubstitution =
    TypeConstructorSubstitution.createByConstructorsMap(map)
