package w9

/** kotlin-reflect's JavaClassDescriptor (a class loaded from Java). */
typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
