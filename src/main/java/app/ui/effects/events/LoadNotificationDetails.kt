package app.ui.effects.events

/** Tells the message details screen to load the message it shows. */
object LoadNotificationDetails
