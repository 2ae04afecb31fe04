package com.google.android.gms.internal.measurement

/** Protobuf-lite's MessageSchema in this library (zzmp): [t] parses a group up to its end tag. */
@Suppress("UNCHECKED_CAST")
class x2_2 internal constructor(schema: Any) : E2_2(schema) {
    private val messageSchema = schema as zzmp<Any>

    fun t(target: Any, data: ByteArray, offset: Int, limit: Int, endGroup: Int, output: S1): Int =
        messageSchema.zza(target, data, offset, limit, endGroup, output.registers)
}
