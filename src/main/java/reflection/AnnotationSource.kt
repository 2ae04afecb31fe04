package reflection

/** kotlin-reflect's source element of an annotation instance. */
typealias AnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
