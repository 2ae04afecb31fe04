package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The composed-modifier factory of a row's semantics ([kind] names the caller's variant): the row
 * is described by [text], which it does not draw.
 */
class SemanticsLambda(private val kind: Int, private val text: String) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.semantics { contentDescription = text }
}
