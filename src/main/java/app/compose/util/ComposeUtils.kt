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
}
