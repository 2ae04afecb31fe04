package com.google.android.gms.internal.measurement

/**
 * Protobuf-lite's UnknownFieldSetLite in this library ([fields], zznw): [a] newInstance, [d]
 * storeField; a nested set is stored as the library's own object.
 */
class I2 private constructor(val fields: zznw) {
    fun d(tag: Int, value: Any?) = fields.zza(tag, if (value is I2) value.fields else value)

    companion object {
        @JvmStatic
        fun a(): I2 = I2(zznw.zzd())
    }
}
