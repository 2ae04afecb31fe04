package Y1

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The window insets controller of androidx.core for API 26 and later (WindowInsetsControllerCompat's
 * Impl26); WindowInsetsControllerCompat picks the same implementation for the running API level.
 */
fun z0_2(window: Window, @Suppress("UNUSED_PARAMETER") keyboard: SoftwareKeyboardControllerCompat): WindowInsetsControllerCompat =
    WindowInsetsControllerCompat(window, window.decorView)
