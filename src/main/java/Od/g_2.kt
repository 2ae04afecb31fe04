package Od

import okhttp3.internal.connection.RealConnection

/** OkHttp's [RealConnection]. */
typealias g_2 = RealConnection

/** noNewExchanges: no further exchanges may use this connection. */
var RealConnection.G: Boolean
    get() = noNewExchanges
    set(value) { noNewExchanges = value }
