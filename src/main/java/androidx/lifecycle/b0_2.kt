package androidx.lifecycle

/** androidx.lifecycle.ViewModel. */
typealias b0_2 = ViewModel
