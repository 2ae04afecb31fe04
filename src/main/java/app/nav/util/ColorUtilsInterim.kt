package app.nav.util

import lt.torvabex.data.local.model.Service

/**
 * Interim ColorUtils with the one member the data layer calls (Service's default colour), while the
 * first-commit ColorUtils.kt waits on PaymentUtils.kt (its distanceBetween). Without the theme it
 * gives the first-commit fallback for a type with no colour, black. Delete this file when
 * ColorUtils.kt comes into the build.
 */
object ColorUtils {
    fun Service.serviceHexFor(useCarDetailsColor: Boolean = false): String =
        (if (useCarDetailsColor) color else null) ?: "#000000"
}
