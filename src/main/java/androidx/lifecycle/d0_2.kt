package androidx.lifecycle

/** androidx.lifecycle.ViewModelProvider.Factory. */
typealias d0_2 = ViewModelProvider.Factory
