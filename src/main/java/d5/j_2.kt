package d5

import com.google.android.gms.tasks.TaskCompletionSource

/** com.google.android.gms.tasks.TaskCompletionSource. */
typealias j_2<T> = TaskCompletionSource<T>

/** setException(exception). */
fun TaskCompletionSource<*>.a(exception: Exception) = setException(exception)

/** setResult(result). */
fun <T> TaskCompletionSource<T>.b(result: T) = setResult(result)
