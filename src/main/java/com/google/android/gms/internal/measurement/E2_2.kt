package com.google.android.gms.internal.measurement

/**
 * Protobuf-lite's Schema in this library (zznd, package-private), held as the library's schema
 * object: [a] newInstance, [f] makeImmutable, [h] mergeFrom(bytes).
 */
@Suppress("UNCHECKED_CAST")
open class E2_2 internal constructor(schema: Any) {
    private val schema = schema as zznd<Any>

    fun a(): Any = schema.zza()

    fun f(message: Any) = schema.zzd(message)

    fun h(target: Any, data: ByteArray, offset: Int, limit: Int, output: S1) =
        schema.zza(target, data, offset, limit, output.registers)
}
