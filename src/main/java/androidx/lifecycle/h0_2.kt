package androidx.lifecycle

/** androidx.lifecycle.ViewModelStoreOwner. */
typealias h0_2 = ViewModelStoreOwner
