package app.format

import strings.Strings

/**
 * Texts of the active service's price and finishing: a translation key with an English pattern
 * whose "%@" placeholders the arguments fill in turn, a label, and a title.
 */
enum class PriceFormat(val key: String, val pattern: String, val label: String, val title: String) {
    Loading("androidAuto_stopService_text_loading", "%@", "Finishing the parking…", "Parking"),
    Dynamic("androidAuto_price_text", "%@ %@", "", "");

    /** The translated pattern with its placeholders filled by [args]; null arguments leave theirs. */
    fun format(vararg args: String?): String {
        var result = Strings.translate(key) ?: pattern
        for (arg in args) {
            if (arg != null) result = result.replaceFirst("%@", arg)
        }
        return result
    }

    companion object {
        /** The translated title of [entry]. */
        fun titleOf(entry: PriceFormat): String = Strings.translate(entry.key + "_title") ?: entry.title
    }
}
