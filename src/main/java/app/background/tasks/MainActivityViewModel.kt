/*
 * Holds the main screen's state as a Compose MutableState of MainActivityState and copies every
 * change into the SavedStateHandle under "safe_state", so the state survives process recreation.
 * UI events come in through handleEvent, and each branch does one or more of three things: changes
 * the state, starts repository work in viewModelScope, or emits a one-shot UiEffect on a shared
 * flow that the activity collects. Translations are loaded in a fixed chain.
 * findCurrentConfiguration picks a country configuration, applyConfiguration loads that
 * configuration's dictionary and records the project and language, and resolveLanguage calls it
 * only when the language changes. A set of public start-up steps moves the splash and loading
 * flags forward, and loadAllConfigurations ends the splash.
 */
package app.background.tasks

import app.coroutines.launchCatching
import app.nav.destinations.BaseStateCoroutine
import app.nav.destinations.BaseViewModel
import app.nav.destinations.DeleteUserData
import analytics.AnalyticsTracker
import app.parking.remote.ConfigurationLoader
import app.parking.remote.ConfigurationRepository
import app.parking.remote.CountryRepository
import app.parking.remote.MessageRepository
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import app.parking.remote.PaymentRemoteSource
import session.AuthStorage
import request.RequestBuilder
import app.ui.event.ProcessPostAuth
import app.ui.event.ActiveServicesShownEvent
import app.ui.event.AddPaymentClickAction
import app.ui.event.AndroidAutoPaidEvent
import app.ui.event.AndroidAutoServiceStarted
import app.ui.event.BankExpiredDialog
import app.ui.event.ChangeCountry
import app.ui.event.ChangeCountryRequested
import app.ui.event.ClearPaymentAction
import app.ui.event.FetchPublicVariables
import app.ui.event.HandlePushNotification
import app.ui.event.LocationEnabledEvent
import app.ui.event.LogUserActivity
import app.ui.event.LoginStateChanged
import app.ui.event.LoginVisibilityChanged
import app.ui.event.LogoutEvent
import app.ui.event.NavigateBack
import app.ui.event.NavigateBackEvent
import app.ui.event.OpenDefaultPayments
import app.ui.event.OpenDefaultPaymentsAction
import app.ui.event.OpenPaymentFlowRepresentationAction
import app.ui.event.OpenPaymentFlowRepresentationEvent
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import app.ui.event.ParkingServicesFetchedEvent
import app.ui.event.ProgressEvent
import app.ui.event.PushNotificationDataHandledAction
import app.ui.event.RefreshLanguageEvent
import app.ui.event.RefreshLoginDataEvent
import app.ui.event.RefreshSettingsEvent
import app.ui.event.RegistrationCompletedAction
import app.ui.event.RegistrationFinishedAction
import app.ui.event.RequestLocationPermission
import app.ui.event.RequestLocationPermissionAction
import app.ui.event.RequestReview
import app.ui.event.SearchMapPoiAndAssets
import app.ui.event.SelectServiceEvent
import app.ui.event.SelectServicesEvent
import app.ui.event.SelectedService
import app.ui.event.SetLanguage
import app.ui.event.ShowActiveServices
import app.ui.event.ShowActiveServicesEvent
import app.ui.event.ShowAndroidAutoPaid
import app.ui.event.ShowAndroidAutoService
import app.ui.event.ShowBankExpiredDialog
import app.ui.event.ShowLoadingEvent
import app.ui.event.AuthCompleted
import app.ui.event.ShowModal
import app.ui.event.ShowRegistrationCompleted
import app.ui.event.ShowSearchQuery
import app.ui.event.ShowServices
import app.ui.event.ShowSuggestedServices
import app.ui.event.SuggestServicesAction
import app.ui.event.SuggestServicesEvent
import app.ui.event.SuggestServicesForPlate
import app.ui.event.SyncStartupAction
import app.ui.event.TermsAcceptedAction
import app.ui.event.UiEffect
import app.ui.event.UiEvent
import app.ui.event.UpdateSettings
import app.ui.event.PositionChanged
import app.ui.event.AuthStatusChanged
import app.ui.support.AppHelper

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.firebase.messaging.FirebaseMessaging

import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.activity.main.data.MainActivityState

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Every collaborator arrives through the constructor. The three parameters without val are not
 * kept as properties of this class; init assigns them to requestBuilder, configurationLoader and
 * configurationRepository, which the methods below read.
 */
class MainActivityViewModel(
    val savedStateHandle: SavedStateHandle,
    internal val notificationRepository: MessageRepository,
    val settingsRepository: ParkingRepository,
    val utilityRepository: CountryRepository,
    internal val mapRepository: ParkingRepository2,
    val paymentRepository: PaymentRemoteSource,
    private val notificationService: AnalyticsTracker,
    val sharedPrefs: AuthStorage,
    mTranslationHelper: RequestBuilder,
    mConfigurationRepository: ConfigurationRepository,
    mTranslationRepository: ConfigurationLoader,
    val context: Application,
) : BaseViewModel(savedStateHandle) {

    var pendingTimestamp: Long? = null

    /** The activity the view model works for, linked before the map screen is set up. */
    var activity: MainActivity? = null

    /**
     * Has no replay and no extra buffer. emit waits until every current collector has taken the
     * effect, and an effect emitted while no one collects is dropped. This is why sendEffect emits
     * from its own coroutine rather than making callers suspend.
     */
    private val effectFlow = MutableSharedFlow<UiEffect>()
    val effects = effectFlow.asSharedFlow()

    /**
     * Starts from the copy saved under "safe_state", or from a default state when nothing was
     * saved. Each mutation below writes the same key back, and a change that skipped that write
     * would be missing after a restore.
     */
    val state: MutableState<MainActivityState> =
        mutableStateOf(savedStateHandle.get<MainActivityState>("safe_state") ?: MainActivityState())

    /** [state] under the name the start-up tasks and the activity's result handlers read it by. */
    val uiState: MutableState<MainActivityState>
        get() = state

    /**
     * The helpers are assigned before the coroutine starts, so loadUserData and
     * sendLoggingProperties can already use them. The two calls run one after the other in a
     * single coroutine, so an exception from loadUserData ends the coroutine before the logging
     * properties are sent.
     */
    init {
        this.requestBuilder = mTranslationHelper
        this.configurationLoader = mTranslationRepository
        this.configurationRepository = mConfigurationRepository
        viewModelScope.launch {
            loadUserData()
            sendLoggingProperties()
        }
    }

    /**
     * canUpdateApplication compares the numeric latestAppVersion with the digits of "4.15.0",
     * which the filter turns into 4150. A latestAppVersion of 4160 gives true, and 4150 gives
     * false. The country and language are also copied into lastCountryCode and lastLanguageId, the
     * two values LogoutEvent keeps.
     */
    fun applySettings(settings: Settings, isOldLoggingData: Boolean) {
        state.value = state.value.copy(
            settings = settings,
            canUpdateApplication = settings.latestAppVersion > "4.15.0".filter { ch -> ch.isDigit() }.toLong(),
            lastCountryCode = settings.countryCode,
            lastLanguageId = settings.preferredLanguage
        )
        savedStateHandle["safe_state"] = state.value
        if (isOldLoggingData) {
            viewModelScope.launch {
                // The state already holds the new settings at this point, so the null language in
                // this call falls back to the preferredLanguage that was just stored.
                applyConfiguration(null, null, null)
            }
        }
    }

    /** The settings the app works with, once loaded. */
    val settings: Settings?
        get() = state.value.settings

    /** Start-up has begun: the splash shows until [loadAllConfigurations] is done. */
    fun prepareStartup() {
        state.value = state.value.copy(isSplashScreenVisible = true)
        savedStateHandle["safe_state"] = state.value
    }

    /** The country's configuration is chosen: the splash plays on from its middle. */
    fun finishConfigurationStep() {
        state.value = state.value.copy(playSplashAnimationFromMiddle = true)
        savedStateHandle["safe_state"] = state.value
    }

    /** Loads the translations of [language] in [configuration]. */
    suspend fun applyLanguage(configuration: Configuration?, language: String?) {
        applyConfiguration(configuration, language, null)
    }

    /** Loads the public variables of the country [countryCode]. */
    suspend fun loadConfigurationsFor(countryCode: String) {
        loadLocalizedItems(countryCode)
    }

    /** Loads the translations if none are loaded yet; the initial data is then in place. */
    suspend fun initialize() {
        if (requestBuilder.data.isEmpty()) {
            applyConfiguration(null, null, null)
        }
        // The flag is set even when applyConfiguration returned early without loading any
        // dictionary.
        state.value = state.value.copy(initialDataLoaded = true)
        savedStateHandle["safe_state"] = state.value
    }

    /** Loads every country's configuration; start-up is over and the splash goes. */
    suspend fun loadAllConfigurations() {
        // The returned list is not used here. Only the call's completion comes before the flags
        // change.
        configurationRepository.getConfigurations()
        state.value = state.value.copy(allDataLoaded = true, isSplashScreenVisible = false)
        savedStateHandle["safe_state"] = state.value
    }

    fun updatePaymentResponse(payResponse: PayResponse?) {
        state.value = state.value.copy(lastBlikPayResponse = payResponse)
        savedStateHandle["safe_state"] = state.value
    }

    fun updateFlagState(show: Boolean?) {
        // A null value counts as false.
        state.value = state.value.copy(refreshSettingsOnMapScreen = show == true)
        savedStateHandle["safe_state"] = state.value
    }

    fun showLogin() {
        // isLoggedIn set to false is the signal that the login screen is due.
        // LoginVisibilityChanged drives the same flag as the inverse of the login's visibility.
        state.value = state.value.copy(isLoggedIn = false)
        savedStateHandle["safe_state"] = state.value
    }

    // Applies the resolved language only when it differs from the last used one.
    private suspend fun resolveLanguage(
        configuration: Configuration?,
        language: String?,
    ) {
        // A null argument is replaced by the current configuration, which can itself be null.
        val configuration = configuration ?: findCurrentConfiguration()

        // If AppHelper resolves no language, the configuration's default language is used. The !!
        // means this fallback throws when no configuration could be found.
        val lang =
            AppHelper.resolveLanguage(configuration, language)
                ?: configurationLoader.getDefaultLanguage(configuration!!)

        // Comparing against the stored last-used language means an unchanged language reloads
        // neither translations nor public variables.
        val lastUsedLanguage = configurationLoader.preferences.getString("last_used_language")

        if (lang != lastUsedLanguage) {
            // The callback reloads the public variables for the configuration's country once the
            // translations are applied. It does not run when applyConfiguration returns early.
            applyConfiguration(
                configuration = configuration,
                language = lang,
                onLanguageSet = { configuration?.countryCode?.let { loadLocalizedItems(it) } },
            )
        }
    }

    private suspend fun loadLocalizedItems(countryCode: String) {
        val items = settingsRepository.fetchPublicVariables(countryCode)
        // The country code is stored together with the items so that FetchPublicVariables can skip
        // a second load for the same country.
        state.value = state.value.copy(publicVariables = items, publicVariablesLastCountry = countryCode)
        savedStateHandle["safe_state"] = state.value
    }

    private suspend fun loadUserData() {
        val userData = settingsRepository.fetchKeyValues()
        // The list is replaced as a whole. putKeyValue then edits entries in this same list.
        state.value = state.value.copy(userData = userData)
        savedStateHandle["safe_state"] = state.value
    }

    private suspend fun sendLoggingProperties() {
        // Returns without logging when no properties are stored.
        val loggingProperties = loggingRepository.getStoredLoggingProperties() ?: return
        loggingRepository.logError(loggingProperties)
    }

    /**
     * Branches are tested top to bottom, and only the first match runs. Every state change here is
     * followed by a write to "safe_state", and every effect goes through sendEffect.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is ProcessPostAuth -> {
                if (event.accessToken != null) {
                    viewModelScope.launch {
                        // Inside one coroutine, the token flag and user type are set first, and
                        // the user's key-values are loaded after them.
                        BaseStateCoroutine(this@MainActivityViewModel).run { setHasAccessToken(); loadUserType() }
                        loadUserData()
                    }
                }
                // The settings request runs separately from the token coroutine, so neither waits
                // for the other. Passing postAuth as isOldLoggingData makes a post-auth refresh
                // reload the translations as well. NavigateBack is sent through the onFinish
                // callback.
                launchRequest(onFinish = { sendEffect(NavigateBack) }) {
                    applySettings(settingsRepository.fetchSettings(), event.postAuth)
                }
                G1_2.G(notificationService)
            }

            is UpdateSettings -> {
                applySettings(event.settings, event.doRefresh)
                // This notification is sent on every settings update, even when the active payment
                // has not changed.
                notificationService.sendNotification(PushNotificationType.ANDROID_AUTO_PAYMENT_CHANGED, null)
            }

            is SetLanguage -> {
                // When no settings are loaded yet they stay null, but lastLanguageId is still
                // updated.
                val settings = state.value.settings?.copy(preferredLanguage = event.languageId)
                state.value = state.value.copy(settings = settings, lastLanguageId = event.languageId)
                savedStateHandle["safe_state"] = state.value
                G1_2.G(notificationService)
            }

            is SelectServiceEvent -> {
                sendEffect(SelectedService(event.service, event.openMenu, event.focus))
            }

            is PositionChanged -> {
                state.value = state.value.copy(
                    mapLastPosition = event.point,
                    mapLastZoom = event.zoom
                )
                savedStateHandle["safe_state"] = state.value
            }

            is SelectServicesEvent -> {
                // A null hasActiveServices counts as false, so the services list is shown. When
                // active services exist, the map-screen flag is raised instead.
                if (state.value.hasActiveServices == true) {
                    updateFlagState(true)
                } else {
                    sendEffect(ShowServices(event.services))
                }
            }

            NavigateBackEvent -> {
                sendEffect(NavigateBack)
            }

            RegistrationFinishedAction -> {
                // Goes through putKeyValue, so the flag is both stored locally and saved through
                // the repository.
                putKeyValue(KeyValue("registrationFinished-Europark", "true"))
            }

            is OpenPaymentFlowRepresentationEvent -> {
                sendEffect(OpenPaymentFlowRepresentationAction(event.paymentFlowRepresentationData))
                endUpdate()
                val data = event.paymentFlowRepresentationData
                // && binds tighter than ||, so this reads as (isFree and totalPaidPrice is 0) or
                // isCompleted. A paid, completed payment qualifies, and so does a free one with a
                // zero total. A paid payment that is not completed does not qualify.
                val shouldRequestReview = data.isFree
                        && data.totalPaidPrice == 0L
                        || data.isCompleted
                if (shouldRequestReview) {
                    // A missing entry counts as 0. A stored value that is not a number makes toInt
                    // throw.
                    val currentCount = state.value.userData.find { it.key == "purchaseCount" }?.value?.toInt() ?: 0
                    val newCount = currentCount + 1
                    putKeyValue(KeyValue("purchaseCount", newCount.toString()))
                    // A review is requested on the first purchase and then whenever newCount + 1
                    // is a multiple of 10. That gives counts 1, 9, 19, 29 and so on. At count 9,
                    // for example, 10 % 10 is 0.
                    if (newCount == 1 || (newCount + 1) % 10 == 0) {
                        sendEffect(RequestReview)
                    }
                }
            }

            is FetchPublicVariables -> {
                // The country's public variables are reloaded only when the country differs from
                // the one already loaded.
                if (state.value.publicVariablesLastCountry != event.countryCode) {
                    launchRequest {
                        loadLocalizedItems(event.countryCode)
                    }
                }
            }

            is PushNotificationDataHandledAction -> {
                sendEffect(HandlePushNotification(event.data))
                G1_2.G(notificationService)
            }

            LogoutEvent -> {
                // Only the last country and language survive logout. They become countryCode and
                // languageId of a fresh state, and settings, user data and every flag go back to
                // their defaults.
                val lastLanguageId = state.value.lastLanguageId
                val lastCountryCode = state.value.lastCountryCode
                state.value = MainActivityState(
                    countryCode = lastCountryCode,
                    languageId = lastLanguageId
                )
                savedStateHandle["safe_state"] = state.value
                notificationService.sendNotification(PushNotificationType.ANDROID_AUTO_LOGOUT_NEEDED, null)
            }

            is AndroidAutoPaidEvent -> {
                sendEffect(ShowAndroidAutoPaid(event.pushNotification))
            }

            is ShowModal -> {
                A1_2.d0(alertDialog(), event.text)
            }

            is ParkingServicesFetchedEvent -> {
                // SelectServicesEvent reads this value to choose between showing services and
                // raising the map flag.
                state.value = state.value.copy(hasActiveServices = event.hasServices)
                savedStateHandle["safe_state"] = state.value
            }

            is FetchPublicVariables -> {
                launchRequest {
                    utilityRepository.fetchPublicVariables(event.countryCode)
                }
            }

            is RefreshSettingsEvent -> {
                // Settings are fetched only when none are loaded yet or when the event forces it.
                // Errors here do not update the error state.
                if (state.value.settings == null || event.force) {
                    launchRequest(updateErrorState = false) {
                        applySettings(settingsRepository.fetchSettings(), event.isOldLoggingData)
                    }
                }
            }

            is ShowLoadingEvent -> {
                // The splash-visibility flag also serves as the loading indicator.
                state.value = state.value.copy(isSplashScreenVisible = event.loading)
                savedStateHandle["safe_state"] = state.value
            }

            is ClearPaymentAction -> {
                val settings = state.value.settings
                // When no settings are loaded, the state keeps null settings, so the active
                // payment is not recorded, but the notification is still sent.
                state.value = state.value.copy(settings = settings?.copy(activePayment = event.activePayment))
                savedStateHandle["safe_state"] = state.value
                notificationService.sendNotification(PushNotificationType.ANDROID_AUTO_PAYMENT_CHANGED, null)
            }

            is SuggestServicesEvent -> {
                sendEffect(ShowSuggestedServices(event.services))
            }

            is SuggestServicesAction -> {
                sendEffect(SuggestServicesForPlate(event.services))
            }

            is ProgressEvent -> {
                state.value = state.value.copy(hasClosedSuggestion = event.inProgress)
                savedStateHandle["safe_state"] = state.value
            }

            is ShowBankExpiredDialog -> {
                sendEffect(BankExpiredDialog)
            }

            AuthCompleted -> {
                showLogin()
            }

            is AuthStatusChanged -> {
                // The two repositories are told in separate coroutines so they update
                // independently. The LoginStateChanged effect is sent without waiting for either
                // of them.
                viewModelScope.launch {
                    mapRepository.onLoginStateChanged(event.isAuthorized)
                }
                viewModelScope.launch {
                    notificationRepository.onLoginStateChanged(event.isAuthorized)
                }
                sendEffect(LoginStateChanged(event.isAuthorized))
                if (event.isAuthorized) {
                    // The push token arrives asynchronously through a Task listener. Only a
                    // successful task registers it, and registration needs a coroutine because it
                    // suspends.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            viewModelScope.launch {
                                notificationRepository.registerPushToken(task.result)
                            }
                        }
                    }
                    // Each authorized status change logs an APP_RESUME activity.
                    viewModelScope.launchCatching(null) {
                        utilityRepository.logUserActivity(UserActivityType.APP_RESUME)
                    }
                } else {
                    showLogin()
                }
            }

            RefreshLanguageEvent -> {
                viewModelScope.launch {
                    // With both arguments null, the current configuration and the resolved
                    // language decide whether anything is reloaded.
                    resolveLanguage(null, null)
                }
            }

            SyncStartupAction -> {
                // The payment methods are fetched on the IO dispatcher, and the result is not used
                // here.
                viewModelScope.launch(Dispatchers.IO) {
                    paymentRepository.getPaymentMethods()
                }
            }

            is LoginVisibilityChanged -> {
                // isLoggedIn is stored as the inverse of the login screen's visibility.
                state.value = state.value.copy(isLoggedIn = !event.visible)
                savedStateHandle["safe_state"] = state.value
            }

            OpenDefaultPaymentsAction -> {
                sendEffect(OpenDefaultPayments)
            }

            is TermsAcceptedAction -> {
                // When no settings are loaded, they stay null and the acceptance is not recorded.
                state.value = state.value.copy(settings = state.value.settings?.copy(agreedToTerms = event.accepted))
                savedStateHandle["safe_state"] = state.value
            }

            RefreshLoginDataEvent -> {
                viewModelScope.launch {
                    // Only the notification repository is told, and always with false. The map
                    // repository is not told, and no effect is emitted.
                    notificationRepository.onLoginStateChanged(false)
                }
            }

            is AddPaymentClickAction -> {
                state.value = state.value.copy(addPaymentMethodInProgress = event.inProgress)
                savedStateHandle["safe_state"] = state.value
            }

            is ShowActiveServicesEvent -> {
                updateFlagState(event.show)
            }

            ActiveServicesShownEvent -> {
                // Clears the flag that SelectServicesEvent or ShowActiveServicesEvent raised
                // before asking the activity to show the active services.
                state.value = state.value.copy(refreshSettingsOnMapScreen = false)
                savedStateHandle["safe_state"] = state.value
                sendEffect(ShowActiveServices)
            }

            RequestLocationPermissionAction -> {
                // The consent dialog is shown only once
                if (!state.value.hasRequestedUsersLocation) {
                    state.value = state.value.copy(hasRequestedUsersLocation = true)
                    savedStateHandle["safe_state"] = state.value
                    A1_2.f0(
                        alertDialog(),
                        "userMoved_permission_consent",
                        "userMoved_permission_popup_allow",
                        "userMoved_permission_popup_deny",
                        null,
                        false,
                        true,
                        { sendEffect(RequestLocationPermission) },
                        { },
                        40
                    )
                }
            }

            is AndroidAutoServiceStarted -> {
                sendEffect(ShowAndroidAutoService(event.pushNotification))
            }

            RegistrationCompletedAction -> {
                sendEffect(ShowRegistrationCompleted)
            }

            is SearchMapPoiAndAssets -> {
                sendEffect(ShowSearchQuery(event.query))
                val language = state.value.lastLanguageId
                val point = state.value.mapLastPosition
                // Each search gets a new random id. The language and map position are read when
                // the event arrives.
                val requestId = UUID.randomUUID().toString()
                launchRequest(updateErrorState = false, forceLogout = false) {
                    mapRepository.search(point, language, event.query, requestId, event.countryCode)
                }
            }

            is ChangeCountryRequested -> {
                A1_2.f0(
                    alertDialog(),
                    event.message,
                    "general_dialog_yes",
                    "general_dialog_no",
                    null,
                    false,
                    false,
                    null,
                    { sendEffect(ChangeCountry(event.countryCode)) },
                    216
                )
            }

            is LogUserActivity -> {
                viewModelScope.launchCatching(null) {
                    utilityRepository.logUserActivity(event.activityType)
                }
            }

            is LocationEnabledEvent -> {
                // Records whether the map keeps following the user's position.
                state.value = state.value.copy(isMapFollowingUser = event.enabled)
                savedStateHandle["safe_state"] = state.value
            }
        }
    }

    /**
     * Drops the signed-in user's data at sign-out: the session is marked signed out and the push
     * token deleted (StartupScopeTask 0); with [action]'s includePin the PIN is forgotten too.
     */
    fun deleteUserData(action: DeleteUserData) {
        // The PIN is deleted at once, before the rest of the clean-up starts in the coroutine.
        if (action.includePin) {
            sharedPrefs.deleteKey("pin_code")
        }
        viewModelScope.launch {
            StartupScopeTask(this@MainActivityViewModel, 0).invoke(null)
        }
    }

    // Loads the dictionary for the given (or current) configuration and language and stores it.
    suspend fun applyConfiguration(
        configuration: Configuration?,
        language: String?,
        onLanguageSet: (suspend () -> Unit)?,
    ) {
        // The method returns without doing anything in three cases: no configuration can be found,
        // no language comes from either the argument or the settings, or the loader has no
        // dictionary. The project id and language are saved only after a dictionary exists, so a
        // failed lookup leaves the previous choice stored.
        val currentConfiguration = configuration ?: findCurrentConfiguration() ?: return
        val currentLanguage = language ?: state.value.settings?.preferredLanguage ?: return

        val dictionary = configurationLoader.getTranslations(currentConfiguration, currentLanguage) ?: return

        configurationRepository.saveLastProjectId(currentConfiguration.projectId)
        configurationLoader.setLastUsedLanguage(currentLanguage)

        applyTranslations(currentLanguage, dictionary, currentConfiguration.showTranslationKeysOnNotFound)

        onLanguageSet?.invoke()
        onLanguageSet?.invoke()
    }

    fun putKeyValue(keyValue: KeyValue) {
        // Writing a pair that is already present does nothing and starts no save. A null value
        // removes every entry with that key. Any other value replaces entries that have the same
        // key, or is added when no entry has it.
        if (keyValue !in state.value.userData) {
            val newUserData = if (keyValue.value == null) {
                state.value.userData.filter { it.key != keyValue.key }
            } else {
                // Example: with userData [a=1, b=2], putting b=3 gives [a=1, b=3]. Putting c=4
                // leaves the mapped list unchanged, and since no entry has key c, c=4 is appended.
                // Every entry with a matching key is replaced, duplicates included.
                state.value.userData.map { existing ->
                    if (existing.key == keyValue.key) keyValue else existing
                }.let { mapped -> if (mapped.any { it.key == keyValue.key }) mapped else mapped + keyValue }
            }

            state.value = state.value.copy(
                userData = newUserData
            )
            savedStateHandle["safe_state"] = state.value

            // With a null key, only the local state changes and nothing is saved. A null value is
            // sent as an empty string through orEmpty.
            keyValue.key?.let { key ->
                launchRequest {
                    settingsRepository.saveKeyValue(key, keyValue.value.orEmpty())
                }
            }
        }
    }

    /**
     * The returned Job lets a caller wait for the effect to be delivered or cancel the delivery.
     */
    fun sendEffect(effect: UiEffect): Job {
        return viewModelScope.launch {
            effectFlow.emit(effect)
        }
    }

    // Without a stored project the configuration is chosen by the network country, falling back to "lv".
    suspend fun findCurrentConfiguration(): Configuration? {
        // If this list is empty and a stored project id exists, first() at the end throws
        // NoSuchElementException.
        val configurations = configurationRepository.getConfigurations()
        val lastUsedProjectId = configurationLoader.preferences.getString("translation_last_project_id")

        if (lastUsedProjectId == null) {
            // Each configuration's country code becomes a country name, with a null code mapped to
            // an empty name. Only those names are compared with the network country.
            val countries = configurations.map { config ->
                Country(config.countryCode ?: "", "")
            }
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var networkCountryIso: String? = manager.networkCountryIso
            if (countries.find { country -> country.name == networkCountryIso } == null || networkCountryIso == null) {
                networkCountryIso = "lv"
            }
            // Returns null when no configuration has the chosen country code.
            return configurations.find { it.countryCode == networkCountryIso }
        }

        // The settings' country wins first, then the stored project id, then the first
        // configuration in the list.
        return configurations.find { it.countryCode == state.value.settings?.countryCode }
            ?: configurations.find { it.projectId == lastUsedProjectId }
            ?: configurations.first()
    }

    /**
     * Sends the Google Pay token of [paymentId]'s checkout ([transactionId]) to the server
     * (ViewModelSuspendTask case 0); a 3-D Secure step that the server asks for opens its page.
     */
    fun runGooglePayCheckoutResult(paymentId: String, transactionId: String, token: String) {
        // Runs under launchRequest's default error handling.
        launchRequest(block = ViewModelSuspendTask(this, paymentId, transactionId, token, 0))
    }

    /** Google Pay ended without paying for [paymentId]: the payment's result is shown as not completed. */
    fun setPaymentReceiptError(paymentId: String) {
        // The data built here carries only the payment id. It goes through the same branch as a
        // real result, so whether a purchase is counted depends on the data's default isFree,
        // totalPaidPrice and isCompleted values.
        handleEvent(OpenPaymentFlowRepresentationEvent(PaymentFlowRepresentationData(providerPaymentId = paymentId)))
    }
}
