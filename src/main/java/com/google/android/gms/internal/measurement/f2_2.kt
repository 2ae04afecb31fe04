package com.google.android.gms.internal.measurement

/** Protobuf-lite's Internal.IntList in this library; [f] is addInt of its IntArrayList (zzlf). */
typealias f2_2 = zzlj

fun zzlj.f(value: Int) = (this as zzlf).zzd(value)
