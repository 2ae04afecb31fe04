/*
 * Lets a TrackingResultHandler serve as a LiveData Observer by passing each changed value to it.
 * Equality and hash code follow the wrapped handler, so two adapters around one handler compare
 * equal.
 */
package app.service

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    private val function: TrackingResultHandler
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
