/*
 * Mutable data class holding unit distance, bar width, rectangle count, label texts and label
 * margins.
 */
package app.mapview

data class SegmentsConfiguration(
    @JvmField var unitDistance: Float,
    @JvmField var unitBarWidth: Float,
    @JvmField var rectCount: Int,
    @JvmField var labelTexts: List<String>,
    @JvmField var labelMarginsAndAnchor: List<*>,
) {
}
