package reflectutil

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

/** Whether [klass] is an enum class or the class of an enum entry with a body. */
fun isEnumOrEnumEntryClass(klass: Class<*>): Boolean = ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(klass)
