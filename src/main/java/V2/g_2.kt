package V2

/** savedstate's SavedStateRegistryOwner. */
typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
