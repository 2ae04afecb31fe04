package strings

/**
 * Texts with "%@" placeholders: the translation of the key (or [defaultText]) with each "%@"
 * replaced by the next argument in turn.
 */
enum class TextKey(val key: String, val defaultText: String) {
    DistanceKm("map_search_text_distanceKm", "%@ km");

    /** [template]'s translation, or [template] itself, with its placeholders filled by [args]. */
    fun format(template: String, vararg args: String?): String {
        var result = Strings.translate(key) ?: template
        for (arg in args) {
            if (arg != null) result = result.replaceFirst("%@", arg)
        }
        return result
    }
}
