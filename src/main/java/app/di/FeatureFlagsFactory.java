package app.di;

import app.background.tasks.BackgroundTask;

import com.google.android.gms.internal.measurement.z1_2;

import app.auth.pin.IndexedFunctionResult;

import app.di.injection.MembersInjector;

import app.di.providers.MapFactory;

import app.util.builder.MapBuilder;

import di.viewmodel.ViewModelBindings;

import di.viewmodel.ViewModelLookup;

/**
 * Holds the app-wide and scoped components passed in at construction; buildFlags reads neither of
 * them.
 */
public final class FeatureFlagsFactory implements ViewModelBindings, ViewModelLookup, MembersInjector, BackgroundTask, IndexedFunctionResult {
    public final AppComponent component;

    public final ScopedComponent scopedComponent;

    public FeatureFlagsFactory(AppComponent appcomponent, ScopedComponent viewmodelcomponent) {
        super();
        this.component = appcomponent;
        this.scopedComponent = viewmodelcomponent;
    }

    public final MapFactory buildFlags() {
        // 33 equals the number of put calls below; change it whenever keys are added or removed.
        int i = 33;
        z1_2.p(i, "expectedSize");
        MapBuilder mapbuilder = new MapBuilder(i);
        // Keys are the binary names of the view models, in the order of ProviderSwitch's ids. Every
        // entry shares this one Boolean.TRUE value, so the keys alone distinguish entries.
        Boolean entryValue = Boolean.TRUE;
        mapbuilder.put("ui.bankaccounts.BankAccountsViewModel", entryValue);
        mapbuilder.put("app.auth.bankpayment.BankPaymentMethodsViewModel", entryValue);
        mapbuilder.put("account.AccountViewModel", entryValue);
        mapbuilder.put("lt.torvabex.presentation.auth.invitation.AuthInvitationViewModel", entryValue);
        mapbuilder.put("lt.torvabex.presentation.auth.login_screen.AuthLoginViewModel", entryValue);
        mapbuilder.put("app.payment2.PaymentMethodsViewModel", entryValue);
        mapbuilder.put("app.dialogs.PinViewModel", entryValue);
        mapbuilder.put("app.country.AuthSelectCountryViewModel", entryValue);
        mapbuilder.put("app.cache.EmailConfirmationViewModel", entryValue);
        mapbuilder.put("screens.BlikAskTermsViewModel", entryValue);
        mapbuilder.put("app.blik.input.BlikConfirmationViewModel", entryValue);
        mapbuilder.put("app.ui.CitizenCardViewModel", entryValue);
        mapbuilder.put("app.ui.dialog.SettingsViewModel", entryValue);
        mapbuilder.put("app.emailedit.EmailEditViewModel", entryValue);
        mapbuilder.put("app.languageedit.LanguageEditViewModel", entryValue);
        mapbuilder.put("app.feedback.NotificationSettingsViewModel", entryValue);
        mapbuilder.put("app.background.tasks.MainActivityViewModel", entryValue);
        mapbuilder.put("lt.torvabex.presentation.core.map.MapViewModel", entryValue);
        mapbuilder.put("app.ui.lazy.NotificationViewModel", entryValue);
        mapbuilder.put("parking.ParkingOverviewViewModel", entryValue);
        mapbuilder.put("app.ui.effects.NotificationDetailsViewModel", entryValue);
        mapbuilder.put("app.dispatch.PaymentHistoryDetailsViewModel", entryValue);
        mapbuilder.put("app.paymenthistory.PaymentHistoryViewModel", entryValue);
        mapbuilder.put("app.callback.PhoneConfirmationCodeGsmViewModel", entryValue);
        mapbuilder.put("parkingdetails.ParkingDetailsViewModel", entryValue);
        mapbuilder.put("app.phone.verify.PhoneNumberDvOneEnterViewModel", entryValue);
        mapbuilder.put("jd.PhoneNumberEditViewModel", entryValue);
        mapbuilder.put("app.profile.edit.ProfileEditViewModel", entryValue);
        mapbuilder.put("profile.ProfileViewModel", entryValue);
        mapbuilder.put("app.vehicleadd.VehicleAddViewModel", entryValue);
        mapbuilder.put("app.vehicleedit.ui.VehicleEditViewModel", entryValue);
        mapbuilder.put("lt.torvabex.presentation.core.country_edit.CountryEditViewModel", entryValue);
        mapbuilder.put("terms.TermsViewModel", entryValue);
        var values = mapbuilder.build();

        // A new builder and map are made on each call; nothing is cached between calls.
        return new MapFactory(values);
    }
}
