package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle.viewmodel.CreationExtras.Empty. */
object EmptyExtras {
    /** The empty creation extras. */
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
