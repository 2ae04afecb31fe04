package androidx.lifecycle

/** androidx.lifecycle.SavedStateViewModelFactory. */
typealias X_2 = SavedStateViewModelFactory
