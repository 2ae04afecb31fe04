package app.callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import app.network.ConstraintStatus
import app.network.NetworkTags

/**
 * The network callback of one network request constraint (below API 30): the request's network
 * with its capabilities meets the constraint, a lost one does not.
 */
class RequestCallback(private val onState: (ConstraintsState) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        onState(ConstraintsState.ConstraintsMet)
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController onLost callback")
        onState(ConstraintStatus(7))
    }
}
