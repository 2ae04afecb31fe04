package semantics

/** Compose's SemanticsPropertyReceiver: the receiver of a Modifier.semantics block. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
