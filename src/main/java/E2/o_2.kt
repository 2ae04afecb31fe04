package E2

import D2.b
import D2.c
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * Disposal of a dialog entry: the entry's transition is marked complete and the entry leaves the
 * list of dialogs to dispose.
 */
class o_2(
    private val navigator: DialogNavigator,
    private val entry: NavBackStackEntry,
    private val entries: MutableList<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        navigator.b().c(entry)
        entries.remove(entry)
    }
}
