package app.parking.remote

/** The in-app messages repository under the name MainActivityViewModel uses: MessageRepository, as DI hands it over. */
typealias NotificationRepository = MessageRepository
