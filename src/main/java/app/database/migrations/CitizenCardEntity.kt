package app.database.migrations

/** The citizen card row (Room entity CitizenCard) under the name the map's effects use. */
typealias CitizenCardEntity = CitizenCard
