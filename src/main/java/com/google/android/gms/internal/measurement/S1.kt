package com.google.android.gms.internal.measurement

/**
 * Protobuf-lite's ArrayDecoders.Registers in this library (zzjn, package-private): [a] int1, [b]
 * long1, [c] object1, [d] recursionDepth, each read and written through the library's own object.
 */
class S1 {
    internal val registers = zzjn()

    var a: Int
        get() = registers.zza
        set(value) { registers.zza = value }

    var b: Long
        get() = registers.zzb
        set(value) { registers.zzb = value }

    var c: Any?
        get() = registers.zzc
        set(value) { registers.zzc = value }

    var d: Int
        get() = registers.zze
        set(value) { registers.zze = value }
}
