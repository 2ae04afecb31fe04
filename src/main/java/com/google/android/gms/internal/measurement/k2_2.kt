package com.google.android.gms.internal.measurement

/** Protobuf-lite's Internal.ProtobufList in this library. */
typealias k2_2 = zzll<Any?>
