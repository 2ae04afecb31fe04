package app.ui.event

import app.ui.state.NavigationState
import navigation.NotificationTarget

/**
 * Navigation requests the main activity carries out on its NavHost (NavigationEffect mode 1).
 */
sealed interface NavEvent

/** Opens the screen a notification points at. */
data class NotificationRequest(val destination: NotificationTarget) : NavEvent

/** Pops the current screen. */
object NavigateBack : NavEvent, UiEffect

/** The map screen as the one place to go (NavigationEffect mode 0). */
object NavigationTargets : NavigationState
