package structure

/** kotlin-reflect's Java element that carries annotations. */
typealias AnnotationOwner = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
