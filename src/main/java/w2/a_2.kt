package w2

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle.viewmodel.CreationExtras.Empty. */
object a_2 {
    /** The empty creation extras. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
