package u9

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's BuiltinSpecialProperties: `a` property name to JVM getter name, `d` the short names. */
object g_2 {
    @JvmField
    val a: Map<FqName, Name> = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()

    @JvmField
    val d: Set<Name> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
}
