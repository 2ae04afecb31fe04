package M4

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient

/**
 * Play services' SMS retriever client (GmsClient of service [serviceId] 126), as R8's merged
 * client class is built; [kind] names the merged class's variant. Its package name
 * (internal.auth-api-phone) cannot be written in source, so it is made by reflection.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2(
    context: Context,
    looper: Looper,
    serviceId: Int,
    settings: ClientSettings,
    callbacks: ConnectionCallbacks,
    listener: OnConnectionFailedListener,
    kind: Int,
): GmsClient<*> =
    Class.forName("com.google.android.gms.internal.auth-api-phone.zzw")
        .getConstructor(
            Context::class.java, Looper::class.java, ClientSettings::class.java,
            ConnectionCallbacks::class.java, OnConnectionFailedListener::class.java,
        )
        .newInstance(context, looper, settings, callbacks, listener) as GmsClient<*>
