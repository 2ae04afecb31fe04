@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

private val constrainAsScope = ConstraintLayoutScope()

/**
 * ConstraintLayout-compose's ConstrainAsModifier(ref, constrainBlock) (private in the library): the child's
 * parent data that ties it to [ref] and its constraints. Made through the public Modifier.constrainAs, which
 * wraps exactly that modifier and reads nothing of the scope it is called on.
 */
@Suppress("UNCHECKED_CAST")
fun h_2(ref: ConstrainedLayoutReference, constrainBlock: (Any?) -> Unit): Modifier =
    with(constrainAsScope) { Modifier.constrainAs(ref, constrainBlock as ConstrainScope.() -> Unit) }
