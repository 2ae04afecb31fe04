/*
 * Keeps connection bookkeeping and event reporting for one call. It fills the call's F slot, keeps
 * the call's N list of connect plans, and forwards connect start, end, failure and connection
 * acquisition to call.w. Release reports nothing.
 */
package app.net.exchange

import Md.L_2
import Md.Z_2
import Qd.d_2
import Qd.e_2
import Qd.n_2
import Qd.p_2
import Qd.r_2
import Rd.f_2
import java.io.IOException
import java.net.Socket

class ExchangeSupport(
    private val call: p_2,
    private val poolConnectionListener: e_2,
    private val chain: f_2
) {

    fun acquireConnection(connection: r_2) {
        // F may be set only once; a second acquire throws IllegalStateException before any n_2
        // entry is added to the connection's t.
        check(call.F == null)
        call.F = connection
        connection.t.add(n_2(call, call.z))
    }

    fun addConnectPlan(connectPlan: d_2) {
        call.N.add(connectPlan)
    }

    fun reportConnectEnd(route: Z_2, protocol: L_2?) {
        call.w.connectEnd(
            call,
            route.c,
            route.b,
            protocol
        )
    }

    fun getConnection(): r_2? = call.F

    fun reportConnectFailed(route: Z_2, e: IOException) {
        call.w.connectFailed(
            call,
            route.c,
            route.b,
            null,
            e
        )
    }

    fun reportConnectStart(route: Z_2) {
        call.w.connectStart(call, route.c, route.b)
    }

    fun reportConnectionAcquired(connection: Md.p_2) = call.w.connectionAcquired(call, connection)

    fun reportConnectionReleased(connection: r_2) {
        // No event is emitted when a connection is released.
    }

    /**
     * Compares chain.e.b case-sensitively with "GET", so any other value, including "get", gives
     * true.
     */
    fun isPostRequest(): Boolean = chain.e.b != "GET"

    fun isCanceled(): Boolean = call.L

    fun getSocket(): Socket? = call.j()

    fun removeConnectPlan(connectPlan: d_2) {
        call.N.remove(connectPlan)
    }
}
