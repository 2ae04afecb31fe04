// Stand-in for Play services wallet's Wallet API (not served by any registry): its options and the API client
// that its client builder makes. A payment service, not rebuilt: the client never reaches a wallet service
// (connecting reports the service missing), so nothing is paid through it.
package com.google.android.gms.wallet

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

object Wallet {

    /** The Wallet API's options: the environment its client works in (the builder's default: test). */
    class WalletOptions(builder: Builder) : Api.ApiOptions.HasOptions {
        @JvmField
        val environment: Int = builder.environment

        class Builder {
            var environment: Int = ENVIRONMENT_TEST
        }
    }

    const val ENVIRONMENT_TEST = 3

    /** The Google Pay client of [activity]; see [PaymentsClient]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getPaymentsClient(activity: android.app.Activity, options: WalletOptions): PaymentsClient = PaymentsClient()

    /** The Wallet API's client in [environment]; there is no wallet service to connect to. */
    @Suppress("UNUSED_PARAMETER")
    class WalletClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        callbacks: GoogleApiClient.ConnectionCallbacks,
        listener: GoogleApiClient.OnConnectionFailedListener,
        val environment: Int,
    ) : Api.Client {
        override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) {
            callbacks.onReportServiceBinding(ConnectionResult(ConnectionResult.SERVICE_MISSING))
        }

        override fun disconnect() {}
        override fun disconnect(reason: String) {}
        override fun isConnected(): Boolean = false
        override fun isConnecting(): Boolean = false
        override fun getMinApkVersion(): Int = 0
        override fun getSignInIntent(): Intent = throw UnsupportedOperationException("Not a sign in API")
        override fun getServiceBrokerBinder(): IBinder? = null
        override fun getEndpointPackageName(): String = "com.google.android.gms"
        override fun getLastDisconnectMessage(): String? = null
        override fun getScopesForConnectionlessNonSignIn(): Set<Scope> = emptySet()
        override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
        override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {}
        override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) = callbacks.onSignOutComplete()
        override fun providesSignIn(): Boolean = false
        override fun requiresAccount(): Boolean = false
        override fun requiresGooglePlayServices(): Boolean = true
        override fun requiresSignIn(): Boolean = false
        override fun getAvailableFeatures(): Array<Feature> = emptyArray()
        override fun getRequiredFeatures(): Array<Feature> = emptyArray()
    }
}
