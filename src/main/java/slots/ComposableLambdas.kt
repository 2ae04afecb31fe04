package slots

import androidx.compose.runtime.Composer
import lambdas.ComposableLambdaFactory

/**
 * Compose runtime's rememberComposableLambda, as mapped in lambdas.ComposableLambdaFactory; the
 * lambda is handed on as the plain Function3 (scope, composer, changed) that slots take.
 */
object ComposableLambdas {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun remember(key: Int, block: Any, composer: Composer): Function3<Any?, Any?, Any?, Any?> =
        ComposableLambdaFactory.rememberComposableLambda(key, block, composer) as Function3<Any?, Any?, Any?, Any?>
}
