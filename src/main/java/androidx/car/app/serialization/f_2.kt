package androidx.car.app.serialization

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.ReflectionFactory

/**
 * Statics that R8 merged into one class: a string builder step, the name of a Kotlin class, and the
 * closing of the groups and nodes of a Compose layout.
 */
object f_2 {
    /** Appends the text and the separator and returns the result. */
    @JvmStatic
    fun l(builder: StringBuilder, text: String?, separator: Char): String = builder.append(text).append(separator).toString()

    /** The text followed by the value (an outlined string concatenation). */
    @JvmStatic
    fun j(value: Any?, text: String): String = text + value

    /** Appends the Kotlin class of the Java class. */
    @JvmStatic
    fun m(factory: ReflectionFactory, javaClass: Class<*>, builder: StringBuilder): StringBuilder =
        builder.append(factory.getOrCreateKotlinClass(javaClass))

    /** Ends three groups in order; true ends a node, false a group. */
    @JvmStatic
    fun u(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Ends four groups in order; true ends a node, false a group. */
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        u(composer, first, second, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()
}
