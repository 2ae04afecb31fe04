package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.ui.compose.Gap
import app.ui.compose.Gaps
import theme.LocalAppColors
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.nav.routes.RouteScreens
import app.ui.effects.NotificationDetailsViewModel

/**
 * Shared pieces that R8 merged under this holder name: the line between list rows, the gap
 * between sections, and the message details screen.
 */
object NotificationScreen {

    /** A [thickness] line in [color] (the theme's divider colour), with 8 dp above and, unless [last], below. */
    @Composable
    fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color? = null, last: Boolean = false) {
        Box(modifier.fillMaxWidth().padding(top = 8.dp, bottom = if (last) 0.dp else 8.dp)) {
            androidx.compose.material.Divider(color = color ?: LocalAppColors.current.divider, thickness = thickness)
        }
    }

    /** [Divider] called the compiled way: modifier, thickness (dp), colour (packed). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer, 0) {
            Box((modifier ?: Modifier).fillMaxWidth()) {
                androidx.compose.material.Divider(
                    color = if (defaults and 4 != 0) LocalAppColors.current.divider else A0.w_2(color),
                    thickness = if (defaults and 2 != 0) 1.dp else thickness.dp,
                )
            }
        }

    /** The gap between sections with its divider line; the [bottom] one keeps no space below the line. */
    @Composable
    fun Separator(bottom: Boolean = false) = Gap(divider = true, last = bottom)

    /** The section gap ([Gap]) called the compiled way. */
    val Separator = Gaps::spacer

    /** The same section gap under the name the list rows call it by. */
    val Spacer = Gaps::spacer

    /** Dagger's Preconditions.checkNotNullFromProvides (merged here by R8): what a provider returns may not be null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> register(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value) as T

    /**
     * notification_details_screen (MainRoutes case 23): message [notificationId], opened from the
     * messages list or, [navigationFromMainScreen], from the main screen; back returns there
     * either way. [viewModel] null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NotificationRoute(
        navController: NavController,
        notificationId: String?,
        navigationFromMainScreen: Boolean,
        viewModel: NotificationDetailsViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            RouteScreens.NotificationDetails(navController, notificationId, viewModel ?: hiltViewModel())
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [NotificationRoute] in the form its restart block (app.actions.ParkingScreenLambda 4) calls it, with the view model's [state]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NotificationDetailsScreen(
        navController: NavController,
        notificationId: String?,
        navigationFromMainScreen: Boolean,
        viewModel: NotificationDetailsViewModel?,
        state: lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState?,
        composer: Composer,
        changed: Int,
    ) = NotificationRoute(navController, notificationId, navigationFromMainScreen, viewModel, composer, changed)
}
