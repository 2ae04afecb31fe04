package Ra

/** String building statics R8 merged into one holder: `t` joins two values as text, `u` three, `n` starts a builder. */
object b_2 {
    /** A StringBuilder holding [text]. */
    @JvmStatic
    fun n(text: String): StringBuilder = StringBuilder(text)

    /** [first] followed by [second], as string concatenation writes them ("null" for null). */
    @JvmStatic
    fun t(first: String?, second: Any?): String = first + second

    /** [first], [second] and [third] joined as string concatenation writes them. */
    @JvmStatic
    fun u(first: String?, second: Any?, third: String?): String = first + second + third
}
