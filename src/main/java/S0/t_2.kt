@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package S0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import z0.a
import z0.c_2

/**
 * Compose UI's NodeCoordinator (internal there): `f0` its tail node, `i` its size packed as
 * width shl 32 or height, `Q(offset)` an offset (packed) mapped to the root; a layout node's `S`
 * (its node chain) and the chain's `c` (its inner coordinator) lead to it.
 */
internal typealias t_2 = NodeCoordinator

internal val NodeCoordinator.f0: Modifier.Node get() = tail

internal val NodeCoordinator.i: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

internal fun NodeCoordinator.Q(offset: Long): Long = localToRoot(c_2(offset)).a

internal val LayoutNode.S: NodeChain get() = nodes

internal val NodeChain.c: NodeCoordinator get() = innerCoordinator
