package app.nav.destinations

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.parking.remote.AuthRepository
import app.parking.remote.ConfigurationLoader
import app.parking.remote.ConfigurationRepository
import app.parking.remote.LoggingRepository
import app.retry.ApiHelper
import events.AppUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.base.BaseState

/**
 * Base of the app's view models. It keeps the state every screen shares (loader count, user type,
 * outdated app, the alert dialog on show), runs server requests through [ApiHelper] and passes
 * what the activity must show on to it ([post], collected from [uiEventFlow]).
 *
 * ProviderSwitch fills the six dependencies below right after the constructor returns, so a
 * subclass that needs one while it is being built takes it as a constructor argument and assigns
 * it itself.
 */
open class BaseViewModel(savedStateHandle: SavedStateHandle?) : ViewModel() {

    /** The handle the base state is saved in; null for view models built without one. */
    val baseSavedStateHandle: SavedStateHandle? = savedStateHandle

    lateinit var requestBuilder: request.RequestBuilder
    lateinit var apiHelper: ApiHelper
    lateinit var authRepository: AuthRepository
    lateinit var loggingRepository: LoggingRepository
    lateinit var configurationRepository: ConfigurationRepository
    lateinit var configurationLoader: ConfigurationLoader

    /** The shared screen state, restored from and saved to "safe_state_base". */
    val baseState: MutableState<BaseState> = mutableStateOf(
        savedStateHandle?.get<BaseState>(KEY_BASE_STATE) ?: BaseState(UserType.UNKNOWN, false, "", false, 0)
    )

    /** The alert dialog on show and the alert banners; not saved. */
    val alertDialogData: MutableState<BaseStateNonParcelable> =
        mutableStateOf(BaseStateNonParcelable(null, emptyList(), emptyList()))

    private val alertHost = AlertDialogHost(alertDialogData)

    private val uiEvents = MutableSharedFlow<AppUiState>(extraBufferCapacity = 16)

    /** What [post] sends to the activity that shows this view model's screen. */
    val uiEventFlow: SharedFlow<AppUiState> = uiEvents.asSharedFlow()

    /** Hands [event] to the activity (an alert, an error message, a dismissed sheet ...). */
    fun post(event: AppUiState) {
        uiEvents.tryEmit(event)
    }

    /** The host the dialog helpers (A1_2.d0, e0, f0) and the screens show alert dialogs on. */
    fun alertDialog(): AlertDialogHost = alertHost

    // The same host under the names its callers use.
    fun dialogHost(): AlertDialogHost = alertHost
    fun getDialogHost(): AlertDialogHost = alertHost
    fun dialogManager(): AlertDialogHost = alertHost
    fun dialogHandler(): AlertDialogHost = alertHost
    fun dialogState(): AlertDialogHost = alertHost
    fun popups(): AlertDialogHost = alertHost
    fun context(): AlertDialogHost = alertHost
    val alertDialogState: AlertDialogHost get() = alertHost

    fun hideAlertDialog() {
        alertHost.clear()
    }

    /** The outdated-app dialog was confirmed: the activity opens the store listing. */
    fun onAppUpdate() {
        post(AppUiState.UpdateApp)
    }

    /** Called once the translations were loaded again; screens that show them refresh here. */
    open fun onTranslationsRefreshed() {
    }

    /**
     * Makes [translations], the texts of [language], the app's texts and lets the screens refresh.
     * [showKeysOnNotFound] is the configuration's choice to show a key that has no text.
     */
    fun applyTranslations(language: String, translations: Map<String, String>, showKeysOnNotFound: Boolean) {
        requestBuilder.translations = translations
        onTranslationsRefreshed()
    }

    /** One more request runs: the loader shows until the matching [endUpdate]. */
    fun beginUpdate() {
        updateState { it.copy(loaderCount = it.loaderCount + 1, isLoading = true) }
    }

    fun endUpdate() {
        updateState {
            val count = (it.loaderCount - 1).coerceAtLeast(0)
            it.copy(loaderCount = count, isLoading = count > 0)
        }
    }

    /** The server answered that this app version is too old. */
    fun markOutdated() {
        updateState { it.copy(isOutdated = true) }
    }

    /** Keeps [message] as the screen's last error; an empty one clears it. */
    fun setError(message: String) {
        updateState { it.copy(error = message) }
    }

    private fun updateState(change: (BaseState) -> BaseState) {
        baseState.value = change(baseState.value)
        baseSavedStateHandle?.set(KEY_BASE_STATE, baseState.value)
    }

    /**
     * Runs [block] as a server request in this view model's scope. [showLoading] shows the loader
     * while it runs. A failure goes to [onError] when given; otherwise, with [updateErrorState],
     * it becomes the screen's error and the activity shows it. [forceLogout] lets an expired
     * session sign the user out. [onFinish] runs after the request, whatever its outcome.
     */
    fun launchRequest(
        showLoading: Boolean = true,
        updateErrorState: Boolean = true,
        forceLogout: Boolean = true,
        onError: (suspend (Throwable) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        block: suspend () -> Any?,
    ): Job = apiHelper.startRequest(
        this,
        true,
        showLoading,
        !updateErrorState,
        forceLogout,
        { block() },
        onError,
        { onFinish?.invoke() },
    )

    // [launchRequest] under the names its callers use; the request runs the same way.
    fun launch(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun launchTask(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun launchAction(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun launchSafe(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun safeLaunch(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun launchSafely(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun launchWhenNotCancelled(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun request(block: suspend () -> Any?): Job = launchRequest(block = block)
    fun save(coroutine: suspend () -> Any?): Job = launchRequest(block = coroutine)

    /**
     * Runs [block] as a server request like [launchRequest]; [isLoading] shows the loader, and a
     * request that failed for want of a connection goes out again once the device is back online
     * only with [observeInternetConnection]. [onSuccess] runs after [block] succeeded, [onError]
     * gets its failure.
     */
    fun runAction(
        isLoading: Boolean = true,
        observeInternetConnection: Boolean = true,
        onError: (suspend (Throwable) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        block: suspend () -> Any?,
    ): Job = apiHelper.startRequest(
        this, observeInternetConnection, isLoading, false, true, { block() }, onError,
        { if (it == null) onSuccess?.invoke() },
    )

    companion object {
        const val KEY_BASE_STATE = "safe_state_base"

        /**
         * [launchRequest] in its compiled form with defaults, as the callers pass it: the two
         * flags, then [onFinish] and [onError]. Bit 1 of [mask] gives [showLoading] its default,
         * bit 2 [updateErrorState]; bit 32 drops [onError] (the calls pass 63 when they give no
         * handler, 31 when they give one).
         */
        @JvmStatic
        fun launchRequest(
            viewModel: BaseViewModel,
            showLoading: Boolean,
            updateErrorState: Boolean,
            onFinish: (() -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?,
            block: suspend () -> Any?,
            mask: Int = 0,
        ): Job = viewModel.launchRequest(
            showLoading = if (mask and 1 != 0) true else showLoading,
            updateErrorState = if (mask and 2 != 0) true else updateErrorState,
            onError = if (mask and 32 != 0) null else onError,
            onFinish = onFinish,
            block = block,
        )

        // The compiled form under the names its callers use.
        @JvmStatic
        fun launchDefault(
            viewModel: BaseViewModel, showLoading: Boolean, updateErrorState: Boolean, onFinish: (() -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?, block: suspend () -> Any?, mask: Int = 0,
        ): Job = launchRequest(viewModel, showLoading, updateErrorState, onFinish, onError, block, mask)

        @JvmStatic
        fun launchSafely(
            viewModel: BaseViewModel, showLoading: Boolean, updateErrorState: Boolean, onFinish: (() -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?, block: suspend () -> Any?, mask: Int = 0,
        ): Job = launchRequest(viewModel, showLoading, updateErrorState, onFinish, onError, block, mask)

        @JvmStatic
        fun launchAction(
            viewModel: BaseViewModel, showLoading: Boolean, updateErrorState: Boolean, onFinish: (() -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?, block: suspend () -> Any?, mask: Int = 0,
        ): Job = launchRequest(viewModel, showLoading, updateErrorState, onFinish, onError, block, mask)

        @JvmStatic
        fun launch(
            viewModel: BaseViewModel, showLoading: Boolean, updateErrorState: Boolean, onFinish: (() -> Unit)?,
            onError: (suspend (Throwable) -> Unit)?, block: suspend () -> Any?, mask: Int = 0,
        ): Job = launchRequest(viewModel, showLoading, updateErrorState, onFinish, onError, block, mask)

        @JvmStatic
        fun launchTask(
            viewModel: BaseViewModel, showOverlay: Boolean, waitForAssets: Boolean, lockType: (() -> Unit)?,
            alertInterceptor: (suspend (Throwable) -> Unit)?, block: suspend () -> Any?, mask: Int = 0,
        ): Job = launchRequest(viewModel, showOverlay, waitForAssets, lockType, alertInterceptor, block, mask)
    }
}
