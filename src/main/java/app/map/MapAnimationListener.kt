/*
 * Animator update listener whose action decides both the type of context and what each frame does.
 * The frame can interpolate the camera of a MapLocationController, set icon or compass alpha,
 * update or invalidate a drawable, invalidate a view animation's parent, or post a task to the
 * main thread for an animation host. The context must match the action, or the cast throws
 * ClassCastException.
 */
package app.map

import android.animation.ValueAnimator
import android.view.View
import app.animation.ViewAnimation
import app.compass.CompassPlugin
import app.compass.CompassViewImpl
import app.drawable.AnimatedDrawable
import app.drawable.*
import app.task.MainThreadTask
import app.view.ViewWrapper
import app.viewport.AnimationHost
import app.widget.FadingIconDelegate
import app.widget.IconDelegate
import com.mapbox.geojson.Point
import com.mapbox.maps.threading.AnimationThreadController

class MapAnimationListener(
    @JvmField val action: Int,
    @JvmField val context: Any,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The view argument is not kept; the animation is stored as context under action 4.
     */
    constructor(animation: ViewAnimation, view: View) : this(4, animation)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (action) {
            0 -> {
                val controller = context as MapLocationController
                val startZoom = controller.state.animateInitialCameraZoom
                // All four start and target camera values must be set; if any of them is null, the
                // frame moves nothing.
                if (startZoom != null) {
                    val state = controller.state
                    val startCenter = state.animateInitialCameraPoint
                    if (startCenter != null) {
                        val targetZoom = state.animateNextCameraZoom
                        if (targetZoom != null) {
                            val targetCenter = controller.state.animateNextCameraPoint
                            if (targetCenter != null) {
                                // Linear interpolation of centre and zoom by the animated fraction
                                val fraction = animator.animatedFraction.toDouble()
                                val latitude = startCenter.latitude()
                                val latitudeDelta = targetCenter.latitude() - latitude
                                val longitude = startCenter.longitude()
                                val point = Point.fromLngLat(
                                    (targetCenter.longitude() - longitude) * fraction + longitude,
                                    latitudeDelta * fraction + latitude,
                                )
                                // Example: start zoom 10, target zoom 14 and fraction 0.25 give
                                // zoom 11; over the same frame a latitude going from 54 to 56
                                // gives 54.5.
                                controller.moveCamera(point, (targetZoom - startZoom) * fraction + startZoom, true)
                            }
                        }
                    }
                }
            }
            1 -> {
                val delegate: IconDelegate = context as FadingIconDelegate
                val alpha = animator.animatedValue as Float
                delegate.iconView.setAlpha(alpha)
            }
            2 -> {
                val drawable = context as AnimatedDrawable
                val updateMode = drawable.updateMode
                // An unset mode (0) counts as mode 1
                if ((if (updateMode == 0) 1 else updateMode) == 2) {
                    drawable.invalidateSelf()
                } else {
                    drawable.rootLayer?.setProgress(drawable.animator.currentValue())
                }
            }
            3 -> {
                val plugin = context as CompassPlugin
                val alpha = animator.animatedValue as Float
                // Alpha values at or above the configured opacity are not applied to the compass
                // view.
                if (alpha < plugin.settings.opacity) {
                    (plugin.compassView as CompassViewImpl).setCompassAlpha(alpha)
                }
            }
            4 -> (((context as ViewAnimation).target as ViewWrapper).view.getParent() as View).invalidate()
            else -> {
                val host = context as AnimationHost
                // The animator, the code 26 and the host go into a MainThreadTask, which is posted
                // through the animation thread controller instead of running on the animator's
                // thread.
                AnimationThreadController.INSTANCE.postOnMainThread(MainThreadTask(animator, 26, host))
            }
        }
    }
}
