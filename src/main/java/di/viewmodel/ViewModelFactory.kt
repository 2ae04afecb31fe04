package di.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.background.tasks.BaseActivity
import app.di.AppComponent
import app.di.InjectionComponent
import app.di.ScopedComponent
import app.support.ComponentBuilder
import app.support.StateHolder
import app.support.extras
import com.google.android.gms.internal.measurement.z1_2
import contexts.ContextUtils
import di.retained.EntryPointHolder
import di.retained.RetainedComponentViewModel
import entrypoint.EntryPointLookup
import immutable.RegularMap
import inject.InstanceProvider
import app.util.builder.MapBuilder
import java.io.Closeable

// The kind selects how view models are created: 0 = Hilt view model map, 1 = retained component, 2 = initializers.
class ViewModelFactory(val kind: Int, val payload: Any) : ViewModelProvider.Factory {

    /**
     * This constructor always uses kind 2, so the payload is the initializer array.
     */
    constructor(initializers: Array<out ViewModelInitializer<*>>) : this(2, initializers)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any kind other than 0 or 1 takes the initializer branch, so its payload must be an
        // initializer array or the cast fails.
        return when (kind) {

            0 -> {
                // A new lifecycle is made on each create call. It is tied to this view model only
                // through the closeable added below.
                val lifecycle = RetainedLifecycle()
                val builder = payload as ComponentBuilder
                // This throws IllegalArgumentException unless the extras carry the saved-state
                // registry owner, the view model store owner and the view model key.
                val savedStateHandle = extras.createSavedStateHandle()

                val injectionComponent = InjectionComponent(
                    builder.appComponent as AppComponent,
                    builder.scopedComponent as ScopedComponent,
                    savedStateHandle
                )

                val component = EntryPointLookup.get(ViewModelFactoriesEntryPoint::class.java, injectionComponent) as InjectionComponent
                // 33 is the number of entries put below. Adding or removing an entry means
                // changing this value and the capacity on the next line.
                z1_2.p(33, "expectedSize")
                val creatorMap = MapBuilder<String, Any?>(33)
                creatorMap.put("ui.bankaccounts.BankAccountsViewModel", component.profileProvider)
                creatorMap.put("app.auth.bankpayment.BankPaymentMethodsViewModel", component.settingsProvider)
                creatorMap.put("account.AccountViewModel", component.loginProvider)
                creatorMap.put("lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel", component.syncProvider)
                creatorMap.put("lt.torvabex.presentation.auth.login_screen.AuthLoginViewModel", component.dialogProvider)
                creatorMap.put("app.payment2.PaymentMethodsViewModel", component.sessionProvider)
                creatorMap.put("app.dialogs.PinViewModel", component.networkProvider)
                creatorMap.put("app.country.AuthSelectCountryViewModel", component.notificationProvider)
                creatorMap.put("app.cache.EmailConfirmationViewModel", component.cacheProvider)
                creatorMap.put("screens.BlikAskTermsViewModel", component.storageProvider)
                creatorMap.put("app.blik.input.BlikConfirmationViewModel", component.accountProvider)
                creatorMap.put("app.ui.CitizenCardViewModel", component.uploadProvider)
                creatorMap.put("app.ui.dialog.SettingsViewModel", component.downloadProvider)
                creatorMap.put("app.emailedit.EmailEditViewModel", component.searchProvider)
                creatorMap.put("app.languageedit.LanguageEditViewModel", component.historyProvider)
                creatorMap.put("app.feedback.NotificationSettingsViewModel", component.favoritesProvider)
                creatorMap.put("app.background.tasks.MainActivityViewModel", component.reminderProvider)
                creatorMap.put("lt.torvabex.presentation.core.map.MapViewModel", component.mediaProvider)
                creatorMap.put("app.ui.lazy.NotificationViewModel", component.mapProvider)
                creatorMap.put("parking.ParkingOverviewViewModel", component.pagingProvider)
                creatorMap.put("app.ui.effects.NotificationDetailsViewModel", component.feedProvider)
                creatorMap.put("app.dispatch.PaymentHistoryDetailsViewModel", component.cameraProvider)
                creatorMap.put("app.paymenthistory.PaymentHistoryViewModel", component.playerProvider)
                creatorMap.put("app.callback.PhoneConfirmationCodeGsmViewModel", component.editorProvider)
                creatorMap.put("parkingdetails.ParkingDetailsViewModel", component.pinProvider)
                creatorMap.put("app.phone.verify.PhoneNumberDvOneEnterViewModel", component.photoProvider)
                creatorMap.put("jd.PhoneNumberEditViewModel", component.shareProvider)
                creatorMap.put("app.profile.edit.ProfileEditViewModel", component.scannerProvider)
                creatorMap.put("profile.ProfileViewModel", component.backupProvider)
                creatorMap.put("app.vehicleadd.VehicleAddViewModel", component.themeProvider)
                creatorMap.put("app.vehicleedit.ui.VehicleEditViewModel", component.walletProvider)
                creatorMap.put("lt.torvabex.presentation.core.country_edit.CountryEditViewModel", component.countryEditProvider)
                creatorMap.put("terms.TermsViewModel", component.termsProvider)
                // Keys are matched against the class's binary name. A class that was not put above
                // yields null here.
                val defaultCreator = creatorMap.build().get(modelClass.name) as InstanceProvider?
                val creationCallback = extras[CallbackKeys.CREATION_CALLBACK] as ((Any?) -> Any?)?

                // Assisted factories are looked up in an empty map.
                EntryPointLookup.get(ViewModelFactoriesEntryPoint::class.java, injectionComponent) as ViewModelFactoriesEntryPoint
                val assistedFactory = RegularMap.EMPTY.get(modelClass)

                val viewModel: ViewModel

                // Without an assisted factory, a creation callback is an error and the class must
                // be in the map above.
                if (assistedFactory == null) {
                    check(creationCallback == null) {
                        "Found creation callback but class ${modelClass.name} does not have an assisted factory " +
                                "specified in @HiltViewModel."
                    }
                    checkNotNull(defaultCreator) {
                        "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the " +
                                "multi-binding of @HiltViewModelMap but none was found."
                    }
                    viewModel = defaultCreator.get() as ViewModel
                } else {
                    // A class found in both lookups is rejected with AssertionError, not
                    // IllegalStateException.
                    if (defaultCreator != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap " +
                                    "and @HiltViewModelAssistedMap."
                        )
                    }
                    checkNotNull(creationCallback) {
                        "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback " +
                                "was provided in CreationExtras."
                    }
                    // The callback receives the assisted factory and must return the view model.
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }

                // Clearing the view model runs dispatchOnCleared on the lifecycle made for it.
                val closeable = Closeable(lifecycle::dispatchOnCleared)
                viewModel.addCloseable(closeable)
                viewModel as T
            }
            // modelClass is not consulted here; a RetainedComponentViewModel is returned for any
            // request.
            1 -> {
                val stateHolder = StateHolder(2, false)
                stateHolder.extras = extras
                val context: Context = payload as BaseActivity
                // The app component comes from the application context, so it does not depend on
                // this activity instance.
                val appComponent = (EntryPointLookup.get(
                    EntryPointHolder::class.java,
                    ContextUtils.findApplication(context.applicationContext)
                ) as EntryPointHolder as AppComponent).selfRef
                // A new scoped component is built on each create call from the shared app
                // component.
                val scopedComponent = ScopedComponent(appComponent)
                RetainedComponentViewModel(scopedComponent, stateHolder) as T
            }
            else -> {
                val kClass = modelClass.kotlin
                val initializers = (payload as Array<out ViewModelInitializer<*>>).copyOf()
                // Classes must match exactly, so a subclass does not match its parent's
                // initializer. When a class appears twice, the first initializer wins.
                val initializer = initializers.firstOrNull { it.clazz == kClass }
                // requireNotNull throws IllegalArgumentException if no initializer matches or the
                // matching one returns null.
                val viewModel = initializer?.initializer?.invoke(extras) as T?
                requireNotNull(viewModel) { "No initializer set for given class ${kClass.qualifiedName}" }
            }
        }
    }
}
