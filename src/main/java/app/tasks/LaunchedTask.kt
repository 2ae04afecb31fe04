package app.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import app.motion.ConstraintMonitor
import app.motion.MotionValue
import app.work.WorkDescription
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import androidx.work.impl.constraints.ConstraintsState

/**
 * Tasks launched next to a running one, picked by [kind]: 0 animates a value to a new target, 26
 * watches a delegated work's constraints.
 */
class LaunchedTask private constructor(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    private var target: Any? = null
    private lateinit var motionValue: MotionValue
    private lateinit var animationSpec: MutableState<*>
    private lateinit var listener: MutableState<*>

    private lateinit var constraintMonitor: ConstraintMonitor
    private lateinit var workDescription: WorkDescription
    private lateinit var stopReason: AtomicInteger
    private lateinit var future: ListenableFuture<*>

    /** Kind 0: animates [motionValue] to [target] with the spec [animationSpec] holds, then tells [listener] the value reached. */
    constructor(target: Any?, motionValue: MotionValue, animationSpec: MutableState<*>, listener: MutableState<*>) : this(0) {
        this.target = target
        this.motionValue = motionValue
        this.animationSpec = animationSpec
        this.listener = listener
    }

    /** Kind 26: once the work's constraints are not met, records why in [stopReason] and cancels [future]. */
    constructor(
        constraintMonitor: ConstraintMonitor,
        workDescription: WorkDescription,
        stopReason: AtomicInteger,
        future: ListenableFuture<*>,
        kind: Int,
    ) : this(kind) {
        this.constraintMonitor = constraintMonitor
        this.workDescription = workDescription
        this.stopReason = stopReason
        this.future = future
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val animatable = motionValue as Animatable<Any?, AnimationVector>
            // Nothing runs when the value already heads for this target.
            if (target != animatable.targetValue) {
                animatable.animateTo(target, animationSpec.value as AnimationSpec<Any?>)
                (listener.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
            }
        } else {
            val notMet = constraintMonitor.track(workDescription)
                .filterIsInstance<ConstraintsState.ConstraintsNotMet>().first()
            stopReason.set(notMet.reason)
            future.cancel(true)
        }
    }
}
