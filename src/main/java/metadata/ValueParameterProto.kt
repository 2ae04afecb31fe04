package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's ProtoBuf.ValueParameter. */
typealias ValueParameterProto = ProtoBuf.ValueParameter

/** The message's presence bits (bitField0_), as for [ProtoBuf.Type.bits]. */
val ProtoBuf.ValueParameter.bits: Int
    get() = presenceBits(
        hasFlags(), hasName(), hasType(), hasTypeId(), hasVarargElementType(), hasVarargElementTypeId(),
        hasAnnotationParameterDefaultValue(),
    )
