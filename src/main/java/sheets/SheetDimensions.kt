package sheets

/** Heights (dp) of the map's favourites sheet: its visible row and the drag handle above it. */
object SheetDimensions {
    const val peekHeight: Float = 120f
    const val handleHeight: Float = 24f
}
