package reflectutil

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** kotlin-reflect's class id of a Java class. */
fun classIdOf(klass: Class<*>): ClassId = klass.classId
