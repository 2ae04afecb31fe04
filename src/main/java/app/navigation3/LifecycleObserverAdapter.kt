/*
 * Adapts one lifecycle observer to four targets, chosen by kind: a back stack controller, a state
 * registry, a forwarding lifecycle owner, or a MapView. Each branch casts target to its type and
 * turns the incoming event into state changes or calls on that target.
 */
package app.navigation3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import lifecycleowners.ForwardingLifecycleOwner
import stateregistry.StateRegistryCore

/** Reacts to lifecycle events on behalf of [target], depending on [kind]. */
class LifecycleObserverAdapter(val kind: Int, val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as BackStackController
                // The host state is recorded even when there is no graph yet, so it is ready for
                // later use.
                controller.hostLifecycleState = event.targetState

                when (controller.graph) {
                    null -> return
                    else -> {
                        // Iterates a copy of backQueue, so changes made to the queue during
                        // updateLifecycle do not affect the loop.
                        for (entry in controller.backQueue.toList()) {
                            val impl = entry.impl
                            impl.lifecycleState = event.targetState
                            impl.updateLifecycle()
                        }
                        return
                    }
                }
            }

            1 -> {
                val registry = target as StateRegistryCore
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Saving is allowed only between ON_START and ON_STOP; all other events
                        // leave the flag unchanged.
                        registry.savingAllowed = true
                    }
                    Lifecycle.Event.ON_STOP -> {
                        registry.savingAllowed = false
                    }
                    else -> return
                }
            }

            2 -> {
                val owner = target as ForwardingLifecycleOwner
                val registry = owner.registry
                val atLeastCreated = registry.currentState.isAtLeast(Lifecycle.State.CREATED)
                // With forwardEvents set, every event is passed on. Otherwise only ON_DESTROY is
                // passed on, and only when the registry has at least reached CREATED.
                if (owner.forwardEvents || atLeastCreated && event == Lifecycle.Event.ON_DESTROY) {
                    registry.handleLifecycleEvent(event)
                }
                return
            }

            else -> {
                val mapView = target as MapView
                when (event) {
                    Lifecycle.Event.ON_CREATE -> return
                    // Only start and stop reach the map view. ON_ANY is not a real dispatched
                    // event, so it throws here.
                    Lifecycle.Event.ON_START -> return mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> return
                    Lifecycle.Event.ON_PAUSE -> return
                    Lifecycle.Event.ON_STOP -> return mapView.onStop()
                    Lifecycle.Event.ON_DESTROY -> return
                    Lifecycle.Event.ON_ANY -> throw IllegalStateException()
                }
            }
        }
    }
}
