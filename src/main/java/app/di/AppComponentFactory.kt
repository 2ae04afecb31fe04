package app.di

import android.content.Context
import app.auth.AppAuthenticator
import app.di.modules.DatabaseModule
import app.packages.PackageQuery

/**
 * Builds the app's AppComponent. App.onCreate makes the one instance the app uses and hands it out
 * as its generated component, so activities, view models and services all read that one.
 */
object AppComponentFactory {
    @JvmStatic
    fun create(context: Context): AppComponent =
        AppComponent(AppAuthenticator(), PackageQuery(context.applicationContext), DatabaseModule())
}
