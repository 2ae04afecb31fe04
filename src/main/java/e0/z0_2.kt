package e0

/**
 * The text of an annotation instance made from its member [values] (kotlin-reflect's
 * createAnnotationInstance, [kind] 2): "@" and the annotation's name, then "(name=value, ...)",
 * arrays by content.
 */
class z0_2(private val annotationClass: Class<*>, private val kind: Int, private val values: Map<*, *>) : () -> String {
    override fun invoke(): String = buildString {
        append('@')
        append(annotationClass.canonicalName)
        values.entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (key, value) ->
            "$key=" + java.util.Arrays.deepToString(arrayOf(value)).let { it.substring(1, it.length - 1) }
        }
    }
}
