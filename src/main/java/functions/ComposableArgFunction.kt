package functions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import slots.compiledForm

/**
 * A merged composable lambda of one argument written readably (`@Composable invoke(arg)`), as the
 * three-argument function (argument, composer, changed) that p0.b_2.c / ComposableLambda calls.
 */
abstract class ComposableArgFunction<T> : Function3<Any?, Any?, Any?, Any?> {

    @Composable
    abstract operator fun invoke(arg: T)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable (T) -> Unit = { invoke(it) }
        compiledForm<(T, Composer, Int) -> Unit>(content)(arg as T, composer as Composer, changed as Int)
        return Unit
    }
}
