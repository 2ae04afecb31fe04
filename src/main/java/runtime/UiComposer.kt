package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Compose runtime's [Composer]; the extensions below are its members under the names the code calls. */
typealias UiComposer = androidx.compose.runtime.Composer

fun Composer.beginRestartable(key: Int): Composer = startRestartGroup(key)

fun Composer.endRestartable(): ScopeUpdateScope? = endRestartGroup()

fun Composer.beginGroup(key: Int) = startReplaceGroup(key)

fun Composer.beginReplaceable(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode): true closes a node, false a replace or replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.canSkip(): Boolean = skipping

fun Composer.skipRest() = skipToGroupEnd()

fun <T> Composer.current(local: CompositionLocal<T>): T = consume(local)

val Composer.keyHash: Int get() = compoundKeyHash

fun Composer.localValues(): CompositionLocalMap = currentCompositionLocalMap

val Composer.isInserting: Boolean get() = inserting

fun Composer.beginNode() = startReusableNode()

fun Composer.reuseNode() = useNode()

fun Composer.remembered(): Any? = rememberedValue()

fun Composer.storeRemembered(value: Any?) = updateRememberedValue(value)

fun Composer.beginDefaults() = startDefaults()

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/**
 * RecomposeScopeImpl.block, the restart lambda: writing it is updateScope(block). The field is
 * private to the runtime, so it cannot be read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = throw UnsupportedOperationException("RecomposeScopeImpl.block is private")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
