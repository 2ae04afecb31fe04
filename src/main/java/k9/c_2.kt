/*
 * Gives kotlin-reflect's mutability mapping a short alias and reads its Java-side class id through
 * the a property.
 */
package k9

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** kotlin-reflect's PlatformMutabilityMapping: `a` the Java class. */
typealias c_2 = JavaToKotlinClassMap.PlatformMutabilityMapping

val JavaToKotlinClassMap.PlatformMutabilityMapping.a: ClassId get() = getJavaClass()
