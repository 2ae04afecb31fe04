package Ra

/** String building statics R8 merged into one holder: `t` joins two values as text, `u` three. */
object b_2 {
    /** [first] followed by [second], as string concatenation writes them ("null" for null). */
    @JvmStatic
    fun t(first: String?, second: Any?): String = first + second

    /** [first], [second] and [third] joined as string concatenation writes them. */
    @JvmStatic
    fun u(first: String?, second: Any?, third: String?): String = first + second + third
}
