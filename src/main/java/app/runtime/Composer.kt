package app.runtime

/** Compose runtime's Composer. */
typealias Composer = androidx.compose.runtime.Composer

/** Composer.skipping, called as its Java getter. */
fun androidx.compose.runtime.Composer.getSkipping(): Boolean = skipping

/** ComposerImpl.end(isNode): true closes a node, false a replace, replaceable or movable group. */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
