// Holder the code reaches library statics through; here Mapbox's SourceUtils.addSource (stand-in in stubs/),
// and the app's payment methods screen that R8 merged into it.
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.payment.PaymentScreens
import app.payment2.PaymentMethodsViewModel
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.Source

object b_2 {
    /** Adds [source] to [style] (SourceUtils.addSource). */
    @JvmStatic
    fun r(style: MapboxStyleManager, source: Source) = source.bindTo(style)

    /**
     * auth_payment_methods_screen (MainRoutes case 9): [viewModel] null takes the screen's own;
     * the flags tell where the screen was opened from.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        navController: NavController,
        viewModel: PaymentMethodsViewModel?,
        postAuth: Boolean,
        isFromStartService: Boolean,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            PaymentScreens.PaymentMethods(navController, viewModel ?: hiltViewModel(), postAuth, isFromStartService, hasActiveService)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
