package spacing

/** The gap between the rows of a settings list, in dp (as [Spacing.itemPadding]). */
const val itemSpacing: Float = 8f
