package t0

import androidx.compose.ui.Modifier

/** Obfuscated name of [Modifier.Node]: `d` is [Modifier.Node.node], `I` is [Modifier.Node.isAttached]. */
typealias o_2 = Modifier.Node

val Modifier.Node.d: Modifier.Node get() = node
val Modifier.Node.I: Boolean get() = isAttached
