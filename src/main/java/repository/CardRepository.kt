package repository

/** The citizen-card repository (AppComponent case 18) under the name the car service reads it by. */
typealias CardRepository = app.parking.remote.ParkingRepository2
