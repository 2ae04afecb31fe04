@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireOwner

/** compose-ui's node helpers (DelegatableNode, internal there). */
object NodeUtils {
    /** The owner (the compose view) [node] is attached to. */
    @JvmStatic
    fun requireOwner(node: Modifier.Node): Any = node.requireOwner()
}
