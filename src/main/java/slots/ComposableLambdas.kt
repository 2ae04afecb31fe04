package slots

import androidx.compose.runtime.Composer
import lambdas.ComposableLambdaFactory

/**
 * Compose runtime's rememberComposableLambda, as mapped in lambdas.ComposableLambdaFactory; the
 * lambda is handed on as the plain Function3 (scope, composer, changed) that slots take.
 */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): Function3<Any?, Any?, Any?, Any?> =
        compiledForm(ComposableLambdaFactory.rememberComposableLambda(key, block, composer))
}

/**
 * [lambda] as the composable function type [T] its caller names, without `as`'s arity check: that check takes a
 * ComposableLambdaImpl for arity 2, though it is the Function3, Function4 ... of a scoped or parameterized slot too.
 */
@Suppress("UNCHECKED_CAST")
fun <T> compiledForm(lambda: Any?): T = lambda as T
