/*
 * Maps a ClassId to its outerClassId through a function reference object that also reports a name,
 * an owner class and a JVM signature for reflection. The single shared instance, with arity 1,
 * lives in INSTANCE.
 */
package app.classid

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.name.ClassId

class OuterClassIdReference(arity: Int) : FunctionReference(arity), Function1<ClassId, Any?> {
    override val name: String
        get() = "getOuterClassId"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ClassId::class.java)

    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"

    override fun invoke(p1: ClassId): ClassId? = p1.outerClassId

    companion object {
        @JvmField
        val INSTANCE = OuterClassIdReference(1)
    }
}
