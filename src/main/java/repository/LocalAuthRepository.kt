package repository

/** The stored sign-in state: AuthRepository, as DI hands it to VehicleAddViewModel. */
typealias LocalAuthRepository = app.parking.remote.AuthRepository
