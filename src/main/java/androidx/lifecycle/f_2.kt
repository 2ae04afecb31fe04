package androidx.lifecycle

/** androidx.lifecycle.DefaultLifecycleObserver. */
typealias f_2 = DefaultLifecycleObserver
