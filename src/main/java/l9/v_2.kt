package l9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/** kotlin-reflect's [CallableMemberDescriptor]. */
typealias v_2 = CallableMemberDescriptor

/** CallableMemberDescriptor.substitute(substitutor). */
fun CallableMemberDescriptor.d_4(substitutor: TypeSubstitutor) = substitute(substitutor)
