package app.effects

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * foundation's restartable drag loop (AnchoredDraggableKt.restartable, private to the library and
 * reached through its public synthetic accessor): runs [block] on what [inputs] gives, and runs it
 * again, the earlier run cancelled, each time that changes (SuspendBlock case 6).
 */
object EffectHost {
    suspend fun runEffect(inputs: () -> Any?, block: Any) {
        val method = Class.forName("androidx.compose.foundation.gestures.AnchoredDraggableKt")
            .getMethod("access\$restartable", Function0::class.java, Function2::class.java, Continuation::class.java)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.invoke(null, inputs, block, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
