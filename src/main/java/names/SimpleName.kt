package names

import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's Name, as the code makes one. */
object SimpleName {
    fun identifier(name: String): Name = Name.identifier(name)
}
