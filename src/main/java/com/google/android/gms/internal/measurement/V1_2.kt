package com.google.android.gms.internal.measurement

/** Protobuf-lite's ByteString in this library (zzjs): [i] EMPTY, [f] copyFrom(bytes, offset, size). */
object V1_2 {
    @JvmField
    val i: zzjs = zzjs.zza

    @JvmStatic
    fun f(data: ByteArray, offset: Int, size: Int): zzjs = zzjs.zza(data, offset, size)
}
