package app.future

/** androidx.concurrent's completer of a future (CallbackToFutureAdapter.Completer). */
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
