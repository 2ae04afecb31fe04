package Ra

/** String building statics R8 merged into one holder: `t` joins two values as text. */
object b_2 {
    /** [first] followed by [second], as string concatenation writes them ("null" for null). */
    @JvmStatic
    fun t(first: String?, second: Any?): String = first + second
}
