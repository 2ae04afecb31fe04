package app.navigation3

import app.nav.core.NavBackStackEntry
import app.nav.core.NavDestination
import app.nav.core.ViewModelStoreProvider
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.X_2
import androidx.lifecycle.enableSavedStateHandles
import callbacks.BoundCallback
import callbacks.IndexedCallback
import com.google.android.gms.internal.measurement.G1_2
import stateregistry.StateRegistryCore
import statecontrol.SavedStateController

/**
 * A controller that manages the lifecycle, ViewModel, and SavedState for a single NavEntry.
 */
class NavEntryController(val entry: NavBackStackEntry) {
    var hasEntered = false
    val destination: NavDestination = entry.destination
    val immutableArgs: Bundle? = entry.immutableArgs
    var lifecycleState: Lifecycle.State = entry.hostLifecycleState
    val savedStateCache: ViewModelStoreProvider? = entry.viewModelStoreProvider
    val id: String = entry.id
    val argumentBundle: Bundle? = entry.savedState
    val savedStateController = SavedStateController(StateRegistryCore(entry, BoundCallback(27, entry)))
    val lifecycleRegistry = LifecycleRegistry(entry)
    var maxState = Lifecycle.State.INITIALIZED
    /**
     * sharedViewModel is evaluated at construction, while defaultViewModel stays lazy until first
     * read.
     */
    val sharedViewModel: X_2 = lazy(IndexedCallback(14)).value as X_2
    val defaultViewModel = lazy(IndexedCallback(15))

    /** Creates a copy of the arguments, or null when the entry has none. */
    val arguments: Bundle?
        get() {
            val source = immutableArgs ?: return null
            val bundle = G1_2.l()
            bundle.putAll(source)
            return bundle
        }

    /**
     * Advances the lifecycle state of this controller's entry.
     *
     * On the first call it attaches the saved state registry, enables saved state handles when a
     * store provider is present and restores the saved state. It then moves the lifecycle to the
     * lower of the entry's lifecycle state and [maxState].
     */
    fun updateLifecycle() {
        // Attaching the registry, enabling handles and restoring happen only on the first call;
        // hasEntered keeps later calls from repeating them.
        if (!hasEntered) {
            val controller = savedStateController
            controller.registry.attach()
            hasEntered = true

            // Saved state handles are enabled only when the entry has a store provider.
            if (savedStateCache != null) {
                entry.enableSavedStateHandles()
            }

            // Restore runs after attach, using the entry's saved bundle, which may be null.
            controller.restore(argumentBundle)
        }

        // The state is capped at maxState. Example: a RESUMED host with maxState STARTED leaves
        // the entry STARTED.
        if (lifecycleState.ordinal < maxState.ordinal) {
            lifecycleRegistry.currentState = lifecycleState
        } else {
            lifecycleRegistry.currentState = maxState
        }
    }

    override fun toString() =
        "${NavBackStackEntry::class.simpleName}"
            .plus("($id)")
            .plus(" destination=$destination")
}
