package app.network

import android.net.ConnectivityManager

/**
 * The network request constraint of WorkManager: the connectivity manager it registers its
 * callbacks with, and how long it waits for a first callback before it reports the constraint as
 * not met.
 */
class NetworkController(val connManager: ConnectivityManager, val timeoutMs: Long = 1000L)
