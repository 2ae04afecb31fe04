package Md

import java.security.cert.Certificate
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/** OkHttp's [CertificatePinner]. */
typealias m_2 = CertificatePinner

/** The pinner's certificate chain cleaner (Kotlin-internal in OkHttp, so by its JVM getter). */
val CertificatePinner.b: CertificateChainCleaner?
    get() = CertificatePinner::class.java.getMethod("getCertificateChainCleaner\$okhttp").invoke(this) as CertificateChainCleaner?

/** The chain cleaned for [hostname] (CertificateChainCleaner.clean). */
fun CertificateChainCleaner.u(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)
