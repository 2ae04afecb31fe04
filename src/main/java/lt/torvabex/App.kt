/*
 * Sets up shared app state at process start. onCreate builds the dependency graph, then fills
 * AuthSession's static fields with the auth state store, an AuthStateManager and an AppAuth
 * AuthorizationService. Anything that reads AuthSession or component has to run after onCreate.
 */
package lt.torvabex

import android.app.Application
import app.di.AppComponent
import app.di.AppComponentFactory
import auth.AuthStateManager
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import app.network.AuthSession
import storage.AuthStateStore

@HiltAndroidApp
class App : Application(), E8.b_2 {

    /** The app's dependency graph, made once in onCreate; activities and services read it here. */
    lateinit var component: AppComponent

    /**
     * Hands out the graph through the interface; it throws UninitializedPropertyAccessException if
     * called before onCreate assigns component.
     */
    override fun a(): Any = component

    override fun onCreate() {
        super.onCreate()
        component = AppComponentFactory.create(this)
        AuthSession.configuration = AuthStateStore.getInstance(this)
        // Reuse the cached instance while it is still alive.
        var authStateManager = AuthStateManager.instanceRef.get()
        // A cleared weak reference yields null, so a new manager is made and cached for later
        // lookups.
        if (authStateManager == null) {
            authStateManager = AuthStateManager(this)
            AuthStateManager.instanceRef = WeakReference(authStateManager)
        }
        AuthSession.mStateManager = authStateManager
        AuthSession.mAuthService = AuthorizationService(
            this,
            AppAuthConfiguration.Builder().setConnectionBuilder(DefaultConnectionBuilder.INSTANCE).build()
        )
    }
}
