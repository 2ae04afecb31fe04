package reflectutil

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** kotlin-reflect's class id of a Java class. */
fun classIdOf(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
