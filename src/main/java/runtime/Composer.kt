package runtime

/** Compose runtime's Composer. */
typealias Composer = androidx.compose.runtime.Composer

/** Composer.skipping. */
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

/** ComposerImpl.end(isNode): true closes a node, false a replace, replaceable or movable group. */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.currentCompositionLocalMap, called as a function. */
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    currentCompositionLocalMap
