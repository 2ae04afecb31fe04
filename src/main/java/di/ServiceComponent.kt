package di

import app.di.AppComponent
import app.di.ComponentHolder

/** The services' component under the name the services read it by. */
typealias ServiceComponent = ComponentHolder

/** The AppComponent the service component was made from. */
val ComponentHolder.appComponent: AppComponent
    get() = component
