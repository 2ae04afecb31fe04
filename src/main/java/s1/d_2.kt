@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s1

/** AndroidX concurrent-futures' AbstractResolvableFuture.Listener (a listener list node; package-private there). */
internal typealias d_2 = androidx.concurrent.futures.AbstractResolvableFuture.Listener
