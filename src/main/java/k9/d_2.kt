/*
 * Static entry points into the shared JavaToKotlinClassMap instance: a Kotlin-to-Java class lookup
 * and its list of mutability mappings.
 */
package k9

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** kotlin-reflect's JavaToKotlinClassMap: `g` mapKotlinToJava, `n` the mutability mappings. */
object d_2 {
    /**
     * Returns null when the Kotlin name has no Java counterpart.
     */
    @JvmStatic
    fun g(fqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)

    /**
     * Read once, when this object is initialized.
     */
    @JvmField
    val n: List<JavaToKotlinClassMap.PlatformMutabilityMapping> = JavaToKotlinClassMap.INSTANCE.getMutabilityMappings()
}
