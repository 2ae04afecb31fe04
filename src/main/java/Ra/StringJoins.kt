package Ra

/**
 * The three-part string concatenation R8 merged into the [b_2] holder: [first], [second] and
 * [third] as string concatenation writes them ("null" for null).
 */
@Suppress("UnusedReceiverParameter")
fun b_2.u(first: String?, second: String?, third: String?): String = first + second + third
