package resolution

/** kotlin-reflect's resolver context of Java declarations. */
typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
