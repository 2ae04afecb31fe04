package app.nav.destinations

/** The alert notification whose time ran out, by its id (the alert list's expiry watch). */
data class AlertExpired(val id: Long)
