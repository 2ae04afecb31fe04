package app.nav.destinations

import app.event.MapEvent

/** The alert notification whose time ran out, by its id (the alert list's expiry watch). */
data class AlertExpired(val id: Long) : MapEvent
