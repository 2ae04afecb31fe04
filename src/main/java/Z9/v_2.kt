package Z9

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/** kotlin-reflect's [TypeAliasDescriptor]: `b1()` the expanded type. */
typealias v_2 = TypeAliasDescriptor

fun TypeAliasDescriptor.b1(): SimpleType = expandedType
