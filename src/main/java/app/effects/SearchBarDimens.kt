package app.effects

/** The search bar's height (and its icon box's size), in dp: the map buttons' size, beside which it slides in. */
object SearchBarDimens {
    val height: Float = ButtonComposables.BUTTON_SIZE
}
