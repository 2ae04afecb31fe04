/*
 * Exposes kotlin-reflect's asTypeProjection to Java callers through one static method.
 */
package projection

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin-reflect's typeUtil functions. */
object TypeProjections {
    /**
     * Wraps the given KotlinType as a TypeProjection via TypeUtilsKt.
     */
    @JvmStatic
    fun asProjection(type: KotlinType): TypeProjection = TypeUtilsKt.asTypeProjection(type)
}
