/*
 * Builds the app's navigation graph as a function over a z_2 builder. invoke makes two A1_2.P
 * calls, "auth" headed by "auth_login_screen" and "map" headed by "map_screen", and each wraps a
 * run of A1_2.j calls. Each j call pairs a route string, usually from routeWithPlaceholders on a
 * destination object, with an optional argument list from typedArgs or nullArgs and a lambda that
 * calls a function from AuthRoutes, MainRoutes, SecondaryRoutes or NavigationScope. The
 * constructor's navController and drawerState are the only shared state. Every route lambda gets
 * navController, but only the map screen gets drawerState.
 */
package app.nav.graph

import D2.B_2
import D2.L_2
import D2.z_2
import androidx.compose.runtime.remember
import app.nav.util.NavigationUtils.nullArgs
import app.nav.util.NavigationUtils.routeWithPlaceholders
import app.nav.util.NavigationUtils.typedArgs
import com.google.android.gms.internal.measurement.A1_2
import e0.E0_2
import D2.*

// Registers the "auth" graph and the "map" graph with all of its screens
class AppNavGraph(
    private val navController: B_2,
    private val drawerState: E0_2
) : (z_2) -> Unit {

    // The class is a (z_2) -> Unit, so an instance can be passed wherever such a function is
    // expected, and invoke then runs. run makes navGraphBuilder the receiver, so `this` in the
    // first P call's argument is that builder. The auth block is built before the map block
    // because they are in that order here.
    override fun invoke(navGraphBuilder: z_2) = navGraphBuilder.run {
        // The first string equals the route of the first destination registered inside this block.
        A1_2.P(
            this,
            "auth_login_screen",
            "auth"
        ) {
            // Destinations without arguments pass only the route and the lambda. Destinations with
            // arguments add a list built from the same names that were given to
            // routeWithPlaceholders.
            A1_2.j(
                this,
                "auth_login_screen"
            ) {
                app.nav.routes.AuthRoutes.LoginRoute(navController)
            }

            // In every entry of this file, the names in routeWithPlaceholders and in typedArgs are
            // spelled the same and listed in the same order. Keep both lists in step when adding
            // or renaming an argument.
            A1_2.j(
                this,
                app.nav.destinations.AuthBankAccountsScreen.instance.routeWithPlaceholders(
                    "transactionId",
                    "postAuth"
                ),
                typedArgs(
                    "transactionId" to L_2.i,
                    "postAuth" to L_2.g
                )
            ) {
                // The routes object comes from MainRoutes, yet this destination sits in the auth
                // block. Grouping here follows the enclosing P call, not which routes object
                // supplies the content.
                app.nav.routes.MainRoutes.AuthBankAccountsRoute(navController)
            }

            A1_2.j(
                this,
                "auth_select_country_screen"
            ) {
                app.nav.routes.MainRoutes.AuthSelectCountryRoute(navController)
            }

            // The terms screen stands twice: with the expiry flag alone (case 4) and with the
            // country it is shown for (case 5).
            A1_2.j(
                this,
                app.nav.destinations.AuthTermsOfServiceScreen.instance.routeWithPlaceholders("termsExpired"),
                typedArgs("termsExpired" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.AuthTermsOfServiceRoute(navController)
            }

            // This second terms entry adds countryCode in front of termsExpired and hands off to a
            // different function, AuthCountryTermsOfServiceRoute.
            A1_2.j(
                this,
                app.nav.destinations.AuthTermsOfServiceScreen.instance.routeWithPlaceholders(
                    "countryCode",
                    "termsExpired"
                ),
                // a changed country opens its terms with the country alone (MainActivityEffectHandler)
                typedArgs("countryCode" to L_2.i) + androidx.navigation.navArgument("termsExpired") {
                    // termsExpired is built with navArgument rather than typedArgs because
                    // typedArgs takes only name-to-type pairs and cannot carry a default. The `+`
                    // appends it to the countryCode list.
                    type = L_2.g
                    // With false as the default, a navigation that supplies only countryCode still
                    // resolves termsExpired, to false.
                    defaultValue = false
                }
            ) {
                app.nav.routes.MainRoutes.AuthCountryTermsOfServiceRoute(navController)
            }

            // Setting and entering the PIN share one screen; isEdit tells them apart.
            A1_2.j(
                this,
                app.nav.destinations.AuthPinRegisterScreen.instance.routeWithPlaceholders("isEdit"),
                typedArgs("isEdit" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.AuthPinRoute(navController)
            }

            // AuthPinRoute serves both this destination and AuthPinRegisterScreen. The two entries
            // differ only in the destination whose route string is built, and both carry a single
            // isEdit argument.
            A1_2.j(
                this,
                app.nav.destinations.AuthPinLoginScreen.instance.routeWithPlaceholders("isEdit"),
                typedArgs("isEdit" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.AuthPinRoute(navController)
            }

            A1_2.j(
                this,
                "auth_invitation_screen"
            ) {
                app.nav.routes.MainRoutes.AuthInvitationRoute(navController)
            }

            A1_2.j(
                this,
                "auth_vehicle_add_screen"
            ) {
                app.nav.routes.MainRoutes.AuthVehicleAddRoute(navController)
            }

            // The three flags appear in the same order in both lists. hasActiveService recurs on
            // the bank payment methods, active service, empty-store-adjacent vehicle edit
            // destinations, while isFromStartService recurs on EmptyStore.
            A1_2.j(
                this,
                app.nav.destinations.AuthPaymentMethodsScreen.instance.routeWithPlaceholders(
                    "postAuth",
                    "isFromStartService",
                    "hasActiveService"
                ),
                typedArgs(
                    "postAuth" to L_2.g,
                    "isFromStartService" to L_2.g,
                    "hasActiveService" to L_2.g
                )
            ) {
                app.nav.routes.MainRoutes.AuthPaymentMethodsRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.AuthBankPaymentMethodsScreen.instance.routeWithPlaceholders("hasActiveService"),
                typedArgs("hasActiveService" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.AuthBankPaymentMethodsRoute(navController)
            }
        }

        // The map block follows the same pattern as the auth block: its first string,
        // "map_screen", is also the route of its first j call.
        A1_2.P(
            this,
            "map_screen",
            "map"
        ) {
            A1_2.j(
                this,
                "map_screen"
            ) {
                // remember keyed on drawerState keeps one NavigationScope across recompositions
                // and rebuilds it only when a different drawerState arrives. navController needs
                // no key because it is a constructor val, fixed for this AppNavGraph instance.
                // This is the only destination whose content is reached through an extension on a
                // scope object rather than a call taking navController.
                remember(drawerState) {
                    app.nav.routes.NavigationScope(navController, drawerState)
                }.MapRoute()
            }

            // ActiveServiceRoute, EmptyStore and FromAuthRoute are used as objects directly. The
            // other destinations go through their .instance property.
            A1_2.j(
                this,
                app.nav.destinations.ActiveServiceRoute.routeWithPlaceholders("hasActiveService"),
                typedArgs("hasActiveService" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.ActiveServiceRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.EmptyStore.routeWithPlaceholders("isFromStartService"),
                typedArgs("isFromStartService" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.EmptyStore(navController)
            }

            // Unlike its neighbours, this route spells out the query placeholder by hand. Renaming
            // hasActiveService therefore means editing both this string and the typedArgs key.
            A1_2.j(
                this,
                "vehicle_edit_screen?hasActiveService={hasActiveService}",
                typedArgs("hasActiveService" to L_2.g)
            ) {
                app.nav.routes.MainRoutes.VehicleEditRoute(navController)
            }

            A1_2.j(
                this,
                "profile_screen"
            ) {
                app.nav.routes.MainRoutes.ProfileRoute(navController)
            }

            A1_2.j(
                this,
                "profile_edit_screen"
            ) {
                app.nav.routes.MainRoutes.ProfileEditRoute(navController)
            }

            A1_2.j(
                this,
                "language_edit_screen"
            ) {
                app.nav.routes.SecondaryRoutes.LanguageEditRoute(navController)
            }

            A1_2.j(
                this,
                "country_edit_screen"
            ) {
                app.nav.routes.SecondaryRoutes.CountryEditRoute(navController)
            }

            // origin travels with several screens in this block: phone edit, phone confirmation,
            // email edit, email confirmation and BLIK terms. Each of these passes it alongside its
            // own data.
            A1_2.j(
                this,
                app.nav.destinations.PhoneNumberEditScreen.instance.routeWithPlaceholders(
                    "phoneNumber",
                    "origin"
                ),
                typedArgs(
                    "phoneNumber" to L_2.i,
                    "origin" to L_2.i
                )
            ) {
                app.nav.routes.SecondaryRoutes.PhoneNumberEditRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.PhoneNumberDvOneEnterScreen.instance.routeWithPlaceholders("phoneNumber"),
                typedArgs("phoneNumber" to L_2.i)
            ) {
                app.nav.routes.SecondaryRoutes.PhoneNumberDvOneEnterRoute(navController)
            }

            // This entry uses nullArgs rather than typedArgs, as do the fromAuth, paid and
            // title/text entries further down. The names given still match the placeholders one
            // for one.
            A1_2.j(
                this,
                app.nav.destinations.PhoneConfirmationCodeScreen.instance.routeWithPlaceholders(
                    "phoneNumber",
                    "origin"
                ),
                nullArgs("phoneNumber", "origin")
            ) {
                app.nav.routes.MainRoutes.PhoneConfirmationRoute(navController)
            }

            // transactionId and phoneNumber go through L_2.i, and isDvOne goes through L_2.g.
            // Across this file, every is-, has- and post-prefixed name, as well as termsExpired
            // and navigationFromMainScreen, uses L_2.g.
            A1_2.j(
                this,
                app.nav.destinations.PhoneConfirmationCodeGsmScreen.instance.routeWithPlaceholders(
                    "transactionId",
                    "phoneNumber",
                    "isDvOne"
                ),
                typedArgs(
                    "transactionId" to L_2.i,
                    "phoneNumber" to L_2.i,
                    "isDvOne" to L_2.g
                )
            ) {
                app.nav.routes.MainRoutes.PhoneConfirmationGsmRoute(navController)
            }

            // This is the largest entry: five arguments, all through L_2.i, listed in the same
            // order in the placeholder list and the typedArgs list.
            A1_2.j(
                this,
                app.nav.destinations.BlikConfirmationCodeScreen.instance.routeWithPlaceholders(
                    "transactionId",
                    "transactionType",
                    "tenantId",
                    "customVehiclePriceId",
                    "externalParkingProvider"
                ),
                typedArgs(
                    "transactionId" to L_2.i,
                    "transactionType" to L_2.i,
                    "tenantId" to L_2.i,
                    "customVehiclePriceId" to L_2.i,
                    "externalParkingProvider" to L_2.i
                )
            ) {
                app.nav.routes.MainRoutes.BlikConfirmationRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.EmailEditScreen.instance.routeWithPlaceholders("origin"),
                typedArgs("origin" to L_2.i)
            ) {
                app.nav.routes.MainRoutes.EmailEditRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.EmailConfirmationCodeScreen.instance.routeWithPlaceholders(
                    "email",
                    "origin"
                ),
                typedArgs(
                    "email" to L_2.i,
                    "origin" to L_2.i
                )
            ) {
                app.nav.routes.MainRoutes.EmailConfirmationRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.BlikAskTermsScreen.instance.routeWithPlaceholders("origin"),
                typedArgs("origin" to L_2.i)
            ) {
                app.nav.routes.MainRoutes.BlikAskTermsRoute(navController)
            }

            A1_2.j(
                this,
                "notification_settings_screen"
            ) {
                app.nav.routes.MainRoutes.NotificationSettingsRoute(navController)
            }

            // fromAuth is the single argument here and goes through nullArgs, like the other
            // nullArgs entries.
            A1_2.j(
                this,
                app.nav.destinations.FromAuthRoute.routeWithPlaceholders("fromAuth"),
                nullArgs("fromAuth")
            ) {
                app.nav.routes.MainRoutes.FromAuthRoute(navController)
            }

            A1_2.j(
                this,
                "payment_history_screen"
            ) {
                app.nav.routes.MainRoutes.PaymentHistoryRoute(navController)
            }

            // paid is the only argument of the details screen. The list screen above it,
            // "payment_history_screen", takes none.
            A1_2.j(
                this,
                app.nav.destinations.PaymentHistoryDetailsScreen.instance.routeWithPlaceholders("paid"),
                nullArgs("paid")
            ) {
                app.nav.routes.MainRoutes.PaymentHistoryDetailsRoute(navController)
            }

            A1_2.j(
                this,
                "citizen_cards_screen"
            ) {
                app.nav.routes.MainRoutes.CitizenCardsRoute(navController)
            }

            A1_2.j(
                this,
                "notifications_screen"
            ) {
                app.nav.routes.MainRoutes.NotificationsRoute(navController)
            }

            // notificationId goes through L_2.i, and navigationFromMainScreen goes through L_2.g.
            // The plain "notifications_screen" entry above takes no arguments.
            A1_2.j(
                this,
                app.nav.destinations.NotificationDetailsScreen.instance.routeWithPlaceholders(
                    "notificationId",
                    "navigationFromMainScreen"
                ),
                typedArgs(
                    "notificationId" to L_2.i,
                    "navigationFromMainScreen" to L_2.g
                )
            ) {
                app.nav.routes.MainRoutes.NotificationDetailsRoute(navController)
            }

            A1_2.j(
                this,
                app.nav.destinations.BasicInformationScreen.instance.routeWithPlaceholders(
                    "title",
                    "text"
                ),
                nullArgs("title", "text")
            ) {
                app.nav.routes.MainRoutes.BasicInformationRoute(navController)
            }

            // All four arguments go through L_2.i. BasicInformationScreen above also takes title
            // but passes it through nullArgs, so the same name is declared differently on the two
            // destinations.
            A1_2.j(
                this,
                app.nav.destinations.BasicWebViewScreen.instance.routeWithPlaceholders(
                    "title",
                    "url",
                    "redirectSuccess",
                    "redirectError"
                ),
                typedArgs(
                    "title" to L_2.i,
                    "url" to L_2.i,
                    "redirectSuccess" to L_2.i,
                    "redirectError" to L_2.i
                )
            ) {
                app.nav.routes.MainRoutes.BasicWebViewRoute(navController)
            }
        }
    }

}
