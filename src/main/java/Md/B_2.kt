package Md

import java.security.cert.Certificate
import okhttp3.Handshake

/** OkHttp's TLS [Handshake]. */
typealias B_2 = Handshake

/** The certificates the peer presented. */
fun Handshake.a(): List<Certificate> = peerCertificates
