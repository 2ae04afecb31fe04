package repository

/** The map's repository (services, parking, charging, tickets, taxes): ParkingRepository2, as DI hands it to MapViewModel. */
typealias MapRepository = app.parking.remote.ParkingRepository2
