package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's ProtoBuf.Function. */
typealias FunctionProto = ProtoBuf.Function

/** The message's presence bits (bitField0_), as for [ProtoBuf.Type.bits]. */
val ProtoBuf.Function.bits: Int
    get() = presenceBits(
        hasFlags(), hasOldFlags(), hasName(), hasReturnType(), hasReturnTypeId(), hasReceiverType(),
        hasReceiverTypeId(), hasTypeTable(), hasContract(),
    )
