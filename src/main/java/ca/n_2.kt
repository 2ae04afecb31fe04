package ca

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * A step of kotlin-reflect's supertype search (its SubtypePathNode, private there): `a` the type
 * reached, `b` the step it was reached from.
 */
class n_2(@JvmField val a: KotlinType, @JvmField val b: n_2?)
