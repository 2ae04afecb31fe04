package E2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** A new BackStackEntryIdViewModel (internal to navigation-compose) over the handle. */
fun a_2(handle: SavedStateHandle): ViewModel =
    Class.forName("androidx.navigation.compose.BackStackEntryIdViewModel")
        .getDeclaredConstructor(SavedStateHandle::class.java)
        .newInstance(handle) as ViewModel
