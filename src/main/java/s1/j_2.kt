/*
 * Aliases CallbackToFutureAdapter's resolver and has c call attachCompleter, handing it the
 * completer that settles the future.
 */
package s1

import androidx.concurrent.futures.CallbackToFutureAdapter

/** AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver: `c` is attachCompleter. */
typealias j_2 = CallbackToFutureAdapter.Resolver<Any?>

fun CallbackToFutureAdapter.Resolver<Any?>.c(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
    attachCompleter(completer)
