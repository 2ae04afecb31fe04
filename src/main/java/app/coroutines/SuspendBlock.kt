/*
 * Runs one of sixteen suspend bodies chosen by caseId, treating firstArg and secondArg as whatever
 * view model, service, identifier or value that body expects, so one class can serve as many
 * distinct no-argument suspend lambdas. Callers build an instance with one of two constructors and
 * invoke it later. invoke casts the captured values, calls repository or view model members, and
 * may pass follow-up work to CoroutineLauncher.launch or BaseViewModel.launchRequest. Every branch
 * returns Unit except case 7, which returns a Pair. The block holds only its three immutable
 * fields, and any shared state lives in the objects passed in.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.coroutines

import app.background.tasks.MainActivityViewModel
import app.auth.bankpayment.BankPaymentMethodsViewModel
import app.cache.EmailConfirmationViewModel
import compose.ComposableFunction
import app.map.effects.ParkingStateEffect
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.BaseViewModel
import app.nav.util.ServiceMapper
import app.payment.PaymentEvent
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.event.ProfileAction as ProfileEvent
import app.sms.SmsPending
import app.ui.CitizenCardViewModel
import app.ui.effects.NotificationDetailsViewModel
import app.ui.event.CloseEvent
import app.ui.event.FetchPublicVariables
import ui.bankaccounts.BankAccountsViewModel
import app.ui.lazy.ViewModelJob
import app.ui.util.UiUtils
import app.vehicleedit.ui.ToggleVehicleCoroutine
import app.vehicleedit.ui.VehicleEditViewModel
import jd.PhoneNumberEditViewModel
import app.coroutines4.RetryPolicy
import app.coroutines4.RetryFailure
import app.coroutines4.*
import app.effects.EffectHolder
import app.effects.EffectBlock
import app.effects.EffectHost
import app.coroutines3.SwitchedSuspendLambda
import app.launch.CoroutineLauncher
import app.ui.messages.MessageAction
import app.ui.util.CollectionUtils2
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.data.local.model.AccountInfo
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState
import lt.torvabex.presentation.core.phone_number_edit.data.PhoneNumberEditState
import lt.torvabex.service.TrackingService
import androidx.lifecycle.*

// Suspend block whose work is picked by caseId; firstArg and secondArg hold the captured values.
class SuspendBlock : suspend () -> Any? {
    // Values 0 to 14 each select their own branch in invoke. Any other value, including a negative
    // one, runs the else branch, which expects an ActiveService and a MapViewModel.
    val caseId: Int
    val firstArg: Any?
    val secondArg: Any?

    constructor(any: Any?, caseId: Int) {
        this.caseId = caseId
        this.firstArg = any
        // This constructor leaves secondArg null. That suits the branches that read only firstArg
        // (0, 7, 8 and 13), and case 14 returns early on it. Branches that cast secondArg to a
        // non-null type would throw.
        this.secondArg = null
    }

    // Parameter order differs from the fields: the first parameter becomes secondArg and the
    // second becomes firstArg. For example, SuspendBlock(vm, messageId, 1) gives case 1 the
    // message id as firstArg and the view model as secondArg.
    constructor(
        any: Any?,
        firstArg: Any?,
        caseId: Int
    ) {
        this.caseId = caseId
        this.secondArg = any
        this.firstArg = firstArg
    }

    // Each branch casts the captured values to the exact types it needs. A caseId whose expected
    // types do not match the arguments therefore fails here with a cast exception, not at
    // construction.
    override suspend fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val vm = firstArg as NearbyServicesViewModel
                val emit = vm.settings
                // The settings are read from the repository reached through getServices and then
                // emitted into the view model's settings collector.
                val settings = vm.getServices().settingsRepository.fetchSettings()
                emit.emit(settings)
                return Unit
            }

            1 -> {
                val messageId = firstArg as String
                val vm = secondArg as NotificationDetailsViewModel
                val message = vm.notificationRepository.getMessage(messageId)
                val stateHolder = vm.state
                val savedStateHandle = vm.savedStateHandle
                // The state is rebuilt only when the state holder exists. The current
                // notificationId is kept, the freshly loaded message is swapped in, and the new
                // value is also passed to the saved state handle with the key "safe_state".
                if (stateHolder != null) {
                    val notificationId = (stateHolder.value as NotificationDetailsState).notificationId
                    stateHolder.value = NotificationDetailsState(notificationId, message)
                    savedStateHandle?.b(stateHolder.value, "safe_state")
                }
                // The message is marked read whether or not the state was updated. This happens
                // first through the repository, then by inserting a ReadNotification row, and only
                // after that is a follow-up SuspendTask launched with MessageAction.Default.
                vm.notificationRepository.markMessageRead(messageId)
                vm.readNotificationDao.insert(lt.torvabex.data.local.model.ReadNotification(messageId))
                CoroutineLauncher.launch(
                    androidx.lifecycle.U_2.i(vm), null, null,
                    SuspendTask(
                        vm,
                        MessageAction.Default,
                        null,
                        21
                    ), 3
                )
                return Unit
            }

            2 -> {
                val event = firstArg
                val vm = secondArg as MainActivityViewModel
                // The event must be a FetchPublicVariables; its country code selects the
                // configurations to load.
                val countryCode = (event as FetchPublicVariables).countryCode
                vm.loadConfigurationsFor(countryCode)
                return Unit
            }

            3 -> {
                val vm = firstArg as MainActivityViewModel
                val settingsRepository = vm.settingsRepository
                // A null Settings only skips the save; the language update, temporary country clear
                // and CloseEvent still happen.
                val settings = secondArg as Settings?
                settings?.let { settingsRepository.saveSettings(it) }
                val configuration = vm
                // The last used language from shared preferences, when present, becomes the
                // preferred language. Clearing the temporary country and sending CloseEvent come
                // last, so the close is sent only after these calls return.
                val preferredLanguage = configuration.sharedPrefs.getString("last_used_language")
                if (preferredLanguage != null) {
                    settingsRepository.updatePreferredLanguage(preferredLanguage)
                }
                settingsRepository.clearTemporaryCountry()
                vm.sendEffect(CloseEvent)
                return Unit
            }

            4 -> {
                val vm = secondArg as BankAccountsViewModel
                val repository = vm.paymentRepository
                val value = vm.stateFlow.value as AuthBankAccountsState
                val bankAccountId = value.selectedBankAccountId
                // A missing selected bank account id is sent as an empty string rather than
                // skipping the call. PaymentEvent is emitted only after confirmBankAccount
                // returns, so a thrown error prevents the event.
                repository.confirmBankAccount(firstArg as String, bankAccountId ?: "")
                vm.eventChannel.emit(PaymentEvent())
                return Unit
            }

            5 -> {
                val regionId = firstArg as String
                val vm = secondArg as BankPaymentMethodsViewModel
                // Hands the region id captured in firstArg straight to the view model's fetch.
                vm.fetchPaymentMethods(regionId)
                return Unit
            }

            6 -> {
                val holder = secondArg as EffectHolder
                // The holder is wrapped in an EffectBlock with case 0. runEffect receives it
                // together with a SwitchedSuspendLambda (case 6) that carries the composable block
                // and the same holder.
                val effectBlock = EffectBlock(holder, 0)
                val block = firstArg as ComposableFunction
                EffectHost.runEffect(
                    effectBlock,
                    SwitchedSuspendLambda(block, holder, null, 6)
                )
                return Unit
            }

            7 -> {
                val policy = firstArg as RetryPolicy
                // Any Throwable from readResult becomes a RetryFailure holding the error and the
                // policy counter's current count, so an error there does not escape. The caller
                // gets a Pair whose second value is true either way.
                val retryResult = try {
                    policy.readResult(true)
                } catch (t: Throwable) {
                    RetryFailure(t, policy.counter().currentCount())
                }
                return Pair(retryResult, true)
            }

            8 -> {
                val vm = firstArg as PhoneNumberEditViewModel
                val stateHolder = vm.stateHolder
                val countryCode =
                    (stateHolder.value as PhoneNumberEditState).countryCode ?: "lv"
                val formattedPhone = UiUtils.formatPhoneNumber(
                    countryCode,
                    (stateHolder.value as PhoneNumberEditState).phoneNumber
                )
                val accountInfo = AccountInfoDto(
                    phone = formattedPhone
                )
                vm.settingsRepository.updateAccountInfo(accountInfo)
                vm.events.emit(
                    SmsPending(formattedPhone)
                )
                return Unit
            }

            9 -> {
                val vm = secondArg as CitizenCardViewModel
                val vehicleId = firstArg as String
                val vehicleRepository = vm.vehicleRepository
                // The vehicle is removed first, and the refresh request through ViewModelJob case
                // 6 is launched only after removeVehicle returns.
                vehicleRepository.removeVehicle(vehicleId)
                BaseViewModel.launchRequest(
                    vm, false, false, null,
                    null,
                    ViewModelJob(vm, null, 6),
                    63
                )
                return Unit
            }

            10 -> {
                val updated = firstArg as AccountInfo
                val vm = secondArg as ProfileEditViewModel
                val settingsRepository = vm.settings
                // Only these six fields are copied from the updated account into the request.
                val request = AccountInfoDto(
                    firstName = updated.firstName,
                    lastName = updated.lastName,
                    phone = updated.phone,
                    email = updated.email,
                    isEmailDisabled = updated.isEmailDisabled,
                    isPhoneDisabled = updated.isPhoneDisabled
                )
                settingsRepository.updateAccountInfo(request)
                // originalAccount is replaced before updateChangedFlag runs, so that call sees the
                // account just saved. The Saved action runs last, only after the repository update
                // has returned.
                vm.originalAccount = updated
                vm.updateChangedFlag()
                vm.runAction(ProfileEvent.Saved)
                return Unit
            }

            11 -> {
                val email = firstArg as String
                val settingsRepository =
                    (secondArg as EmailConfirmationViewModel).settingsRepository
                // The request sets only the email; every other DTO field keeps its default.
                val request = AccountInfoDto(email = email)
                settingsRepository.registerAccount(request)
                return Unit
            }

            12 -> {
                val vehicleId = firstArg as String
                val vm = secondArg as VehicleEditViewModel
                val vehicleRepository = vm.vehicleRepository
                // Deactivation comes first. G1_2.G is then called with the notification service,
                // and a ToggleVehicleCoroutine refresh for the same vehicle id is launched.
                vehicleRepository.deactivateVehicle(vehicleId)
                G1_2.G(vm.notificationService)
                BaseViewModel.launchRequest(
                    vm, false, false, null,
                    null,
                    ToggleVehicleCoroutine(vm, vehicleId, true)::refresh,
                    63
                )
                return Unit
            }

            13 -> {
                val service = firstArg as TrackingService
                val active = service.ioScope.fetchActiveParkingZones()
                // The value CollectionUtils2.firstOrNull picks from the fetched zones, which may
                // be null, replaces activeService.
                service.activeService = CollectionUtils2.firstOrNull(active) as ActiveService?
                return Unit
            }

            14 -> {
                val service = firstArg as TrackingService
                // A null incoming country ends the branch without writing anything.
                val incomingCountry = secondArg as String? ?: return Unit
                val sharedPrefs = service.authHelper
                val lastCountry = sharedPrefs.getString("last_checked_country")
                // When the incoming country equals the last checked one, nothing is written.
                // Otherwise the suggestion flag is reset to false and the new country is stored.
                // For example, a last value of "lt" with an incoming "lv" resets the flag and
                // stores "lv".
                if (lastCountry == incomingCountry) return Unit
                val helper = service.authHelper
                helper.putBoolean("country_change_suggested", false)
                helper.putValue("last_checked_country", incomingCountry)
                return Unit
            }

            else -> {
                val service = firstArg as ActiveService
                val vm = secondArg as MapViewModel
                val mapState = vm.mapState
                val mapRepository = vm.mapRepository
                val tenantId = service.tenantId
                val assetId = service.assetId
                val assetType = service.assetType
                // A missing last used language id falls back to "en" for the cached service
                // lookup.
                val languageId = (mapState.value as MapState).lastUsedLanguageId ?: "en"
                val fetchedService = mapRepository.fetchCachedService(
                    tenantId,
                    assetId, assetType, languageId
                )
                val mapService = fetchedService?.let { with(ServiceMapper) { it.toMinimal() } }
                // When the cached service exists and maps to a non-null minimal form, a
                // ParkingStateEffect is launched with both the original and the mapped service.
                // Otherwise the service is stored as pendingPrideLioTransaction in the map state,
                // and that state is passed on with the key "safe_state".
                if (mapService != null) {
                    CoroutineLauncher.launch(
                        androidx.lifecycle.U_2.i(vm), null, null,
                        ParkingStateEffect(
                            service,
                            mapService,
                            vm,
                            null,
                            1
                        ), 3
                    )
                } else {
                    val stateHandle = vm.savedStateHandle
                    if (mapState != null) {
                        val current = mapState.value as MapState
                        mapState.value = current.copy(pendingPrideLioTransaction = service)
                        stateHandle?.b(mapState.value, "safe_state")
                    }
                }
                return Unit
            }
        }
    }
}
