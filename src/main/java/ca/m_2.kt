package ca

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/** kotlin-reflect's classic type system context: `d` the context, `F(type)` a type's constructor. */
object m_2 {
    @JvmField
    val d: SimpleClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE

    /** The supertype search's callbacks (kotlin-reflect's TypeCheckerProcedureCallbacksImpl): constructors are equal when equal. */
    operator fun invoke(): TypeCheckingProcedureCallbacks =
        TypeCheckingProcedureCallbacks { a: TypeConstructor, b: TypeConstructor -> a == b }
}

fun SimpleClassicTypeSystemContext.F(type: KotlinType): TypeConstructorMarker = type.constructor
