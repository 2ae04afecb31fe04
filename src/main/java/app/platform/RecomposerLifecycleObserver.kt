package app.platform

/** The lifecycle observer that runs a window's recomposer. */
typealias RecomposerLifecycleObserver = androidx.lifecycle.LifecycleObserver
