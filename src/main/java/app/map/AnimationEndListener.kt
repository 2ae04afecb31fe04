package app.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Animation end listeners (merged into one class): kind 0 ends the camera animation of a
 * [MapLocationController] (startCameraAnimation), so that the next one can start.
 */
class AnimationEndListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: MapLocationController,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.state.cameraAnimator = null
    }
}
