package services

/** The entry point LiveNotificationService reads its component through (ComponentHolder implements it). */
typealias LiveServiceEntryPoint = app.service.ServiceCallbacks
