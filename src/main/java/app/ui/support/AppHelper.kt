package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.presentation.activity.main.MainActivity
import navigation.NotificationTarget
import theme.LocalServiceSheet
import app.topbar.TopBarOptions
import app.nav.util.AppUtils
import app.nav.util.NavigationUtils
import java.util.Locale

object AppHelper {
  /**
   * Sets a Crashlytics custom key.
   *
   * @param key The key for the custom key.
   * @param value The value of the custom key as string.
   */
  fun setCustomKey(key: String, value: String?) {
    // A null value is written as an empty string, so the key is always set and overwrites any
    // earlier value.
    Firebase.crashlytics.setCustomKeys {
      this.key(key, value ?: "")
    }
  }

  @Composable
  fun getLocalContext(): Context {
    return LocalContext.current
  }

  /** ----- Composable access helpers ----- **/
  @Composable
  fun getLocalActivity(): MainActivity {
    return AppUtils.findMainActivity(getLocalContext())!!
  }

  /** [getLocalActivity] under the name the bottom sheets call it by. */
  @Composable
  fun currentActivity(): MainActivity? = getLocalActivity()

  /** The composition's context local, as the vehicle form reads it. */
  val localContext = LocalContext

  // Bottom padding of the navigation bar insets.
  @Composable
  fun getSmallSpacing(): Float = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value

  /**
   * The configuration gives an Int; it is converted to Float to match the other size helpers.
   */
  @Composable
  fun getScreenHeightDp(): Float = LocalConfiguration.current.screenHeightDp.toFloat()

  // Top padding of the status bar insets.
  @Composable
  fun getLargeSpacing(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value

  /**
   * @param topBarOptions Using a TopBarOptions object to retrieve
   *   information about the topbar.
   * @param extraHeight Height to be added to the sheet height.
   * @param includeExtra Whether the extra sheet height is added.
   *
   * Getting the sheet height by the give parameters.
   */
  @Composable
  fun getSheetHeight(
    topBarOptions: TopBarOptions?,
    extraHeight: Float,
    includeExtra: Boolean = false
  ): Float {
    // Without a top bar there is no sheet, so the result is 0 even when extraHeight is non-zero.
    if (topBarOptions == null) {
      return 0f
    }

    // Example: compact 100, extra 40, extraHeight 16 with includeExtra gives 156. Without
    // includeExtra it gives 116.
    var sheetHeight = if (topBarOptions.isExtended) {
      LocalServiceSheet.current.extended.value.value // Extended height
    } else {
      LocalServiceSheet.current.compact.value.value // Default height
    }

    if (includeExtra) {
      sheetHeight += LocalServiceSheet.current.extra.value.value
    }

    // extraHeight is always added; includeExtra only controls the sheet's own extra height.
    sheetHeight += extraHeight

    return sheetHeight
  }
  /** End of – Composable access helpers **/

  fun logException(e: Exception?, data: LoggingProperties? = null, type: LogExceptionType? = null) {
    // A null exception records nothing and sets no keys.
    if (e != null) {
      // Keys are set before recordException so this report carries them. They are never cleared
      // here, so request_data and exceptionType from an earlier call stay on later reports that
      // pass null.
      setCustomKey("is_custom_logging", "1")
      if (data != null) {
        setCustomKey("request_data", data.toString())
      }
      if (type != null) {
        setCustomKey("exceptionType", type.toString())
      }
      Firebase.crashlytics.recordException(e)
    }
  }

  /**
   * The text is wrapped in an Exception so it is recorded as a non-fatal report flagged with
   * is_custom_logging.
   */
  fun logMessage(data: String) {
    val exception = Exception(data)
    logException(exception)
  }

  /**
   * @param configurationApp The app configuration holding the supported languages.
   * @param language Gives the application language code.
   *
   * Returns the language when there is no configuration or the configuration supports it, "en" when the
   * language is null; otherwise returns null.
   */
  fun resolveLanguage(
    configurationApp: Configuration?,
    language: String?
  ): String? {
    // With no configuration, the language is returned as given, or "en" when it is null.
    var code: String?
    if (configurationApp == null) {
      code = language
      if (language == null) {
        Locale.getDefault().language
        code = "en"
      }
    } else {
      // A null language passes contains only if the list holds null. In that case "en" is
      // returned.
      code = if (configurationApp.languages.contains(language)) {
        language ?: run {
          Locale.getDefault().language
          "en"
        }
      } else {
        // A language the configuration does not list gives null, not a fallback.
        null
      }
    }
    return code
  }

  /**
   * Listens for changes to a navigation transfer key and invokes a callback with the retrieved value.
   *
   * This composable effect observes a saved state handle for a specific transfer key, retrieves its value,
   * and triggers a callback when the value changes. It ensures the callback is re-invoked only when
   * the retrieved value changes.
   *
   * Usage example:
   * ```
   * showTransferKeyAction(navController = navController) { transferKeyValue ->
   *     // Handle the transfer key value
   * }
   * ```
   *
   * @param navController The navigation controller containing the saved state.
   * @param key The saved state key to read.
   * @param action A callback invoked with the retrieved transfer key value.
   */
  @Composable
  fun showTransferKeyAction(
    navController: NavController?,
    key: String = "general_transfer_key",
    action: (String?) -> Unit
  ) {
    // The value is read again on every recomposition.
    val value = navController?.currentBackStackEntry?.savedStateHandle?.get<String>(key)

    // Keyed on the value, the action runs once on first composition (even with null) and again
    // only when the value changes. The action passed at that moment is the one used.
    LaunchedEffect(value) {
      action(value)
    }
  }

  /** [showTransferKeyAction] on [key], under the name the map screen calls it by. */
  @Composable
  fun ObserveNavigationResult(navController: NavController?, key: String, action: (String?) -> Unit) =
    showTransferKeyAction(navController, key, action)

  /** The parking timers' duration text ([app.nav.util.formatDuration]) of [seconds]. */
  fun formatDuration(seconds: Long): String = app.nav.util.formatDuration(seconds)

  /** Whole seconds of [millis] ([app.nav.util.millisToSeconds]). */
  fun millisToSeconds(millis: Long): Long = app.nav.util.millisToSeconds(millis)

  /**
   * Listens for changes to a navigation transfer key and invokes a callback with a navigation type.
   *
   * This composable effect observes a saved state handle for an integer navigation transfer key,
   * converts it to a [NavigationType], and triggers a callback when the transfer key changes.
   * It ensures the callback is re-invoked only when the navigation type changes.
   *
   * Usage example:
   * ```
   * showNavigationTransferAction(
   *     navController = navController,
   *     screen = notificationTargetValue
   * ) { navigationType ->
   *     // Handle the navigation type value
   * }
   * ```
   *
   * @param navController The navigation controller containing the saved state.
   * @param screen The notification target associated with the transfer.
   * @param action A callback invoked with the converted navigation type.
   */
  @SuppressLint("RestrictedApi")
  @Composable
  fun showNavigationTransferAction(
    navController: NavController?,
    screen: NotificationTarget,
    action: (NavigationType?) -> Unit
  ) {
    // A null navController gives null without calling NavigationType.from.
    val transferKey = navController?.let {
      NavigationType.from(NavigationUtils.getSavedValue<Int?>(
        navController = it,
        key = "general_navigation_transfer_key"
      ))
    }

    // Same keying: the action runs on the first composition and whenever the converted type
    // changes.
    LaunchedEffect(transferKey) {
      action(transferKey)
    }
  }
}
