package app.drawable

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.utils.LottieValueAnimator

/** Lottie's [LottieDrawable]. */
typealias AnimatedDrawable = LottieDrawable

/** How the drawable follows its animator: 2 when updates run asynchronously (it redraws), else 1. */
val LottieDrawable.updateMode: Int get() = if (asyncUpdatesEnabled) 2 else 1

/** LottieDrawable.compositionLayer (private in Lottie, read by reflection). */
val LottieDrawable.rootLayer: CompositionLayer?
    get() = LottieDrawable::class.java.getDeclaredField("compositionLayer").apply { isAccessible = true }.get(this) as CompositionLayer?

/** LottieDrawable.animator (private in Lottie, read by reflection). */
val LottieDrawable.animator: LottieValueAnimator
    get() = LottieDrawable::class.java.getDeclaredField("animator").apply { isAccessible = true }.get(this) as LottieValueAnimator

/** LottieValueAnimator.getAnimatedValueAbsolute(). */
fun LottieValueAnimator.currentValue(): Float = animatedValueAbsolute
