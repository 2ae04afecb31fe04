package app.nav.destinations

import app.ui.event.UiEffect

/** Shows or hides the main screen's navigation bar (hidden while the terms of a new country are shown). */
data class NavigationBarVisibility(val visible: Boolean) : UiEffect
