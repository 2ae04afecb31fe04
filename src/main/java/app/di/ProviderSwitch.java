/*
 * Turns a numeric id into a fully wired view model. get() switches on providerId and takes the
 * constructor arguments either from the SavedStateHandle held by InjectionComponent or from
 * provider fields on AppComponent. It then calls the view model's constructor and finally sets six
 * BaseViewModel fields from the AppComponent. Each call to get() builds a new view model, and the
 * class keeps nothing between calls. InjectionComponent passes the same AppComponent as
 * singletonComponent and as its own singletonComponent, so the two routes to it agree. Ids 0 to 33
 * each have a case, and any other id ends in an AssertionError.
 */
package app.di;

import account.AccountViewModel;

import analytics.AnalyticsTracker;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import application.ApplicationProvider;

import ui.bankaccounts.BankAccountsViewModel;

import app.auth.bankpayment.BankPaymentMethodsViewModel;

import app.nav.destinations.BaseViewModel;

import app.blik.input.BlikConfirmationViewModel;

import screens.BlikAskTermsViewModel;

import app.ui.CitizenCardViewModel;

import notification.NotificationHelper;

import app.country.AuthSelectCountryViewModel;

import app.database.migrations.CitizenCardDao;

import app.cache.EmailConfirmationViewModel;

import app.emailedit.EmailEditViewModel;

import app.entity.ServiceDao;

import lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel;

import app.languageedit.LanguageEditViewModel;

import lt.torvabex.presentation.auth.login_screen.AuthLoginViewModel;

import app.background.tasks.MainActivityViewModel;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.ui.effects.NotificationDetailsViewModel;

import app.ui.lazy.NotificationViewModel;

import app.feedback.NotificationSettingsViewModel;

import parking.ParkingOverviewViewModel;

import parkingdetails.ParkingDetailsViewModel;

import app.payment2.PaymentMethodsViewModel;

import app.paymenthistory.PaymentHistoryViewModel;

import app.dispatch.PaymentHistoryDetailsViewModel;

import app.callback.PhoneConfirmationCodeGsmViewModel;
import app.callback.PhoneConfirmationCodeViewModel;
import terms.TermsViewModel;

import jd.PhoneNumberEditViewModel;

import app.phone.verify.PhoneNumberDvOneEnterViewModel;

import app.dialogs.PinViewModel;

import app.ui.dialog.SettingsViewModel;

import profile.ProfileViewModel;

import app.profile.edit.ProfileEditViewModel;

import dagger.internal.Factory;

import receipt.ReceiptHelper;

import app.parking.remote.AuthRepository;
import app.parking.remote.ConfigurationLoader;
import app.parking.remote.ConfigurationRepository;
import app.parking.remote.CountryRepository;
import app.parking.remote.LoggingRepository;
import app.parking.remote.MessageRepository;
import app.parking.remote.ParkingRepository;
import app.parking.remote.ParkingRepository2;
import app.parking.remote.PaymentRemoteSource;
import app.parking.remote.VehicleRepository;

import request.RequestBuilder;

import app.retry.ApiHelper;

import session.AuthStorage;

import app.vehicleadd.VehicleAddViewModel;

import app.vehicleedit.ui.VehicleEditViewModel;

import lt.torvabex.presentation.core.country_edit.CountryEditViewModel;

/**
 * Factory whose single get() builds one of 34 view model types, chosen by providerId. One instance
 * per view model type sits in InjectionComponent, and they differ only in the id passed in.
 */
public final class ProviderSwitch implements Factory {
  /**
   * Source of every provider read through the local named component in get(). For instances built
   * by InjectionComponent, this is the same object as holder.singletonComponent.
   */
  public final AppComponent singletonComponent;

  /**
   * Only two of the holder's fields are read: handle and singletonComponent. No ProviderSwitch
   * field of the holder is ever used here.
   */
  public final InjectionComponent holder;

  /**
   * Must be 0 to 31. The constructor does not check it, so a bad id fails only when get() runs.
   */
  public final int providerId;

  /**
   * Stores its three arguments without reading them, so InjectionComponent can pass itself in
   * before its own constructor has finished.
   */
  public ProviderSwitch(AppComponent singletonComponent, InjectionComponent holder,
      int providerId) {
    this.singletonComponent = singletonComponent;
    this.holder = holder;
    this.providerId = providerId;
  }

  // Builds the view model for this provider id, then fills in the shared base dependencies.
  @Override
  public final Object get() {
    // The three fields are copied to locals once. Each case then reads holder.handle at most once
    // and calls new on its view model, with no caching, so two get() calls on one instance return
    // two distinct objects.
    InjectionComponent holder = this.holder;
    AppComponent component = singletonComponent;
    int id = providerId;
    // The id alone chooses the constructor and its arguments. Cases differ in which AppComponent
    // providers feed the constructor, while the closing base-field assignments are the same in
    // each case; case 20 sets one extra field before them.
    switch (id) {
      case 0: {
        SavedStateHandle handle = holder.handle;
        // exporterProvider yields the PaymentRemoteSource; the cast throws ClassCastException if
        // it yields another type. The same provider feeds ids 1, 2, 5, 16, 17, 21, 22, 23 and 25.
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        BaseViewModel viewModel = new BankAccountsViewModel(handle, paymentRemoteSource);
        // The base fields are read through parent, the holder's AppComponent, rather than through
        // component. If any provider's get() throws from here on, the exception leaves get() and
        // the partly wired view model is dropped.
        AppComponent parent = holder.singletonComponent;
        // These six BaseViewModel fields are assigned after the constructor returns, so the view
        // model's constructor and initializers still see them unset. The same six assignments, in
        // the same order, close every case, so a new base field has to be added to all 34 cases.
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        // configurationRepository comes from notifierProvider and configurationLoader from
        // serializerProvider, and requestBuilder above from loggerProvider. The provider names do
        // not match the field names, so pair them by the cast type when editing.
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        // The local is typed BaseViewModel, but the object returned is the concrete
        // BankAccountsViewModel.
        return viewModel;
      }

      case 1: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // The Application is obtained by passing component.settings.context to
        // ApplicationProvider.getApplication. Ids 5, 7, 12, 16, 17 and 31 repeat the same lookup.
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // Arguments go in as handle, remote source, application, the same order in which the
        // locals were fetched.
        BaseViewModel viewModel = new BankPaymentMethodsViewModel(handle, paymentRemoteSource, application);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 2: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // Same inputs as id 0, a handle and a PaymentRemoteSource, but builds AccountViewModel.
        BaseViewModel viewModel = new AccountViewModel(handle, paymentRemoteSource);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 3: {
        SavedStateHandle handle = holder.handle;
        // Takes only the handle, so all AppComponent access in this case is the base-field
        // assignments below.
        BaseViewModel viewModel = new AuthInvitationViewModel(handle);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 4: {
        SavedStateHandle handle = holder.handle;
        // The ParkingRepository from importerProvider is a constructor argument in 17 of the 34
        // cases: ids 4, 7, 8, 12 to 17, 19, 24, 26, 27 and 30 to 33.
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // AuthStorage comes from calling newSettingsLink() on the component rather than from a
        // provider field; ids 16 and 17 obtain it the same way.
        AuthStorage settingsLink = component.newSettingsLink();
        BaseViewModel viewModel = new AuthLoginViewModel(handle, parkingRepository, settingsLink);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 5: {
        SavedStateHandle handle = holder.handle;
        // apiHelper and authRepository are fetched here for the constructor and fetched again
        // below for the base fields, by separate get() calls. Whether both calls return one object
        // depends on how those AppComponent providers are set up.
        ApiHelper apiHelper = (ApiHelper) component.apiHelperProvider.get();
        AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // Five arguments in this fixed order: handle, apiHelper, authRepository, remote source,
        // application. Two parameters share no type, so a reorder that swaps unlike types fails to
        // compile.
        BaseViewModel viewModel = new PaymentMethodsViewModel(handle, apiHelper, authRepository,
            paymentRemoteSource, application);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 6: {
        // The only constructor here with no arguments, so this case reads neither holder.handle
        // nor any component provider before the base fields.
        BaseViewModel viewModel = new PinViewModel();
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 7: {
        SavedStateHandle handle = holder.handle;
        Application application = ApplicationProvider.getApplication(component.settings.context);
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // The handle comes last here, after repository and application, whereas most cases pass it
        // first. Id 12 uses this same order and id 31 a third one.
        BaseViewModel viewModel = new AuthSelectCountryViewModel(parkingRepository, application, handle);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 8: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // A handle plus a ParkingRepository, the most common argument pair in this switch.
        BaseViewModel viewModel = new EmailConfirmationViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 9: {
        SavedStateHandle handle = holder.handle;
        // Handle-only constructor, like id 3.
        BaseViewModel viewModel = new BlikAskTermsViewModel(handle);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 10: {
        SavedStateHandle handle = holder.handle;
        // uploaderProvider supplies ParkingRepository2, a type distinct from the ParkingRepository
        // that importerProvider gives. Ids 16 and 17 use it as well.
        ParkingRepository2 parkingRepository2 = (ParkingRepository2) component.uploaderProvider.get();
        BaseViewModel viewModel = new BlikConfirmationViewModel(handle, parkingRepository2);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 11: {
        SavedStateHandle handle = holder.handle;
        // resolverProvider supplies VehicleRepository, which ids 29 and 30 also take.
        VehicleRepository vehicleRepository = (VehicleRepository) component.resolverProvider.get();
        BaseViewModel viewModel = new CitizenCardViewModel(handle, vehicleRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 12: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // Same argument order as id 7: repository, application, handle.
        BaseViewModel viewModel = new SettingsViewModel(parkingRepository, application, handle);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 13: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // Ids 13, 14 and 15 share one shape, a handle and a ParkingRepository, and differ only in
        // the class built.
        BaseViewModel viewModel = new EmailEditViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 14: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        BaseViewModel viewModel = new LanguageEditViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 15: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        BaseViewModel viewModel = new NotificationSettingsViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 16: {
        SavedStateHandle handle = holder.handle;
        // monitorProvider supplies MessageRepository, also the extra argument for ids 18 and 20.
        MessageRepository messageRepository = (MessageRepository) component.monitorProvider.get();
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // trackerProvider, giving CountryRepository, is read by this case alone.
        CountryRepository countryRepository = (CountryRepository) component.trackerProvider.get();
        ParkingRepository2 parkingRepository2 = (ParkingRepository2) component.uploaderProvider.get();
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // schedulerProvider supplies AnalyticsTracker, which ids 29 and 30 also take.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.schedulerProvider.get();
        AuthStorage settingsLink = component.newSettingsLink();
        // requestBuilder, configurationRepository and configurationLoader go to the constructor
        // here and are requested again below for the base fields, through the same loggerProvider,
        // notifierProvider and serializerProvider. Any difference between the two copies comes
        // from how those providers behave.
        RequestBuilder requestBuilder = (RequestBuilder) component.loggerProvider.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository) component.notifierProvider.get();
        ConfigurationLoader configurationLoader = (ConfigurationLoader) component.serializerProvider.get();
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // Twelve arguments in a fixed order that must match the constructor's parameters. The
        // locals above are fetched in that same order, so the providers are queried in argument
        // order before any base-field fetch.
        BaseViewModel viewModel = new MainActivityViewModel(handle, messageRepository, parkingRepository,
            countryRepository, parkingRepository2, paymentRemoteSource, analyticsTracker, settingsLink,
            requestBuilder, configurationRepository, configurationLoader, application);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 17: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository2 parkingRepository2 = (ParkingRepository2) component.uploaderProvider.get();
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // reporterProvider supplies a NotificationHelper held in a local named configProvider.
        // reporterProvider, localeManagerProvider and downloaderProvider are each read only in
        // this case.
        NotificationHelper configProvider = (NotificationHelper) component.reporterProvider.get();
        AuthStorage settingsLink = component.newSettingsLink();
        CitizenCardDao citizenCardDao = (CitizenCardDao) component.localeManagerProvider.get();
        ServiceDao serviceDao = (ServiceDao) component.downloaderProvider.get();
        // Nine arguments, passed in the order the locals were fetched, with parkingRepository2
        // ahead of parkingRepository.
        BaseViewModel viewModel = new MapViewModel(handle, parkingRepository2, parkingRepository,
            paymentRemoteSource, application, configProvider, settingsLink, citizenCardDao, serviceDao);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 18: {
        SavedStateHandle handle = holder.handle;
        MessageRepository messageRepository = (MessageRepository) component.monitorProvider.get();
        // A handle and the MessageRepository from monitorProvider, the same pair id 20 uses.
        BaseViewModel viewModel = new NotificationViewModel(handle, messageRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 19: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // A handle and a ParkingRepository, the same inputs as id 24.
        BaseViewModel viewModel = new ParkingOverviewViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 20: {
        SavedStateHandle handle = holder.handle;
        MessageRepository messageRepository = (MessageRepository) component.monitorProvider.get();
        BaseViewModel viewModel = new NotificationDetailsViewModel(handle, messageRepository);
        // This case alone sets a field beyond the base ones: readNotificationDao, taken from the
        // ReadNotificationsDatabase that readNotificationsDatabaseProvider returns, through
        // getReadNotificationDao(). The cast back to NotificationDetailsViewModel is needed
        // because the local is typed BaseViewModel. Because the field is set after the
        // constructor, the constructor cannot use it.
        AppComponent parent = holder.singletonComponent;
        ((NotificationDetailsViewModel) viewModel).readNotificationDao = ((lt.torvabex.data.local.database.read_notifications.ReadNotificationsDatabase)
            parent.readNotificationsDatabaseProvider.get()).getReadNotificationDao();
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 21: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // Ids 21, 22 and 23 each take a handle and a PaymentRemoteSource and differ only in the
        // class built.
        BaseViewModel viewModel = new PaymentHistoryDetailsViewModel(handle, paymentRemoteSource);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 22: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // Same inputs as id 21, building the list view model rather than the details one.
        BaseViewModel viewModel = new PaymentHistoryViewModel(handle, paymentRemoteSource);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 23: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // Takes a PaymentRemoteSource, while id 32 builds PhoneConfirmationCodeViewModel from a
        // ParkingRepository instead.
        BaseViewModel viewModel = new PhoneConfirmationCodeGsmViewModel(handle, paymentRemoteSource);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 24: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // A handle and a ParkingRepository, like id 19.
        BaseViewModel viewModel = new ParkingDetailsViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 25: {
        SavedStateHandle handle = holder.handle;
        PaymentRemoteSource paymentRemoteSource = (PaymentRemoteSource) component.exporterProvider.get();
        // validatorProvider supplies ReceiptHelper, which only ids 25 and 26 read.
        ReceiptHelper receiptHelper = (ReceiptHelper) component.validatorProvider.get();
        BaseViewModel viewModel = new PhoneNumberDvOneEnterViewModel(handle, paymentRemoteSource, receiptHelper);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 26: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        ReceiptHelper receiptHelper = (ReceiptHelper) component.validatorProvider.get();
        // Mirrors id 25 but takes a ParkingRepository where id 25 takes a PaymentRemoteSource.
        BaseViewModel viewModel = new PhoneNumberEditViewModel(handle, parkingRepository, receiptHelper);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 27: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // apiHelper is fetched here for the constructor and again below for the base field, by two
        // separate get() calls on the same provider.
        ApiHelper apiHelper = (ApiHelper) component.apiHelperProvider.get();
        BaseViewModel viewModel = new ProfileEditViewModel(handle, parkingRepository, apiHelper);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 28: {
        SavedStateHandle handle = holder.handle;
        // serializerProvider feeds the constructor here and is queried a second time for the base
        // configurationLoader at the end of this case.
        ConfigurationLoader configurationLoader = (ConfigurationLoader) component.serializerProvider.get();
        BaseViewModel viewModel = new ProfileViewModel(handle, configurationLoader);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 29: {
        SavedStateHandle handle = holder.handle;
        VehicleRepository vehicleRepository = (VehicleRepository) component.resolverProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.schedulerProvider.get();
        // apiHelper and authRepository are each requested twice in this case, once for the
        // constructor and once for the base fields, as in id 5.
        ApiHelper apiHelper = (ApiHelper) component.apiHelperProvider.get();
        AuthRepository authRepository = (AuthRepository) component.authRepositoryProvider.get();
        BaseViewModel viewModel = new VehicleAddViewModel(handle, vehicleRepository, analyticsTracker,
            apiHelper, authRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 30: {
        SavedStateHandle handle = holder.handle;
        VehicleRepository vehicleRepository = (VehicleRepository) component.resolverProvider.get();
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.schedulerProvider.get();
        // Four arguments: handle, vehicle repository, parking repository and tracker. The two
        // repositories come from resolverProvider and importerProvider respectively.
        BaseViewModel viewModel = new VehicleEditViewModel(handle, vehicleRepository, parkingRepository,
            analyticsTracker);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 31: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        Application application = ApplicationProvider.getApplication(component.settings.context);
        // Application first, then handle, then repository, an argument order different from both
        // id 7 and id 12.
        BaseViewModel viewModel = new CountryEditViewModel(application, handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 32: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // A handle and a ParkingRepository, the same shape as ids 8 and 13 to 15.
        BaseViewModel viewModel = new PhoneConfirmationCodeViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      case 33: {
        SavedStateHandle handle = holder.handle;
        ParkingRepository parkingRepository = (ParkingRepository) component.importerProvider.get();
        // Last case. An id of 34 or more, or any negative id, skips every case and reaches the
        // default below.
        BaseViewModel viewModel = new TermsViewModel(handle, parkingRepository);
        AppComponent parent = holder.singletonComponent;
        viewModel.requestBuilder = (RequestBuilder) parent.loggerProvider.get();
        viewModel.apiHelper = (ApiHelper) parent.apiHelperProvider.get();
        viewModel.authRepository = (AuthRepository) parent.authRepositoryProvider.get();
        viewModel.loggingRepository = (LoggingRepository) parent.loggingRepositoryProvider.get();
        viewModel.configurationRepository = (ConfigurationRepository) parent.notifierProvider.get();
        viewModel.configurationLoader = (ConfigurationLoader) parent.serializerProvider.get();
        return viewModel;
      }

      default:
        // Reached only for an id outside 0 to 33. The id becomes the error's detail message, and
        // the error is thrown on every get() for that instance.
        throw new AssertionError(id);
    }
  }
}
