package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.ExpandedTypeUtilsKt

/** kotlin-reflect's expanded type of an inline class ([visited] is the walk's own bookkeeping there). */
object c_2 {
    @JvmStatic
    fun d(type: KotlinType, @Suppress("UNUSED_PARAMETER") visited: HashSet<Any?>): KotlinType? =
        ExpandedTypeUtilsKt.computeExpandedTypeForInlineClass(SimpleClassicTypeSystemContext.INSTANCE, type) as KotlinType?
}
