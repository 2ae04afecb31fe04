@file:JvmName("ComposerMembers")

package h0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Compose runtime's [Composer]; the extensions below are its members under the names the code calls. */
typealias o_2 = Composer

/** Composer.inserting. */
val Composer.O: Boolean get() = inserting

/** Composer.skipToGroupEnd(). */
fun Composer.O() = skipToGroupEnd()

/**
 * ComposerImpl.end(isNode), the private method its public end* methods share: true closes the node
 * opened by Z(), false closes a replace, replaceable or movable group (V, W, S).
 */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.V(key: Int) = startReplaceGroup(key)

fun Composer.W(key: Int) = startReplaceableGroup(key)

fun Composer.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

fun Composer.X(key: Int): Composer = startRestartGroup(key)

fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

fun Composer.K(): Any? = rememberedValue()

fun Composer.f0(value: Any?) = updateRememberedValue(value)

fun Composer.h(value: Any?): Boolean = changed(value)

fun Composer.f(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.B(): Boolean = skipping

fun Composer.Z() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.i0() = useNode()

val Composer.P: Int get() = compoundKeyHash

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.Q() = startDefaults()

fun Composer.z(): Boolean = defaultsInvalid

fun Composer.q() = endDefaults()

val Composer.a: Applier<*> get() = applier

/**
 * ComposerImpl.reusing (private). Writing false is disableReusing(); writing true (the code writes
 * `y >= 0`) is enableReusing(), which sets it from the real reusingGroup itself. It is never read.
 */
var Composer.x: Boolean
    get() = throw UnsupportedOperationException("ComposerImpl.reusing is private")
    set(value) = if (value) enableReusing() else disableReusing()

/** ComposerImpl.reusingGroup (private); read only to be written back through [x], where enableReusing() reads the real one. */
val Composer.y: Int get() = 0
