@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collectors that R8 merged into one class, picked by [kind]. 3: each value cancels the job
 * the previous value started (kept in [first], an ObjectRef) and starts [third] with it in
 * [second] (a scope), so only the latest value's block runs. Without a kind (-1): each camera
 * bearing is shown negated in the compass's bearing state [second], so the compass turns against
 * the camera.
 */
class ForwardingCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, -1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val latest = first as Ref.ObjectRef<Any?>
                (latest.element as Job?)?.cancel(null)
                latest.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (third as suspend (Any?) -> Any?).invoke(value)
                }
            }
            -1 -> (second as MutableState<Float>).value = -(value as Double).toFloat()
            else -> throw IllegalStateException("ForwardingCollector kind $kind is not written yet")
        }
    }
}
