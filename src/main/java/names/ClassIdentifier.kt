package names

/** kotlin-reflect's ClassId. */
typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.ClassId
