package steps

import androidx.navigation.NavDestination

/**
 * One step up a navigation graph: from a destination to the graph that holds it, or null at the
 * root. R8 merged this lambda with others; [kind] 11 is the one the code builds.
 */
class NodeStep(val kind: Int) : (NavDestination) -> NavDestination? {
    override fun invoke(node: NavDestination): NavDestination? = node.parent
}
