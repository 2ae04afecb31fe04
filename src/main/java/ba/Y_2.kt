package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/** kotlin-reflect's TypeUtils: `h` the type made nullable or not as [nullable] says. */
object Y_2 {
    @JvmStatic
    fun h(type: KotlinType, nullable: Boolean): KotlinType = TypeUtils.makeNullableAsSpecified(type, nullable)
}
