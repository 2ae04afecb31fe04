package o9

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** kotlin-reflect's [AbstractTypeParameterDescriptor]. */
typealias h_2 = AbstractTypeParameterDescriptor

/** AbstractTypeParameterDescriptor.getTypeConstructor(). */
fun AbstractTypeParameterDescriptor.r(): TypeConstructor = typeConstructor
