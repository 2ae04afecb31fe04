package S0

/** Compose UI's DelegatableNode under its obfuscated name. */
typealias l = androidx.compose.ui.node.DelegatableNode
