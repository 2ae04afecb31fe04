package Q4

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.internal.location.zzg

/**
 * Play services' activity recognition client (GmsClient of location service [serviceId] 23), as
 * R8's merged client class is built; [kind] names the merged class's variant.
 */
@Suppress("UNUSED_PARAMETER")
fun B_2(
    context: Context,
    looper: Looper,
    serviceId: Int,
    settings: ClientSettings,
    callbacks: ConnectionCallbacks,
    listener: OnConnectionFailedListener,
    kind: Int,
): zzg = zzg(context, looper, settings, callbacks, listener)
