package app.cleanup

import android.net.ConnectivityManager
import androidx.work.Logger
import app.network.NetworkTags
import app.network.SharedDefaultCallback
import kotlin.jvm.internal.Ref

/**
 * How a network request constraint stops listening, picked by [kind]. 16: [target] (its listener)
 * leaves the shared default callback, which is unregistered with the last one. 15: its own
 * [callback] is unregistered, when [target] (a BooleanRef) says it was registered.
 */
class NetworkUnregister(
    private val target: Any?,
    private val connManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> synchronized(SharedDefaultCallback.lock) {
                SharedDefaultCallback.requests.remove(target)
                if (SharedDefaultCallback.requests.isEmpty()) {
                    Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connManager.unregisterNetworkCallback(callback)
                }
            }
            15 -> if ((target as Ref.BooleanRef).element) {
                Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback")
                connManager.unregisterNetworkCallback(callback)
            }
            else -> throw IllegalStateException("NetworkUnregister kind $kind is not written yet")
        }
    }
}
