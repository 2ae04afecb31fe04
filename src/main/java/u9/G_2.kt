package u9

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's SpecialGenericSignatures: `i` JVM signature to JVM name, `j` the original short names. */
object G_2 {
    @JvmField
    val i: Map<String, Name> = SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME()

    @JvmField
    val j: Set<Name> = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES()
}
