/*
 * Maps an integer screen id to one composable screen and the arguments that screen needs, so many
 * navigation destinations share one dispatch. Each companion route function fixes an id and calls
 * show, which builds a MainRoutes and runs g with the current composer and
 * LocalViewModelStoreOwner.current cast to j_2. g casts its arguments and reads the destination's
 * keys through entry.z.a(). When a value is missing it substitutes a default, then calls the
 * matching screen with navigator and composer. Nothing is kept between calls except the two
 * constructor fields.
 */
package app.nav.routes

import D2.B_2
import D2.j_2
import V8.m_2
import android.support.v4.media.session.b_2
import app.adapter.ResourceStyles
import app.adapter.ResourceScreen
import app.compose.ComposeUtilsKt
import app.compose.helpers.ViewDragCallback
import app.compose.util.ComposeUtils
import app.country.CountrySelectHelpers
import app.dialogs.DialogScreens
import app.dialogs.VehicleEditScreens
import app.map.MapCameraHolder
import app.nav.util.NavigationUtils
import app.profile.edit.ProfileEditScreens
import app.ui.compose.SharedFunctionsKt
import app.ui.compose2.ComposeHelpers
import app.ui.dialog.ComposeDialogs
import oc.TermsOfServiceScreen
import app.ui.util.NotificationScreen
import app.ui.util.UiUtils
import app.util.ValueBinder
import app.vehicleadd.VehicleAddScreenKt
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.b2
import h0.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import profile.ProfileScreenKt
import h0.*
import D2.*

/**
 * Content of the main navigation destinations; [screenId] selects which screen is shown
 * and which arguments are read from the back stack entry.
 */
class MainRoutes(
    val navigator: B_2,
    val screenId: Int
) : m_2<Any, Any, Any, Any, Any> {
    // scopeObj and intObj are never read, so any value works, as show passes Unit and 0; every
    // branch ends at the same Unit return.
    override fun g(
        scopeObj: Any,
        entryObj: Any,
        composerObj: Any,
        intObj: Any
    ): Any {
        // Both casts throw ClassCastException for any other type, so g works only when given a j_2
        // entry and an o_2 composer.
        val entry = entryObj as j_2
        val composer = composerObj as o_2
        // Every id outside 0..28 falls to the else branch. That covers 29, which ProfileEditRoute
        // passes, and also a stray value such as 30 or -1, which would open the profile edit
        // screen too.
        when (screenId) {
            0 -> {
                // Each key is read with its own entry.z.a() call. If that call yields null, the
                // safe call makes the whole expression null and the elvis default applies, so a
                // missing argument set reads as false here.
                val hasActiveService = entry.z.a()?.getBoolean("hasActiveService") ?: false
                b2.a(navigator, null, hasActiveService, composer, 0)
            }
            1 -> {
                // Defaulting to an empty string means the callee always receives a non-null
                // transaction id, even when no arguments were passed.
                val transactionId = entry.z.a()?.getString("transactionId") ?: ""
                val postAuth = entry.z.a()?.getBoolean("postAuth") ?: false
                UiUtils.BankAccountsRoute(navigator, null, transactionId, postAuth, composer, 0)
            }
            2 -> SharedFunctionsKt.LoginScreen(navigator, null, composer, 0)
            3 -> CountrySelectHelpers.SelectCountryScreen(navigator, null, composer, 0)
            4 -> {
                val termsExpired = entry.z.a()?.getBoolean("termsExpired") ?: false
                // Cases 4 and 5 call the same screen. Case 4 passes null where case 5 passes
                // countryCode, and their final integers differ (10 against 8).
                TermsOfServiceScreen(navigator, null, termsExpired, null, composer, 0, 10)
            }
            5 -> {
                val countryCode = entry.z.a()?.getString("countryCode") ?: ""
                val termsExpired = entry.z.a()?.getBoolean("termsExpired") ?: false
                TermsOfServiceScreen(navigator, countryCode, termsExpired, null, composer, 0, 8)
            }
            6 -> {
                val isEdit = entry.z.a()?.getBoolean("isEdit") ?: false
                DialogScreens.PinEntryScreen(navigator, null, isEdit, composer, 0)
            }
            7 -> ResourceStyles.ResourceScreen(navigator, null, composer, 0)
            // Cases 8 and 27 share this screen. Here the third and fourth arguments are fixed at
            // true and false, while case 27 passes false and its isFromStartService argument.
            8 -> VehicleAddScreenKt.VehicleAddScreenWithViewModel(
                navigator,
                null,
                true,
                false,
                composer,
                384,
                10
            )
            9 -> {
                // All three flags default to false independently, so a partly filled argument set
                // keeps the flags it has.
                val postAuth = entry.z.a()?.getBoolean("postAuth") ?: false
                val isFromStartService = entry.z.a()?.getBoolean("isFromStartService") ?: false
                val hasActiveService = entry.z.a()?.getBoolean("hasActiveService") ?: false
                b_2.a(navigator, null, postAuth, isFromStartService, hasActiveService, composer, 0)
            }
            10 -> {
                val hasActiveService = entry.z.a()?.getBoolean("hasActiveService") ?: false
                ComposeHelpers.BankPaymentMethodsRoute(navigator, null, hasActiveService, composer, 0)
            }
            11 -> {
                val phoneNumber = entry.z.a()?.getString("phoneNumber") ?: ""
                val origin = entry.z.a()?.getString("origin")
                // isNullOrEmpty also replaces an empty string, so an origin of "" becomes
                // "profile_edit_screen". Cases 14 to 16 use the elvis operator instead, which
                // keeps "" and replaces only null.
                val finalOrigin = if (origin.isNullOrEmpty()) "profile_edit_screen" else origin
                ComposeHelpers.PhoneConfirmationRoute(navigator, phoneNumber, finalOrigin, null, composer, 0)
            }
            12 -> {
                // Unlike most cases, transactionId and phoneNumber get no default and may reach
                // the callee as null; only isDvOne falls back to false.
                val transactionId = entry.z.a()?.getString("transactionId")
                val phoneNumber = entry.z.a()?.getString("phoneNumber")
                val isDvOne = entry.z.a()?.getBoolean("isDvOne") ?: false
                G1_2.g(navigator, transactionId, phoneNumber, isDvOne, null, composer, 0)
            }
            13 -> {
                // These five values come from NavigationUtils.getBundleString rather than
                // entry.z.a(), so what a missing key yields is decided inside that helper.
                val transactionId = NavigationUtils.getBundleString(entry, "transactionId")
                val transactionType = NavigationUtils.getBundleString(entry, "transactionType")
                val tenantId = NavigationUtils.getBundleString(entry, "tenantId")
                val customVehiclePriceId = NavigationUtils.getBundleString(entry, "customVehiclePriceId")
                val externalParkingProvider = NavigationUtils.getBundleString(entry, "externalParkingProvider")
                MapCameraHolder.ParkingDetailsRoute(
                    navigator, transactionId, transactionType, tenantId,
                    customVehiclePriceId, externalParkingProvider, null, composer, 0
                )
            }
            14 -> {
                // Only a null origin becomes "auth_payment_methods_screen"; cases 15 and 16 use
                // the same default.
                val origin = entry.z.a()?.getString("origin") ?: "auth_payment_methods_screen"
                ComposeDialogs.AppNavHostJhh(navigator, origin, null, composer, 0)
            }
            15 -> {
                val email = entry.z.a()?.getString("email") ?: ""
                val origin = entry.z.a()?.getString("origin") ?: "auth_payment_methods_screen"
                DialogScreens.EmailConfirmationScreen(navigator, email, origin, null, composer, 0)
            }
            16 -> {
                val origin = entry.z.a()?.getString("origin") ?: "auth_payment_methods_screen"
                ViewDragCallback.AuthPaymentMethodsRoute(navigator, origin, null, composer, 0)
            }
            17 -> ComposeUtils.HomeRoute(navigator, null, composer, 0)
            18 -> {
                // fromAuth arrives as a string and is parsed with String.toBoolean, which gives
                // true only for "true" in any letter case. The default "0", and also "1", both
                // give false.
                val fromAuthStr = entry.z.a()?.getString("fromAuth") ?: "0"
                val fromAuth = fromAuthStr.toBoolean()
                ComposeUtilsKt.createViewModelContent(navigator, null, fromAuth, composer, 0)
            }
            19 -> app.paymenthistory.PaymentHistoryScreenKt.renderScreen(navigator, null, composer, 0)
            20 -> {
                // paid is parsed the same way as fromAuth in case 18: only "true", ignoring case,
                // sets it.
                val paidStr = entry.z.a()?.getString("paid") ?: "0"
                val paid = paidStr.toBoolean()
                app.dispatch.PaymentHistoryDetailsScreenKt.PaymentHistoryDetailsScreen(navigator, null, paid, composer, 0)
            }
            21 -> UiUtils.CitizenCardRoute(navigator, null, composer, 0)
            22 -> b_2.m(navigator, null, composer, 0)
            23 -> {
                // notificationId may stay null, while navigationFromMainScreen defaults to false.
                val notificationId = entry.z.a()?.getString("notificationId")
                val navigationFromMainScreen = entry.z.a()?.getBoolean("navigationFromMainScreen") ?: false
                NotificationScreen.NotificationRoute(navigator, notificationId, navigationFromMainScreen, null, composer, 0)
            }
            24 -> {
                // A missing title or text becomes an empty string, so the callee never receives
                // null.
                val title = entry.z.a()?.getString("title") ?: ""
                val text = entry.z.a()?.getString("text") ?: ""
                b_2.c(navigator, title, text, composer, 0)
            }
            25 -> {
                // As in case 13, defaults for these four keys come from
                // NavigationUtils.getBundleString, not from an elvis operator here.
                val title = NavigationUtils.getBundleString(entry, "title")
                val url = NavigationUtils.getBundleString(entry, "url")
                val redirectSuccess = NavigationUtils.getBundleString(entry, "redirectSuccess")
                val redirectError = NavigationUtils.getBundleString(entry, "redirectError")
                ValueBinder.TitledSection(navigator, title, url, redirectSuccess, redirectError, composer, 0)
            }
            26 -> VehicleEditScreens.VehicleEditRoute(navigator, null, composer, 0)
            27 -> {
                val isFromStartService = entry.z.a()?.getBoolean("isFromStartService") ?: false
                VehicleAddScreenKt.VehicleAddScreenWithViewModel(
                    navigator,
                    null,
                    false,
                    isFromStartService,
                    composer,
                    0,
                    6
                )
            }
            28 -> ProfileScreenKt.ProfileScreen(navigator, null, composer, 0)
            else -> ProfileEditScreens.ProfileEditRoute(navigator, null, composer, 0)
        }
        return Unit
    }

    /** The destinations AppNavGraph registers, each showing its case for the entry being composed. */
    companion object {
        /**
         * Each route function fixes one id that must match a branch in g. Renumbering a case in g
         * means changing the id passed here as well.
         */
        @Composable
        fun ActiveServiceRoute(navController: B_2) = show(navController, 0)

        @Composable
        fun AuthBankAccountsRoute(navController: B_2) = show(navController, 1)

        @Composable
        fun AuthSelectCountryRoute(navController: B_2) = show(navController, 3)

        @Composable
        fun AuthTermsOfServiceRoute(navController: B_2) = show(navController, 4)

        @Composable
        fun AuthCountryTermsOfServiceRoute(navController: B_2) = show(navController, 5)

        @Composable
        fun AuthPinRoute(navController: B_2) = show(navController, 6)

        @Composable
        fun AuthInvitationRoute(navController: B_2) = show(navController, 7)

        @Composable
        fun AuthVehicleAddRoute(navController: B_2) = show(navController, 8)

        @Composable
        fun AuthPaymentMethodsRoute(navController: B_2) = show(navController, 9)

        @Composable
        fun AuthBankPaymentMethodsRoute(navController: B_2) = show(navController, 10)

        @Composable
        fun PhoneConfirmationRoute(navController: B_2) = show(navController, 11)

        @Composable
        fun PhoneConfirmationGsmRoute(navController: B_2) = show(navController, 12)

        @Composable
        fun BlikConfirmationRoute(navController: B_2) = show(navController, 13)

        @Composable
        fun EmailEditRoute(navController: B_2) = show(navController, 14)

        @Composable
        fun EmailConfirmationRoute(navController: B_2) = show(navController, 15)

        @Composable
        fun BlikAskTermsRoute(navController: B_2) = show(navController, 16)

        @Composable
        fun NotificationSettingsRoute(navController: B_2) = show(navController, 17)

        @Composable
        fun FromAuthRoute(navController: B_2) = show(navController, 18)

        @Composable
        fun PaymentHistoryRoute(navController: B_2) = show(navController, 19)

        @Composable
        fun PaymentHistoryDetailsRoute(navController: B_2) = show(navController, 20)

        @Composable
        fun CitizenCardsRoute(navController: B_2) = show(navController, 21)

        @Composable
        fun NotificationsRoute(navController: B_2) = show(navController, 22)

        @Composable
        fun NotificationDetailsRoute(navController: B_2) = show(navController, 23)

        @Composable
        fun BasicInformationRoute(navController: B_2) = show(navController, 24)

        @Composable
        fun BasicWebViewRoute(navController: B_2) = show(navController, 25)

        @Composable
        fun VehicleEditRoute(navController: B_2) = show(navController, 26)

        @Composable
        fun EmptyStore(navController: B_2) = show(navController, 27)

        @Composable
        fun ProfileRoute(navController: B_2) = show(navController, 28)

        /**
         * 29 has no branch of its own in g and is served by the else branch.
         */
        @Composable
        fun ProfileEditRoute(navController: B_2) = show(navController, 29)

        /** Shows case [screenId] for the back stack entry the NavHost is composing. */
        @Composable
        internal fun show(navController: B_2, screenId: Int) {
            // A fresh MainRoutes is built on every composition of the route. The cast to j_2
            // throws when LocalViewModelStoreOwner.current is null or of another type.
            MainRoutes(navController, screenId).g(Unit, LocalViewModelStoreOwner.current as j_2, currentComposer, 0)
        }
    }
}
