package app.retry

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.viewModelScope
import app.nav.destinations.BaseViewModel
import com.squareup.moshi.Moshi
import events.AppUiState
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lt.torvabex.util.exception.ApiOutdatedException
import lt.torvabex.util.exception.ApiUnauthenticatedException

/**
 * Runs the view models' server requests: the loader shows while one runs, and a failure is
 * turned into what the screen shows (an outdated app, an expired session, the error message). A
 * request that failed for want of a connection runs again once the device is back online.
 */
class ApiHelper(val context: Context, val moshi: Moshi) {

    /** Launches [runRequest] in [request]'s scope. */
    fun startRequest(
        request: BaseViewModel,
        retryOnConnect: Boolean,
        showLoading: Boolean,
        silent: Boolean,
        forceLogout: Boolean,
        onSuccess: suspend CoroutineScope.() -> Unit,
        onFailure: (suspend (Throwable) -> Unit)?,
        onDone: ((Throwable?) -> Unit)?,
    ): Job = request.viewModelScope.launch {
        runRequest(request, forceLogout, retryOnConnect, silent, showLoading, onSuccess, onFailure, onDone)
    }

    /**
     * Runs [onSuccess] for [request]. A failure goes to [onFailure] when given; otherwise, unless
     * [silent], it becomes the screen's error and the activity shows it. [onDone] gets the failure,
     * or null, when the request has ended.
     */
    suspend fun runRequest(
        request: BaseViewModel,
        forceLogout: Boolean,
        retryOnConnect: Boolean,
        silent: Boolean,
        showLoading: Boolean,
        onSuccess: suspend CoroutineScope.() -> Unit,
        onFailure: (suspend (Throwable) -> Unit)?,
        onDone: ((Throwable?) -> Unit)?,
    ) {
        if (showLoading) request.beginUpdate()
        var failure: Throwable? = null
        try {
            coroutineScope { onSuccess() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            failure = e
            when {
                e is ApiOutdatedException -> request.markOutdated()
                e is ApiUnauthenticatedException && forceLogout -> request.post(AppUiState.SessionExpired)
                onFailure != null -> onFailure(e)
                // Without a connection the request waits for one and then goes out again.
                e is IOException && retryOnConnect && !isOnline() -> whenOnline {
                    @Suppress("UNCHECKED_CAST")
                    val retry = NoInternetRetryAction(
                        this, request, true,
                        onSuccess as Function2<Any?, Any?, Any?>, onFailure as Function2<Any?, Any?, Any?>?, onDone, null,
                    ) as suspend CoroutineScope.() -> Unit
                    request.viewModelScope.launch(block = retry)
                }
                !silent -> {
                    val message = e.message?.takeIf { it.startsWith("ERR_") } ?: GENERAL_ERROR
                    request.setError(message)
                    request.post(AppUiState.Error(message))
                }
            }
        } finally {
            if (showLoading) request.endUpdate()
        }
        onDone?.invoke(failure)
    }

    private fun connectivity(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Whether the device has a network to reach the server on. */
    fun isOnline(): Boolean = connectivity().activeNetwork != null

    /** Runs [action] once, as soon as a network becomes available. */
    private fun whenOnline(action: () -> Unit) {
        val manager = connectivity()
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                manager.unregisterNetworkCallback(this)
                action()
            }
        })
    }

    companion object {
        const val GENERAL_ERROR = "general_error_server"
    }
}
