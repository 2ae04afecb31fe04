package app.ui.state

/**
 * Where the main navigation should be; NavigationEffect mode 0 acts on it.
 */
interface NavigationState
