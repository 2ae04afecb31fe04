package yd

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed-modifier factory of the app's clickable areas (t0.a_2.a(modifier, f_2(...))):
 * the area runs [onClick] when tapped while [enabled]. [kind] 0 is the only kind the code builds.
 */
class f_2(val enabled: Boolean, val onClick: () -> Unit, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)
}
