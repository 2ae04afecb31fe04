package animation

/** Settings of the app's Lottie animations. */
object AnimationSettings {
    /** The progress the splash animation runs up to: its last frame. */
    fun endProgress(): Float = 1f
}
