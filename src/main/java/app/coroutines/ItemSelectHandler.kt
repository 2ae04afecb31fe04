package app.coroutines

/** The car list rows' decorator (tags 0 favourites, 1 services, 2 vehicles). */
typealias ItemSelectHandler = ServiceRowFunction
