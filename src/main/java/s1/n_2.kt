package s1

import androidx.concurrent.futures.ResolvableFuture

/** AndroidX concurrent-futures' ResolvableFuture, whose constructor is private: a new one is ResolvableFuture.create(). */
fun n_2(): ResolvableFuture<Void> = ResolvableFuture.create()
