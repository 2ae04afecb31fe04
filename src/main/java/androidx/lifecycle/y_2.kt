package androidx.lifecycle

/** androidx.lifecycle.LifecycleRegistry. */
typealias y_2 = LifecycleRegistry
