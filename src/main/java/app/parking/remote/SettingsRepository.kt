package app.parking.remote

/** ParkingRepository under the name the e-mail and language screens use, as DI hands it over. */
typealias SettingsRepository = ParkingRepository
