package da

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** kotlin-reflect's ErrorUtils: `f` whether a declaration is an error. */
object j_2 {
    @JvmStatic
    fun f(descriptor: DeclarationDescriptor?): Boolean = ErrorUtils.isError(descriptor)
}
