/*
 * Maps an integer kind, fixed at construction, to a default value for use as a zero-argument
 * factory. Every call to invoke evaluates the matching branch again. Kinds that produce state
 * holders call the ComposeFunctions factories. The other kinds return fixed numbers, an empty
 * string, true or Unit. Any kind outside 0 to 28 falls to the else branch and throws
 * IllegalStateException.
 */
package app.actions

import androidx.lifecycle.X_2
import blocks.FactoryBlock
import factory.ViewModelFactoryBuilder
import lt.torvabex.data.local.type.ParkingTicketType
import runtime.ComposeFunctions
import runtime.SnapshotPolicy
import app.navigation3.SavedHandleHolder
import selection.SelectionState
import tabs.TabNames

class DefaultValueProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 4 both start a long state at -1L, while kind 2 starts at 0L.
            0 -> ComposeFunctions.mutableLongStateOf(-1L)
            1 -> ComposeFunctions.mutableStateOf("", SnapshotPolicy.STRUCTURAL)
            2 -> ComposeFunctions.mutableLongStateOf(0L)
            3 -> ComposeFunctions.mutableFloatStateOf(0.0f)
            4 -> ComposeFunctions.mutableLongStateOf(-1L)
            5 -> TabNames.resolve(TabNames.HomeServicesTabName)
            6 -> 2131231262
            7 -> ""
            8 -> 2131231276
            9 -> ComposeFunctions.mutableStateOf(ParkingTicketType.FROM_TO, SnapshotPolicy.STRUCTURAL)
            10 -> ComposeFunctions.mutableStateOf(null, SnapshotPolicy.STRUCTURAL)
            11 -> ComposeFunctions.mutableStateOf(null, SnapshotPolicy.STRUCTURAL)
            12 -> ComposeFunctions.mutableStateOf(false, SnapshotPolicy.STRUCTURAL)
            13 -> ComposeFunctions.mutableStateOf("", SnapshotPolicy.STRUCTURAL)
            14 -> X_2()
            15 -> {
                // One initializer, keyed by SavedHandleHolder's class, is registered before build,
                // so the built result carries that single entry.
                val builder = ViewModelFactoryBuilder(2)
                builder.addInitializer(SavedHandleHolder::class, FactoryBlock(27))
                builder.build()
            }
            16 -> Unit
            17 -> ComposeFunctions.mutableStateOf(false, SnapshotPolicy.STRUCTURAL)
            18 -> Unit
            // The three state fields are set inside also before the object is returned. The
            // SelectionState therefore starts with primary and secondary at null and enabled at
            // false.
            19 -> SelectionState().also {
                it.primary = ComposeFunctions.mutableStateOf(null, SnapshotPolicy.STRUCTURAL)
                it.secondary = ComposeFunctions.mutableStateOf(null, SnapshotPolicy.STRUCTURAL)
                it.enabled = ComposeFunctions.mutableStateOf(false, SnapshotPolicy.STRUCTURAL)
            }
            20 -> Unit
            21 -> Unit
            22 -> true
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        }
    }
}
