package ca

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/** kotlin-reflect's classic type system context: `d` the context, `F(type)` a type's constructor. */
object m_2 {
    @JvmField
    val d: SimpleClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE
}

fun SimpleClassicTypeSystemContext.F(type: KotlinType): TypeConstructorMarker = type.constructor
