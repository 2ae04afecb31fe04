package androidx.lifecycle

/** androidx.lifecycle.Lifecycle.State. */
typealias p_2 = Lifecycle.State
