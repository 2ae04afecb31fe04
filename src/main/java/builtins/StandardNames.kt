package builtins

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** kotlin-reflect's StandardNames, with the names the code reads. */
object StandardNames {
    object FqNames {
        /** kotlin.Unit. */
        val unit: FqNameUnsafe get() = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.unit
    }
}
