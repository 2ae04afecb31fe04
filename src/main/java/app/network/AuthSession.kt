/*
 * Supplies callers with an access token and refreshes it first when the shared state reports that
 * it is stale. The three lateinit fields must be assigned before withFreshToken runs; an
 * unassigned one throws inside its try, and the caller then receives null.
 */
package app.network

import Ld.log
import auth.AuthConfiguration
import auth.AuthStateManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationService
import oa.runBlocking
import wa.Mutex

object AuthSession {

    lateinit var mStateManager: AuthStateManager
    lateinit var configuration: AuthConfiguration
    lateinit var mAuthService: AuthorizationService

    // Lets only one caller at a time read or refresh the token
    private val mutex = Mutex()

    /**
     * The lock is held until the continuation resumes, either here or from TokenCallback, so a
     * second caller waits for a refresh that is already running. The finally block releases the
     * lock even if the wait throws.
     */
    suspend fun withFreshToken(function: (String?) -> Unit) {
        mutex.lock()
        try {
            runBlocking {
                suspendCoroutine<Unit> { continuation ->
                    try {
                        if (mStateManager.state.needsTokenRefresh) {
                            mAuthService.performTokenRequest(
                                mStateManager.state.createTokenRefreshRequest(),
                                mStateManager.state.clientAuthentication,
                                TokenCallback(function, continuation)
                            )
                        } else {
                            function(mStateManager.state.accessToken)
                            continuation.resume(Unit)
                        }
                    } catch (e: Exception) {
                        // Any failure is logged and the caller gets null.
                        e.log(null, null)
                        function(null)
                        continuation.resume(Unit)
                    }
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
