package navcore

/** androidx.navigation.NavController under the name DeferredAction casts its host to. */
typealias NavigationHost = androidx.navigation.NavController
