package L8

/** kotlin.coroutines.Continuation. */
typealias a_2<T> = kotlin.coroutines.Continuation<T>
