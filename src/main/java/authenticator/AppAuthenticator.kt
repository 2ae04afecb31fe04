package authenticator

import okhttp3.Authenticator

/**
 * The authenticator of the app's HTTP client. The session's tokens go on each request in
 * HeaderInterceptor, so a 401 gets no new credentials here: the response reaches the repository,
 * which turns it into ApiUnauthenticatedException (okhttp3.Authenticator.NONE).
 */
class AppAuthenticator(@Suppress("UNUSED_PARAMETER") kind: Int) : Authenticator by Authenticator.NONE {
    companion object {
        val shared: Authenticator = Authenticator.NONE
    }
}
