package S9

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** kotlin-reflect's [JvmPrimitiveType]: `c()` its descriptor. */
typealias c_2 = JvmPrimitiveType

fun JvmPrimitiveType.c(): String = desc
