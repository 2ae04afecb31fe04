package ba

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's KotlinTypeFactory statics. */
object d_2 {
    /** KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, nullable, memberScope). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(
        memberScope: MemberScope,
        attributes: TypeAttributes,
        constructor: TypeConstructor,
        arguments: List<*>,
        nullable: Boolean,
    ): SimpleType =
        KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments as List<TypeProjection>, nullable, memberScope)
}
