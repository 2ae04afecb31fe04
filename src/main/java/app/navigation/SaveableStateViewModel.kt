/*
 * Keeps one key per back stack entry in the saved state handle, making a random UUID only when
 * none is stored yet; onCleared hands that key to the weakly referenced holder's d and then clears
 * the reference.
 */
package app.navigation

import androidx.lifecycle.Q_2
import androidx.lifecycle.b0_2
import java.lang.ref.WeakReference
import java.util.UUID
import q0.*
import androidx.lifecycle.*
import A6.*

class SaveableStateViewModel(
    savedStateHandle: Q_2
) : b0_2() {
    val backStackEntryKey: String
    // Must be assigned before onCleared runs, or the lateinit read throws.
    lateinit var saveableStateHolderRef: A6.c_2

    init {
        backStackEntryKey = savedStateHandle.a<String>(KEY_BACK_STACK_ENTRY_ID) ?: UUID.randomUUID().toString().also {
            savedStateHandle.b(it, KEY_BACK_STACK_ENTRY_ID)
        }
    }

    override fun onCleared() {
        ((saveableStateHolderRef.e as WeakReference<*>).get() as q0.c_2?)?.d(backStackEntryKey)
        (saveableStateHolderRef.e as WeakReference<*>).clear()
    }

    companion object {
        private const val KEY_BACK_STACK_ENTRY_ID = "SaveableStateHolder_BackStackEntryKey"
    }
}
