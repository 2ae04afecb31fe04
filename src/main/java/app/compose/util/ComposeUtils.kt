package app.compose.util

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.feedback.NotificationSettingsViewModel
import app.nav.routes.RouteScreens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.event.Event
import app.nav.core.ScreenNavigation
import app.nav.destinations.AuthPaymentMethodsScreen
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import mapcontract.FeedbackRequested
import menu.MenuItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import app.compose.formatCurrency
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TransactionPrices

/** Holder (merged by R8) of shared screen helpers, and of the notification settings screen. */
object ComposeUtils {
    /** While [enabled], a back press runs [onBack] instead of leaving the screen. */
    @Composable
    fun showContent(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

    /** The device log upload's file part ([api.UniparkApi.uploadDeviceLog]'s `androidFile`). */
    @JvmStatic
    fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("androidFile", fileName, body)

    /** notification_settings_screen (MainRoutes case 17): [viewModel] null takes the screen's own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HomeRoute(navController: NavController, viewModel: NotificationSettingsViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { RouteScreens.NotificationSettings(navController, viewModel ?: hiltViewModel()) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The map's side drawer menu (map2 ModalDrawerContent), written from its callers: the user's
     * screens as rows (account, vehicle, payment methods, payment history, notifications) and the
     * feedback question, which goes to the map through [onEvent] (that also closes the drawer).
     * [hasActiveServices] goes with the vehicle and payment method routes, as the map's own links.
     */
    @Composable
    fun DrawerMenu(modifier: Modifier?, navController: NavController, hasActiveServices: Boolean, onEvent: (Event) -> Any?) {
        val context = LocalContext.current
        val settings = findMainActivity(context)?.state?.settings
        val vehicleRoute = if (settings?.activeVehicle?.licencePlate == null) "vehicle_add_screen"
            else "vehicle_edit_screen?hasActiveService=$hasActiveServices"
        val items = listOf<Pair<String, () -> Unit>>(
            "myAccount_text_header" to { ScreenNavigation(navController, 3)() },
            "vehicleEdit_text_header" to { navController.navigateIfResumed(vehicleRoute) },
            "paymentMethods_text_header" to {
                navController.navigateIfResumed(
                    AuthPaymentMethodsScreen.instance.routeWithQuery("postAuth" to true, "hasActiveService" to hasActiveServices)
                )
            },
            "paymentsHistory_text_title" to { ScreenNavigation(navController, 4)() },
            "notifications_text_header" to { ScreenNavigation(navController, 5)() },
            "feedback_dialog_text_title" to { onEvent(FeedbackRequested(settings?.hasPhoneNumber == true)) },
        )
        Column((modifier ?: Modifier).padding(horizontal = 16.dp)) {
            for ((key, onClick) in items) {
                MenuItem(null, false, key.translate(context), null, null, null, onClick, currentComposer, 0, 59)
            }
        }
    }

    /**
     * Written from its callers (ServiceDialogLambda act 0): the card of the prices of the active
     * service, the service's name over each price the transaction holds (service, overtime,
     * electricity, application and administration fees, total; amounts in cents, in the prices'
     * currency); a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun TransactionPricesCard(prices: TransactionPrices, service: MinimalService, activeService: ActiveService, onClick: () -> Unit) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(service.activeServiceName ?: service.name ?: activeService.outletName.orEmpty())
                listOf(prices.servicePrice, prices.overtimePrice, prices.electricityConsumedPrice,
                    prices.applicationFee, prices.administrationFee, prices.totalPrice).filterNotNull().forEach {
                    Text(formatCurrency(prices.currencyCode, it))
                }
            }
        }
    }
}
