package events

/** The service card was opened. */
data object OpenEvent

/** The service's state is to be loaded again. */
data object ServiceRefreshEvent
