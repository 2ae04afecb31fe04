package app.task

import android.animation.ValueAnimator
import app.viewport.AnimationHost

/**
 * Work posted to the main thread (merged into one class): kind 26 hands [animator]'s frame to the
 * [AnimationHost] it belongs to (MapAnimationListener).
 */
class MainThreadTask(
    private val animator: ValueAnimator,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val host: AnimationHost,
) : () -> Unit {
    override fun invoke() {
        host.onAnimationUpdate(animator)
    }
}
