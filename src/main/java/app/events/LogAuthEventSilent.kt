package app.events

/**
 * Logs a sign-up for [userId]; MainActivityEffectHandler.handleAuthEvent handles it.
 */
data class LogAuthEventSilent(val userId: String)
