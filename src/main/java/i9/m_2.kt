/*
 * Holds kotlin-reflect's fully qualified name of KClass in a static field.
 */
package i9

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** kotlin-reflect's StandardNames.FqNames: `P` kotlin.reflect.KClass. */
object m_2 {
    @JvmField
    val P: FqNameUnsafe = StandardNames.FqNames.kClass
}
