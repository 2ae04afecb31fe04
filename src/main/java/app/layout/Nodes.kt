@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.layout

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

/** compose-ui's node lookups. */
internal object Nodes {
    /**
     * The layout node that the pointer-input node running [scope] is attached to
     * (requireLayoutNode). Its type is left inferred: written out, the callers could not read the
     * node's internal members.
     */
    fun nodeOf(scope: PointerInputScope) = (scope as DelegatableNode).requireLayoutNode()
}
