package lazyannotations

/** kotlin-reflect's annotations of a Java element, resolved when read. */
typealias LazyAnnotations = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
