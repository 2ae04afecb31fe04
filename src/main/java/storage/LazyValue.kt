package storage

/** kotlin-reflect's ReflectProperties.Val, a lazily computed value read with invoke(). */
typealias LazyValue = kotlin.reflect.jvm.internal.ReflectProperties.Val<Any?>
