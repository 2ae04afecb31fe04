package androidx.lifecycle

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray

/** AppCompat's [TintTypedArray] (R8 placed it here): `i` is the wrapped TypedArray, `i(index)` a colour state list. */
class a0_2(private val array: TintTypedArray) {
    val i: TypedArray get() = array.wrappedTypeArray

    fun i(index: Int): ColorStateList? = array.getColorStateList(index)
}
