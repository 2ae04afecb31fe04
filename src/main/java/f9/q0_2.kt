package f9

/**
 * The hash code of an annotation instance made from its member [values] (kotlin-reflect's
 * createAnnotationInstance, [kind] 2): the sum over the members of 127 * the name's hash xor the
 * value's hash, arrays by content, as java.lang.annotation.Annotation.hashCode specifies.
 */
class q0_2(private val kind: Int, private val values: Map<*, *>) : () -> Int {
    override fun invoke(): Int = values.entries.sumOf { (key, value) ->
        127 * key.hashCode() xor (java.util.Arrays.deepHashCode(arrayOf(value)) - 31)
    }
}
