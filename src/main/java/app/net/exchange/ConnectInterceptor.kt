/*
 * Opens an exchange for the call in the chain and passes the request onward with it. A codec is
 * built over the connection from E's a() and wrapped into an h_2 exchange. That exchange is stored
 * in the call's H and M before the chain proceeds.
 */
package app.net.exchange

import Md.F_2
import Md.W_2
import Qd.h_2
import Rd.d_2
import Rd.f_2
import Sd.g_2
import Td.q_2
import java.io.IOException
import java.util.concurrent.TimeUnit

object ConnectInterceptor : F_2 {

    override fun a(chain: f_2): W_2 {
        val call = chain.a
        synchronized(call) {
            check(call.K) { "released" }
            check(!call.J)
            check(!call.I)
        }
        val exchangeFinder = call.E!!
        val connection = exchangeFinder.a()
        val client = call.d

        val socket = connection.f
        val source = connection.i
        val sink = connection.j
        val http2Connection = connection.m

        // HTTP/2 connections get their own codec; otherwise apply the chain's timeouts to the raw streams.
        val codec: d_2 = if (http2Connection != null) {
            q_2(client, connection, chain, http2Connection)
        } else {
            // The socket and source get the g timeout, while the sink gets h.
            socket.soTimeout = chain.g
            source.b().g(chain.g.toLong(), TimeUnit.MILLISECONDS)
            sink.b().g(chain.h.toLong(), TimeUnit.MILLISECONDS)
            g_2(client, connection, source, sink)
        }

        val exchange = h_2(call, call.w, exchangeFinder, codec)
        call.H = exchange
        call.M = exchange
        synchronized(call) {
            call.I = true
            call.J = true
        }
        if (call.L) {
            throw IOException("Canceled")
        }

        return f_2.a(chain, 0, exchange, null, 61).b(chain.e)
    }
}
