package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose runtime's rememberComposableLambda in the argument order the code calls it (ComposableLambdaFactory). */
object ComposableLambdas {
    /** The remembered, tracked composable lambda of [block] under [key] in [composer]'s group. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdaFactory.rememberComposableLambda(key, block, composer)
}
