package di

/** The services' component under the name the car service reads it by. */
typealias SharedComponent = app.di.ComponentHolder
