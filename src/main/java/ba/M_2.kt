package ba

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** kotlin-reflect's [TypeConstructor]: `k()` its declaration. */
typealias M_2 = TypeConstructor

fun TypeConstructor.k(): ClassifierDescriptor? = declarationDescriptor

/** The constructor's direct supertypes. */
fun TypeConstructor.l(): Collection<KotlinType> = supertypes
