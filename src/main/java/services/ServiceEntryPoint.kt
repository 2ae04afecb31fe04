package services

/** The entry point BackgroundFirebaseNotificationService reads its component through (ComponentHolder implements it). */
typealias ServiceEntryPoint = app.service.ServiceEvents
