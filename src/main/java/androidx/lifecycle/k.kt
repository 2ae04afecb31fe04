package androidx.lifecycle

/** androidx.lifecycle.HasDefaultViewModelProviderFactory. */
typealias k = HasDefaultViewModelProviderFactory
