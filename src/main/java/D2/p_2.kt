@file:JvmName("NavControllerViewModelMapping")

package D2

import androidx.lifecycle.ViewModel

/** A new NavControllerViewModel (internal to navigation-runtime). */
fun p_2(): ViewModel =
    Class.forName("androidx.navigation.NavControllerViewModel").getDeclaredConstructor().newInstance() as ViewModel
