package app.actions

/** Sizes of the charging card's rows (ActiveServiceCard). */
object ChargingDimens {
    /** The space above a price row, in dp: the card's content spacing. */
    val topPadding: Float get() = ActiveServiceCard.CONTENT_SPACING
}
