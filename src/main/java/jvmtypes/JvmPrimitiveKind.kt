package jvmtypes

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** kotlin-reflect's JvmPrimitiveType, looked up by the JVM name of a primitive ("int", "void" ...). */
object JvmPrimitiveKind {
    fun get(name: String): JvmPrimitiveType = JvmPrimitiveType.get(name)
}
