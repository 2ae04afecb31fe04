/*
 * Holds the main activity's screen state and turns the activity's events into state changes,
 * repository calls and one-off actions. onEvent is the single entry point. Each event either
 * rewrites MainActivityState through updateState, which also stores it in the SavedStateHandle, or
 * emits a MainActivityAction on the events flow that the activity collects. Settings, key-value
 * pairs and translations are loaded from repositories in viewModelScope coroutines and merged into
 * that same state. A language change goes through syncLanguage, which finds a configuration,
 * fetches translations and only then reloads the language list.
 */
package lt.torvabex.presentation.activity.main

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.UiMessage
import com.google.firebase.messaging.FirebaseMessaging
import coroutine.launchSafe
import dialog.showDialog
import event.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import language.LanguageResolver
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.presentation.activity.main.data.MainActivityState
import notification.NotificationService
import prefs.SharedPrefs
import repository.ConfigurationRepository
import repository.MapRepository
import repository.NotificationRepository
import repository.PaymentRepository
import repository.SettingsRepository
import repository.TranslationRepository
import repository.UtilityRepository
import translation.TranslationHelper
import util.notifyAndroidAutoStateChanged
import java.util.UUID

/**
 * The translation helper and the translation and configuration repositories are not kept as own
 * fields; init hands them to the inherited properties, which findConfiguration and
 * loadTranslations read.
 */
class MainActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val utilityRepository: UtilityRepository,
    private val mapRepository: MapRepository,
    private val paymentRepository: PaymentRepository,
    private val notificationService: NotificationService,
    private val sharedPrefs: SharedPrefs,
    mTranslationHelper: TranslationHelper,
    mConfigurationRepository: ConfigurationRepository,
    mTranslationRepository: TranslationRepository,
    private val context: Application,
) : BaseViewModel(savedStateHandle) {

    /**
     * Not read or written anywhere in this class.
     */
    var lastUpdateTime: Long? = null

    //*********** WORKING WITH FLOWS ***********//
    // Actions sent to the activity
    private val eventChannel = MutableSharedFlow<MainActivityAction>()
    val events: SharedFlow<MainActivityAction> = eventChannel.asSharedFlow()

    /**
     * Restored from the saved state under SAFE_STATE after process death, otherwise a default
     * state; all later writes should go through updateState so the saved copy stays in step.
     */
    val uiState: MutableState<MainActivityState> =
        mutableStateOf(savedStateHandle.get<MainActivityState>(SAFE_STATE) ?: MainActivityState())

    init {
        // These assignments must come before the launch below so that any loading code sees the
        // repositories already set.
        translationHelper = mTranslationHelper
        translationRepository = mTranslationRepository
        configurationRepository = mConfigurationRepository
        viewModelScope.launch {
            loadKeyValues()
        }
    }

    // Keeps the state in the saved state handle so it survives process death
    private inline fun updateState(transform: MainActivityState.() -> MainActivityState) {
        // Writes the new state to the Compose state first and then stores the same object in the
        // handle, so both always hold the latest value.
        uiState.value = uiState.value.transform()
        savedStateHandle[SAFE_STATE] = uiState.value
    }

    private suspend fun syncLanguage(configuration: Configuration?, languageCode: String?) {
        // With no configuration passed in (as from ChangeLanguage), one is chosen by
        // findConfiguration; this may be null.
        val conf = configuration ?: findConfiguration()
        val language = LanguageResolver.resolve(conf, languageCode)
            ?: translationRepository.getDefaultLanguage(conf)
        val lastUsedLanguage = translationRepository.sharedPrefs.getString("last_used_language")
        // The last used language is saved only after translations load successfully, so this skips
        // work when that language is already active.
        if (language == lastUsedLanguage) {
            return
        }
        // loadLanguages runs only as the callback, so if loadTranslations returns early for a
        // missing configuration, language or translation set, the language list and
        // selectedLanguage stay unchanged.
        loadTranslations(conf, language) {
            loadLanguages(language)
        }
    }

    private suspend fun loadLanguages(languageCode: String) {
        val languages = settingsRepository.getLanguages(languageCode)
        updateState {
            copy(languages = languages, selectedLanguage = languageCode)
        }
    }

    private suspend fun loadKeyValues() {
        val keyValues = settingsRepository.getKeyValues()
        updateState {
            copy(keyValues = keyValues)
        }
    }

    private suspend fun applyLoggingProperties() {
        // Does nothing when no logging properties are returned.
        val properties = loggingPropertiesRepository.getLoggingProperties()
        if (properties != null) {
            loggingPropertiesRepository.applyLoggingProperties(properties)
        }
    }

    fun onEvent(event: MainActivityEvent) {
        when (event) {
            is Initialize -> {
                // Device registration runs in its own coroutine, apart from the settings load, so
                // a failure or delay in one does not hold up the other.
                if (event.pushToken != null) {
                    viewModelScope.launch {
                        notificationRepository.registerDevice()
                    }
                }
                // If loading the settings fails, the loading flag is cleared here so the screen
                // does not stay busy.
                launchWithLoading(
                    onError = { updateState { copy(loading = false) } },
                ) {
                    applySettings(settingsRepository.getSettings(), event.doLog)
                }
                notificationService.notifyAndroidAutoStateChanged()
            }
            is SettingsLoaded -> {
                applySettings(event.settings, event.doLog)
                notificationService.sendNotification(
                    PushNotificationType.ANDROID_AUTO_PAYMENT_CHANGED, null, null, null
                )
            }
            is PreferredLanguageChanged -> {
                // When no settings are loaded yet this stays null, but preferredLanguage in the
                // state is still updated.
                val settings = uiState.value.settings?.copy(preferredLanguage = event.language)
                updateState {
                    copy(settings = settings, preferredLanguage = event.language)
                }
                notificationService.notifyAndroidAutoStateChanged()
            }
            is OpenLink -> sendAction(ShowLink(event.url, event.title, event.type))
            is MapMoved -> updateState {
                copy(mapCenter = event.center, mapZoom = event.zoom)
            }
            is ShowZones -> {
                // With redirectOnOpen set, the zones are not opened; a pending redirect is
                // recorded instead and later handled by ConsumeRedirect.
                if (uiState.value.redirectOnOpen == true) {
                    setRedirectPending(true)
                } else {
                    sendAction(OpenZones(event.zones))
                }
            }
            OpenSettings -> sendAction(NavigateToSettings)
            RegistrationFinished -> updateKeyValue(KeyValue("registrationFinished-Europark", "true"))
            is PaymentFlowUpdated -> {
                val data = event.data
                sendAction(ShowPaymentFlow(data))
                stopLoading()
                // A flow counts as a purchase when it is completed, or when it is free with a paid
                // total of zero; any other update only shows the flow.
                val paidNothing = data.isFree && data.totalPaidPrice == 0L
                if (!paidNothing && !data.isCompleted) {
                    return
                }
                val purchaseCount = uiState.value.keyValues.firstOrNull { it.key == "purchaseCount" }?.value
                // A missing purchaseCount entry counts as zero.
                val previousCount = (purchaseCount ?: "0").toInt()
                val newCount = previousCount + 1
                updateKeyValue(KeyValue("purchaseCount", newCount.toString()))
                // Review prompt after the first purchase and then periodically
                if (newCount != 1 && (previousCount + 2) % 10 != 0) {
                    return
                }
                sendAction(RequestReview)
            }
            is ChangeLanguage -> {
                // Selecting the language already shown starts no load.
                if (uiState.value.selectedLanguage != event.language) {
                    launchWithLoading {
                        syncLanguage(null, event.language)
                    }
                }
            }
            is OpenPayment -> {
                sendAction(NavigateToPayment(event.id))
                notificationService.notifyAndroidAutoStateChanged()
            }
            Logout -> {
                updateState {
                    // Logout replaces the whole state with a fresh one and keeps only the country
                    // code and preferred language.
                    MainActivityState(countryCode = countryCode, preferredLanguage = preferredLanguage)
                }
                notificationService.sendNotification(
                    PushNotificationType.ANDROID_AUTO_LOGOUT_NEEDED, null, null, null
                )
            }
            is DisplayMessage -> sendAction(ShowMessage(event.text))
            is ShowError -> showMessage(UiMessage(title = event.title, message = event.message))
            is SetRedirectOnOpen -> updateState {
                copy(redirectOnOpen = event.value)
            }
            is ToggleAutoPayment -> launchWithLoading {
                settingsRepository.setAutoPayment(event.enabled)
            }
            is LoadSettings -> {
                // Settings are fetched only when none are loaded or a reload is forced, and this
                // path shows no loading indicator.
                if (uiState.value.settings == null || event.force) {
                    launchWithLoading(showLoading = false) {
                        applySettings(settingsRepository.getSettings(), event.doLog)
                    }
                }
            }
            is SetLoading -> updateState {
                copy(loading = event.loading)
            }
            is ActivePaymentChanged -> {
                updateState {
                    // If settings are still null the state keeps null settings; only the
                    // notification below is still sent.
                    copy(settings = settings?.copy(activePayment = event.payment))
                }
                notificationService.sendNotification(
                    PushNotificationType.ANDROID_AUTO_PAYMENT_CHANGED, null, null, null
                )
            }
            is OpenVehicle -> sendAction(ShowVehicle(event.vehicle))
            is VehicleSelected -> sendAction(ShowNumberPlate(event.vehicle.numberPlate))
            is SetBannerVisible -> updateState {
                copy(bannerVisible = event.visible)
            }
            OpenProfile -> sendAction(NavigateToProfile)
            SkipNotifications -> finishNotificationSetup()
            is NotificationPermissionResult -> {
                val granted = event.granted
                // Permission state and the push setting are saved in separate coroutines, so
                // neither waits for the other.
                viewModelScope.launch {
                    notificationRepository.setPermissionGranted(granted)
                }
                viewModelScope.launch {
                    settingsRepository.setPushNotificationsEnabled(granted)
                }
                sendAction(NotificationPermissionChanged(granted))
                if (granted) {
                    // The messaging token is registered only when the token task succeeds; a
                    // failed task is ignored.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            viewModelScope.launch {
                                notificationRepository.registerPushToken(task.result)
                            }
                        }
                    }
                    val type = UserActivityType.APP_RESUME
                    viewModelScope.launchSafe(null) {
                        utilityRepository.logUserActivity(type)
                    }
                } else {
                    // Denying permission ends notification setup in the same way as skipping it.
                    finishNotificationSetup()
                }
            }
            ReloadKeyValues -> viewModelScope.launch {
                loadKeyValues()
            }
            SyncPayments -> viewModelScope.launch(Dispatchers.IO) {
                paymentRepository.syncPayments()
            }
            is SetNotificationPromptHandled -> updateState {
                copy(
                    notificationPromptHandled = event.handled,
                    notificationPromptVisible = if (!event.handled) notificationPromptVisible else false,
                )
            }
            OpenHelp -> sendAction(NavigateToHelp)
            is SetKeepScreenOn -> updateState {
                copy(keepScreenOn = event.keepOn)
            }
            is DisableNotifications -> viewModelScope.launch {
                settingsRepository.setPushNotificationsEnabled(false)
            }
            is SetFullScreen -> updateState {
                copy(fullScreen = event.fullScreen)
            }
            is SetRedirectPending -> setRedirectPending(event.redirect)
            ConsumeRedirect -> {
                updateState {
                    copy(redirectPending = false)
                }
                sendAction(PerformRedirect)
            }
            RequestLocationConsent -> {
                // locationConsentShown is set before the dialog opens, so the consent dialog is
                // shown at most once for as long as this state lives.
                if (!uiState.value.locationConsentShown) {
                    updateState {
                        copy(locationConsentShown = true)
                    }
                    dialogController.showDialog(
                        titleKey = "userMoved_permission_consent",
                        positiveKey = "userMoved_permission_popup_allow",
                        negativeKey = "userMoved_permission_popup_deny",
                        iconRes = 2131231236,
                        showCloseButton = true,
                        onNegative = { sendAction(LocationPermissionDenied) },
                        onPositive = { sendAction(RequestLocationPermission) },
                    )
                }
            }
            is OpenUrl -> sendAction(LaunchUrl(event.url))
            OpenSupport -> sendAction(NavigateToSupport)
            is Search -> {
                sendAction(SearchStarted(event.query))
                val query = event.query
                val category = event.category
                // Language and map center are read from the state at the moment of the event, and
                // each search gets its own random session token.
                val language = uiState.value.preferredLanguage
                val center = uiState.value.mapCenter
                val sessionToken = UUID.randomUUID().toString()
                launchWithLoading(showLoading = false, cancelPrevious = false) {
                    mapRepository.search(center, language, query, sessionToken, category)
                }
            }
            is ConfirmRemoveKeyValue -> {
                val key = event.key
                dialogController.showDialog(
                    titleKey = event.messageKey,
                    positiveKey = "general_dialog_yes",
                    negativeKey = "general_dialog_no",
                    cancelable = false,
                    onPositive = { updateKeyValue(KeyValue(key, null)) },
                )
            }
            is LogUserActivity -> {
                val type = event.type
                viewModelScope.launchSafe(null) {
                    utilityRepository.logUserActivity(type)
                }
            }
            is SetOffline -> updateState {
                copy(offline = event.offline)
            }
            else -> {}
        }
    }

    fun setRedirectPending(value: Boolean?) {
        updateState {
            // A null value is treated as false.
            copy(redirectPending = value == true)
        }
    }

    fun finishNotificationSetup() {
        updateState {
            copy(notificationPromptHandled = true, notificationSetupFinished = true)
        }
    }

    private suspend fun loadTranslations(
        configuration: Configuration?,
        languageCode: String?,
        onTranslationLoaded: (suspend () -> Unit)?
    ) {
        // Each of these three steps ends loading quietly when its value is missing, and nothing is
        // saved or applied in that case.
        val conf = configuration ?: findConfiguration() ?: return
        val language = languageCode ?: uiState.value.settings?.preferredLanguage ?: return
        val translations = translationRepository.getTranslations(conf, language) ?: return
        // The project id and language are saved only after translations are fetched; syncLanguage
        // and findConfiguration rely on these stored values.
        configurationRepository.saveProjectId(conf.projectId)
        translationRepository.saveLastUsedLanguage(language)
        applyTranslations(language, translations, conf.showTranslationKeysOnNotFound)
        onTranslationLoaded?.invoke()
        onTranslationLoaded?.invoke()
    }

    fun setPayResponse(response: PayResponse?) {
        updateState {
            copy(payResponse = response)
        }
    }

    fun applySettings(settings: Settings, doLog: Boolean) {
        // Digits of the installed version name, e.g. "4.12.3" -> 4123
        val currentVersion = "4.12.3".filter { it.isDigit() }.toLong()
        updateState {
            copy(
                settings = settings,
                updateAvailable = settings.latestAppVersion > currentVersion,
                countryCode = settings.countryCode,
                preferredLanguage = settings.preferredLanguage,
            )
        }
        // Logging properties are applied in the background only when the caller asks for it.
        if (doLog) {
            viewModelScope.launch {
                applyLoggingProperties()
            }
        }
    }

    fun updateKeyValue(keyValue: KeyValue) {
        // An entry equal to the given one already in the list means nothing changes and nothing is
        // saved.
        if (uiState.value.keyValues.contains(keyValue)) {
            return
        }
        // A null value removes the key. Otherwise an entry with the same key is replaced, and a
        // key not yet in the list is added to the in-memory list; either way it is saved below.
        val newKeyValues = if (keyValue.value == null)
            uiState.value.keyValues.filter { it.key != keyValue.key }
        else if (uiState.value.keyValues.any { it.key == keyValue.key }) uiState.value.keyValues.map {
            if (it.key == keyValue.key) keyValue else it
        }
        else uiState.value.keyValues + keyValue
        updateState {
            copy(keyValues = newKeyValues)
        }
        // Only entries with a non-null key are saved to the repository; a null key still changes
        // the in-memory list.
        keyValue.key?.let { key ->
            launchWithLoading {
                settingsRepository.saveKeyValue(key, keyValue)
            }
        }
    }

    /**
     * Each action is emitted in its own coroutine, so callers never suspend and get the Job back.
     */
    fun sendAction(action: MainActivityAction): Job =
        viewModelScope.launch {
            eventChannel.emit(action)
        }

    private suspend fun findConfiguration(): Configuration? {
        val configurations = configurationRepository.getConfigurations()
        val lastProjectId = configurationRepository.sharedPrefs.getString("translation_last_project_id")
        if (lastProjectId == null) {
            // No project chosen yet: pick the configuration of the mobile network's country
            val countries = configurations.map { Country(it.countryCode ?: "", "") }
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The network country code is kept only if some configuration has that country code;
            // otherwise "lv" is used, and null is returned if no configuration has that code
            // either.
            var networkCountryIso: String? = telephonyManager.networkCountryIso
            if (countries.firstOrNull { it.name == networkCountryIso } == null) {
                networkCountryIso = null
            }
            val countryCode = networkCountryIso ?: "lv"
            return configurations.firstOrNull { it.countryCode == countryCode }
        }
        // Once a project has been used, the order is the settings' country first, then the last
        // project id, then the first configuration; an empty list gives null.
        return configurations.firstOrNull { it.countryCode == uiState.value.settings?.countryCode }
            ?: configurations.firstOrNull { it.projectId == lastProjectId }
            ?: configurations.firstOrNull()
    }

    companion object {
        private const val SAFE_STATE = "safe_state"
    }
    //*********** WORKING WITH FLOWS [END] ***********//
}
