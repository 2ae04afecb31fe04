package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose runtime's composableLambda (androidx.compose.runtime.internal), in the argument order the code calls it. */
object ComposableLambdas {
    /** The remembered, tracked composable lambda of [block] under [key] in [composer]'s group. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
