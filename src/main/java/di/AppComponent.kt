package di

/** The app's component under the name the car service reads it by. */
typealias AppComponent = app.di.AppComponent
