package app.nav.util

/** One query parameter of a route (a Pair), "key=value" ([kind] tells the merged lambdas apart). */
class QueryParamFormatter(@Suppress("unused") private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(param: Any?): CharSequence {
        val (key, value) = param as Pair<*, *>
        return "$key=$value"
    }
}
