@file:JvmName("ClassDescriptorMembers")

package l9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/** kotlin-reflect's [ClassDescriptor]: `a()` the original, `m()` its kind, `k_3()` its container, `n()` its default type. */
typealias f_2 = ClassDescriptor

fun ClassDescriptor.a(): ClassDescriptor = original

fun ClassDescriptor.m(): ClassKind = kind

fun ClassDescriptor.k_3(): DeclarationDescriptor = containingDeclaration

fun ClassDescriptor.n(): SimpleType = defaultType
