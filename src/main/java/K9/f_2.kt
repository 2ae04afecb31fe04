package K9

import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's [Name]: `b()` the name as text. */
typealias f_2 = Name

fun Name.b(): String = asString()
