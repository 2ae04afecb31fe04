package com.google.android.gms.internal.measurement

/** Protobuf-lite's Utf8 in this library (zzoc); reading [a] loads it, as the inlined decoder did. */
object P2_2 {
    @JvmField
    val a: Class<*> = zzoc::class.java
}
