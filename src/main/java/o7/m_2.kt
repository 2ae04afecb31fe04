// Maps the obfuscated name o7.m_2: c plays a raw Lottie animation (lottie-compose, served) in the given modifier
// from a start progress up to an end progress while playing is set, and returns the progress reached.
package o7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object m_2 {
    @JvmStatic
    fun c(
        modifier: Modifier,
        animationRes: Int,
        third: Any?,
        startProgress: Float?,
        endProgress: Float,
        isPlaying: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Float {
        val content: @Composable () -> Float = { animation(modifier, animationRes, startProgress, endProgress, isPlaying) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Float)(composer, 1)
    }

    @Composable
    private fun animation(modifier: Modifier, animationRes: Int, startProgress: Float?, endProgress: Float, isPlaying: Boolean): Float {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = isPlaying,
            clipSpec = LottieClipSpec.Progress(startProgress ?: 0f, endProgress),
        )
        LottieAnimation(composition, { progress }, modifier)
        return progress
    }
}
