package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's ProtoBuf.Property. */
typealias PropertyProto = ProtoBuf.Property

/** The message's presence bits (bitField0_), as for [ProtoBuf.Type.bits]. */
val ProtoBuf.Property.bits: Int
    get() = presenceBits(
        hasFlags(), hasOldFlags(), hasName(), hasReturnType(), hasReturnTypeId(), hasReceiverType(),
        hasReceiverTypeId(), hasSetterValueParameter(), hasGetterFlags(), hasSetterFlags(),
    )
