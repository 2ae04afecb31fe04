package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import h0.Mangled
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Calls the app's own composables from the decompiled callers that pass the composer, changed
 * flags and default masks themselves. Such a composable's JVM name carries a hash when it takes
 * value-class parameters (`ThemedText-xyz`), so it is found by its source name and arity; the
 * arguments, flags and masks pass unchanged, so the compiled function resolves its own defaults.
 */
object ComposableCalls {
    private val methods = ConcurrentHashMap<String, Method>()

    /** The public static `name` (or `name-hash`) of [owner] with [count] parameters. */
    @JvmStatic
    fun find(owner: Class<*>, name: String, count: Int): Method =
        methods.getOrPut("${owner.name}.$name/$count") {
            owner.methods.firstOrNull {
                (it.name == name || it.name.startsWith("$name-")) && it.parameterCount == count
            } ?: throw NoSuchMethodError("${owner.name}.$name/$count")
        }

    /** Calls the static `name` of [owner] with [args]. */
    @JvmStatic
    fun call(owner: Class<*>, name: String, vararg args: Any?): Any? =
        Mangled.call(find(owner, name, args.size), null, *args)

    /** Runs the composable [block] with the caller's [composer] and [changed] flags (the compiled form of a call). */
    @Suppress("UNCHECKED_CAST")
    fun <R> run(composer: Composer, changed: Int, block: @Composable () -> R): R =
        (block as (Composer, Int) -> R).invoke(composer, changed)
}
