package ba

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** d_2.o = kotlin-reflect's KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable). */
@Suppress("UNCHECKED_CAST")
fun d_2.o(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean): SimpleType =
    KotlinTypeFactory.simpleType(attributes, constructor, arguments as List<TypeProjection>, nullable, null)
