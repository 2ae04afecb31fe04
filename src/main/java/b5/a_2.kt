package b5

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.signin.internal.SignInClientImpl

/**
 * Play services' sign-in client for [settings] and its sign-in [bundle]; it requires sign-in.
 * The client reports to [callbacks] and [listener].
 */
fun a_2(
    context: Context,
    looper: Looper,
    settings: ClientSettings,
    bundle: Bundle,
    callbacks: ConnectionCallbacks,
    listener: OnConnectionFailedListener,
): SignInClientImpl = SignInClientImpl(
    context, looper, true, settings, bundle,
    object : GoogleApiClient.ConnectionCallbacks, ConnectionCallbacks by callbacks {},
    object : GoogleApiClient.OnConnectionFailedListener, OnConnectionFailedListener by listener {},
)
