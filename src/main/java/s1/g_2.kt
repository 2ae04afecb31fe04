@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s1

/** AndroidX concurrent-futures' AbstractResolvableFuture.Waiter (a waiting thread's node; package-private there). */
internal typealias g_2 = androidx.concurrent.futures.AbstractResolvableFuture.Waiter
