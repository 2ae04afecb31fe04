package l9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** kotlin-reflect's CallableMemberDescriptor as the special-builtin lookups name it: `k_3()` its container. */
typealias d_2 = CallableMemberDescriptor

fun CallableMemberDescriptor.k_3(): DeclarationDescriptor = containingDeclaration
