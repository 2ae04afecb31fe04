package s1

/** AndroidX concurrent-futures' AbstractResolvableFuture (the future its atomic helper works on). */
typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
