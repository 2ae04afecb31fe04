package L3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.Font

/** Lottie's LottieComposition. */
typealias a_2 = LottieComposition

/** The composition's fonts by name (getFonts). */
val LottieComposition.e: Map<String, Font> get() = fonts
