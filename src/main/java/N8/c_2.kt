package N8

/** kotlin.coroutines.jvm.internal.ContinuationImpl, as far as Kotlin code may name it. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
