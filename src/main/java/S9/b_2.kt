package S9

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * kotlin-reflect's JvmClassName and JvmPrimitiveType statics: `b(classId)` byClassId, `K` the JVM
 * primitive type of each primitive type, `a` the failure of a lookup that must not fail.
 */
object b_2 {
    @JvmStatic
    fun b(classId: ClassId): JvmClassName = JvmClassName.byClassId(classId)

    @JvmField
    val K: Map<PrimitiveType, JvmPrimitiveType> = PrimitiveType.values().associateWith { JvmPrimitiveType.get(it) }

    @JvmStatic
    fun a(index: Int): Nothing = throw IllegalStateException("@NotNull method JvmPrimitiveType.get must not return null ()")
}

fun JvmClassName.e(): String = internalName
