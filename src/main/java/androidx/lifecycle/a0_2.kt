package androidx.lifecycle

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray

/** AppCompat's [TintTypedArray] (R8 placed it here): `i` is the wrapped TypedArray, `i(index)` a colour state list. */
typealias a0_2 = TintTypedArray

val TintTypedArray.i: TypedArray get() = wrappedTypeArray

fun TintTypedArray.i(index: Int): ColorStateList? = getColorStateList(index)
