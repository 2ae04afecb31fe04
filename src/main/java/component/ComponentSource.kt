package component

/** dagger.hilt.internal.GeneratedComponentManager: what hands out a service's component. */
typealias ComponentSource = dagger.hilt.internal.GeneratedComponentManager<Any>
