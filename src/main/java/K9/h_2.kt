package K9

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

/** kotlin-reflect's SpecialNames: `c` the name of a declaration without one. */
object h_2 {
    @JvmField
    val c: Name = SpecialNames.NO_NAME_PROVIDED
}

/** Whether the name is special (`<...>`). */
val Name.e: Boolean get() = isSpecial

/** The name as text. */
fun Name.c(): String = asString()
