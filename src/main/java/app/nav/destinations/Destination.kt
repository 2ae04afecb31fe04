package app.nav.destinations

/** A screen the app navigates to; the destination objects here are NotificationTargets. */
typealias Destination = navigation.NotificationTarget
