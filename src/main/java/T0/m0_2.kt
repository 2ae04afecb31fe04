/*
 * Gives each composition local a JvmField, so Java callers reach the same local objects that the
 * library's composables read; reading a current value from them still needs a composer.
 */
package T0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Obfuscated holder of CompositionLocalsKt: f = LocalDensity, g = LocalFocusManager,
 * l = LocalLayoutDirection, n = LocalSoftwareKeyboardController, q = LocalViewConfiguration.
 */
object m0_2 {
    /**
     * Callers read the current Density from here to convert between dp and pixels.
     */
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    /**
     * Typed nullable because the current composition may provide no keyboard controller, so
     * callers must handle null.
     */
    @JvmField val n: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
