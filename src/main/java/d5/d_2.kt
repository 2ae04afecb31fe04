package d5

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** com.google.android.gms.tasks.OnCompleteListener under its obfuscated member name: e is onComplete. */
interface d_2<T> : OnCompleteListener<T> {
    fun e(task: Task<T>)

    override fun onComplete(task: Task<T>) = e(task)
}
