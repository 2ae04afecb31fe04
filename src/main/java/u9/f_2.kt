package u9

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature: `b` whether a name is one with erased value parameters. */
object f_2 {
    @JvmStatic
    fun b(name: Name): Boolean = BuiltinMethodsWithSpecialGenericSignature.INSTANCE.getSameAsBuiltinMethodWithErasedValueParameters(name)
}
