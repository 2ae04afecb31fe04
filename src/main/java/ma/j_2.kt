package ma

/** Statics of kotlin.sequences (SequenceBuilderKt). */
object j_2 {
    /** iterator(block). */
    @JvmStatic
    fun <T> a(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)
}
