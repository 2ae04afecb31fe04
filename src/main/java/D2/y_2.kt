package D2

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** androidx.navigation.NavGraph. */
typealias y_2 = NavGraph

/** The graph's nodes and start destination. */
val NavGraph.x: y_2Nodes get() = y_2Nodes(this)

/** Nodes of a graph. */
class y_2Nodes(private val graph: NavGraph) {
    /** The start destination id. */
    val a: Int get() = graph.startDestinationId

    /** The node with this id, or null. */
    fun d(id: Int): NavDestination? = graph.nodes.get(id)
}
