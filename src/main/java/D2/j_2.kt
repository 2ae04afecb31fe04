package D2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** androidx.navigation.NavBackStackEntry. */
typealias j_2 = NavBackStackEntry

/** The entry's destination. */
val NavBackStackEntry.e: NavDestination get() = destination

/** The entry's unique id. */
val NavBackStackEntry.x: String get() = id

/** The entry's state: arguments, lifecycle and saved-state factory. */
val NavBackStackEntry.z: j_2State get() = j_2State(this)

/** The current state of a lifecycle. */
val Lifecycle.d: Lifecycle.State get() = currentState

/** State of one back stack entry. */
class j_2State(@JvmField val a: NavBackStackEntry) {
    /** The entry's arguments. */
    fun a(): Bundle? = a.arguments

    /** Whether the entry has been added to the back stack (its lifecycle reached CREATED). */
    val i: Boolean get() = a.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    /** The entry's lifecycle. */
    val j: Lifecycle get() = a.lifecycle

    /** Factory for the view model that holds the entry's SavedStateHandle. */
    val m: Lazy<ViewModelProvider.Factory> = lazy {
        viewModelFactory { initializer { G2.b_2(createSavedStateHandle()) } }
    }
}
