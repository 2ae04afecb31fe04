/*
 * Packs several small function bodies into one Function1 class, chosen by the id fixed at
 * construction. invoke casts its argument to the type that id expects and returns a value or Unit.
 */
package app.nav.util

import app.coroutines.LambdaDispatcher
import app.nav.core.NavArgumentOptions
import app.nav.core.NavTypes
import app.nav.core.NavigateOptions
import app.nav.core.PopUpToOptions
import lt.torvabex.data.local.model.Bank
import app.nav.core.*

// Lambda implementations selected by [id]
class MultiLambda(
    private val id: Int
) : Function1<Any?, Any?> {

    // An argument of the wrong type for the id throws ClassCastException. Ids 5 to 9, and any
    // other unlisted id, do nothing and return Unit.
    override fun invoke(v: Any?): Any? {
        return when (id) {
            0 -> (v as Bank).name
            1 -> {
                // A null selector yields an empty value, so ("a", null) gives "a=".
                val (name, selector) = v as Pair<*, *>
                "${name}=${selector?.toString().orEmpty()}"
            }
            2 -> {
                (v as PopUpToOptions).inclusive = false
                Unit
            }
            3 -> {
                (v as NavigateOptions).popUpTo(0, LambdaDispatcher(14))
                Unit
            }
            4 -> {
                (v as NavArgumentOptions).builder.c = NavTypes.argumentType
                Unit
            }
            5 -> { }
            6 -> { }
            7 -> { }
            8 -> { }
            9 -> { }
            else -> { }
        }
    }
}
