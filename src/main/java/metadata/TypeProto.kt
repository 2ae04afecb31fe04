package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's ProtoBuf.Type; [expandedType] and [expandedTypeId] are its outer type. */
typealias TypeProto = ProtoBuf.Type

/** The message's presence bits (bitField0_): bit i is set when its i-th optional field is present. */
val ProtoBuf.Type.bits: Int
    get() = presenceBits(
        hasNullable(), hasFlexibleTypeCapabilitiesId(), hasFlexibleUpperBound(), hasFlexibleUpperBoundId(),
        hasClassName(), hasTypeParameter(), hasTypeParameterName(), hasTypeAliasName(), hasOuterType(),
        hasOuterTypeId(), hasAbbreviatedType(), hasAbbreviatedTypeId(), hasFlags(),
    )

val ProtoBuf.Type.expandedType: ProtoBuf.Type get() = outerType

val ProtoBuf.Type.expandedTypeId: Int get() = outerTypeId

internal fun presenceBits(vararg present: Boolean): Int =
    present.foldIndexed(0) { index, bits, has -> if (has) bits or (1 shl index) else bits }
