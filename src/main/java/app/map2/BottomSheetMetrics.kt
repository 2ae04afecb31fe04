package app.map2

/** Sizes of the map's bottom sheet. */
object BottomSheetMetrics {
    /** The height, in dp, the sheet's header takes above its content. */
    const val headerHeight: Float = 56f
}
