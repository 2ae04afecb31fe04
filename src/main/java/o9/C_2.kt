package o9

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's [PackageFragmentDescriptor]: `x` its package name. */
typealias C_2 = PackageFragmentDescriptor

val PackageFragmentDescriptor.x: FqName get() = fqName

/** Whether the name is the root package. */
fun FqName.d(): Boolean = isRoot

/** The name as text. */
fun FqName.b(): String = asString()
