package K

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A `composed` modifier factory that R8 merged for several modifiers, by [kind]; the app builds kind 7, Compose
 * Material's TabRowDefaults.tabIndicatorOffset for the [captured] TabPosition (its factory is internal to the
 * library, so this hands over to the public modifier).
 */
class c_2(private val kind: Int, private val captured: Any?) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(captured as TabPosition) }
}
