package app.ui.result

/**
 * Results a screen hands back to the one that opened it (NavigationEffect, modes other than 0 and 1).
 */
sealed interface ScreenResultEvent {
    /** The screen two levels back reloads its data. */
    object Refresh : ScreenResultEvent
}
