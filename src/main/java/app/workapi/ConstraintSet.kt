package app.workapi

import android.net.NetworkRequest
import androidx.work.Constraints

/** work-runtime's Constraints. */
typealias ConstraintSet = Constraints

/** The network request the work needs, null when it needs none (getRequiredNetworkRequest()). */
fun Constraints.requiredNetworkRequest(): NetworkRequest? = requiredNetworkRequest
