package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.blik.input.BlikConfirmationViewModel
import app.payment.PaymentScreens

/** Screens whose compiled form the routes call (MainRoutes passes the composer along). */
object MapCameraHolder {

    /**
     * blik_confirmation_code_screen (MainRoutes case 13): the BLIK code for the payment of the
     * transaction the arguments name. [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ParkingDetailsRoute(
        navController: NavController,
        transactionId: String?,
        transactionType: String?,
        tenantId: String?,
        customVehiclePriceId: String?,
        externalParkingProvider: String?,
        viewModel: BlikConfirmationViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            PaymentScreens.BlikConfirmationCode(
                navController, transactionId, transactionType, tenantId, customVehiclePriceId, externalParkingProvider,
                viewModel ?: hiltViewModel(),
            )
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
