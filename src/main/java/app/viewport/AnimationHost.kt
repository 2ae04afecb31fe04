package app.viewport

import android.animation.ValueAnimator

/** Receives the frames of its camera animators on the main thread (MapAnimationListener, kind 5). */
fun interface AnimationHost {
    fun onAnimationUpdate(animator: ValueAnimator)
}
