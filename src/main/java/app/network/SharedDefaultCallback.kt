package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState

/**
 * The one default network callback (API 30 and later) that all network request constraints share:
 * [requests] holds each listener with its request; each change of the default network's
 * capabilities tells every listener whether its request is met, a lost network that none is.
 */
@RequiresApi(Build.VERSION_CODES.R)
object SharedDefaultCallback : ConnectivityManager.NetworkCallback() {
    @JvmField
    val lock = Any()

    @JvmField
    val requests = LinkedHashMap<(ConstraintsState) -> Unit, NetworkRequest>()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        val current = synchronized(lock) { requests.entries.toList() }
        for ((onState, request) in current) {
            onState(
                if (request.canBeSatisfiedBy(networkCapabilities)) ConstraintsState.ConstraintsMet
                else ConstraintStatus(STOP_REASON_CONSTRAINT_CONNECTIVITY)
            )
        }
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onLost callback")
        val current = synchronized(lock) { requests.keys.toList() }
        for (onState in current) {
            onState(ConstraintStatus(STOP_REASON_CONSTRAINT_CONNECTIVITY))
        }
    }

    /** WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY. */
    const val STOP_REASON_CONSTRAINT_CONNECTIVITY = 7
}
