package wb

/** The tap on an alert notification's text (runs the notification's onClick) under its obfuscated name. */
typealias a_2 = app.ui.alert.notification.NotificationClickAction
