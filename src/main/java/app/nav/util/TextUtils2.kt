/*
 * Text helpers for loose matching. One folds accented Latin letters into plain lowercase ASCII
 * letters. The other scores how alike two strings are from their Levenshtein distance. A caller
 * can normalise both strings first so that accents do not count as edits.
 */
package app.nav.util

object TextUtils2 {

    fun String.normalizeAccents(): String {
        // Each set maps both cases to one lowercase letter and leaves every other character
        // untouched, so ÉCOLE becomes eCOLE and Ångström becomes angstrom.
        return this
            .replace("[ÄäÀàÁáÂâÃãÅåǍǎĄąĂăÆæĀā]".toRegex(), "a")
            .replace("[ÇçĆćĈĉČč]".toRegex(), "c")
            .replace("[ĎđĐďð]".toRegex(), "d")
            .replace("[ÈèÉéÊêËëěĚĘęĖėĒē]".toRegex(), "e")
            .replace("[ĜĝĢģĞğ]".toRegex(), "g")
            .replace("[Ĥĥ]".toRegex(), "h")
            .replace("[ÌìÍíÎîÏïıĪīĮį]".toRegex(), "i")
            .replace("[Ĵĵ]".toRegex(), "j")
            .replace("[Ķķ]".toRegex(), "k")
            .replace("[ĹĺĻļŁłĽľĿŀ]".toRegex(), "l")
            .replace("[ÑñŃńŇňŅņ]".toRegex(), "n")
            .replace("[ÖöÒòÓóÔôÕõŐőØøŒœ]".toRegex(), "o")
            .replace("[ŔŕŘř]".toRegex(), "r")
            .replace("[ẞßŚśŜŝŞşŠšȘș]".toRegex(), "s")
            .replace("[ŤťŢţÞþȚț]".toRegex(), "t")
            .replace("[ÜüÙùÚúÛûŰűŨũŲųŮůŪū]".toRegex(), "u")
            .replace("[Ŵŵ]".toRegex(), "w")
            .replace("[ÝýŸÿŶŷ]".toRegex(), "y")
            .replace("[ŹźŽžŻż]".toRegex(), "z")
    }

    fun String.similarity(
        other: String
    ): Double {
        val longer = this
        val shorter = other
        val maxLength = maxOf(longer.length, shorter.length)
        // Two empty strings count as identical.
        if (maxLength <= 0) return 1.0
        // Levenshtein edit distance table
        val firstLength = longer.length
        val secondLength = shorter.length
        val distances = Array(firstLength + 1) { IntArray(secondLength + 1) }
        for (i in 1..firstLength) distances[i][0] = i
        for (j in 1..secondLength) distances[0][j] = j
        for (i in 1..firstLength) {
            for (j in 1..secondLength) {
                val cost = if (longer[i - 1] == shorter[j - 1]) 0 else 1
                distances[i][j] = minOf(
                    minOf(distances[i - 1][j] + 1, distances[i][j - 1] + 1),
                    distances[i - 1][j - 1] + cost
                )
            }
        }
        // The comparison is case-sensitive. For kitten and sitting the distance is 3 and the
        // longer length is 7, giving (7 − 3) / 7 ≈ 0.571, and the result always stays between 0
        // and 1.
        val editDistance = maxLength.toDouble() * 1.0 -
                distances[firstLength][secondLength].toDouble()
        return editDistance / maxLength.toDouble() * 1.0
    }

}
