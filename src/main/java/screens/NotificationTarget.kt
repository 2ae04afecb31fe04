package screens

/** The destinations under the name the screen helpers (AppHelper) import them by. */
typealias NotificationTarget = navigation.NotificationTarget
