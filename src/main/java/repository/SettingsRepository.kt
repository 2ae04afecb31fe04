package repository

/** The settings repository: ParkingRepository, as DI hands it to the view models. */
typealias SettingsRepository = app.parking.remote.ParkingRepository
