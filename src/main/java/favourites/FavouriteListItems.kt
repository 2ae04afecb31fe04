/*
 * Holds the favourites list's fixed composable rows, each made once as a ComposableLambda so the
 * list can reuse it.
 */
package favourites

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed rows of the favourites list: space below the last favourite. */
object FavouriteListItems {
    /**
     * The integer key identifies this lambda to the Compose runtime; the spacer adds 24 dp below
     * the last favourite.
     */
    @JvmField
    val footer: ComposableLambda = item(1180762112) { Spacer(Modifier.height(24.dp)) }

    private fun item(key: Int, content: @Composable LazyItemScope.() -> Unit): ComposableLambda =
        composableLambdaInstance(key, true, content)
}
