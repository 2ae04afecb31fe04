/*
 * Supplies empty composable map content. Both kinds cast the scope and skip the group when the
 * changed flags and the composer allow it. They differ only in the scope type they accept. The
 * companion holds one shared instance for each kind.
 */
package app.ui.map

import app.functions.ComposableFunction
import app.map.scope.MapContentScope
import app.map.subscope.MapSubContentScope
import app.runtime.Composer
import app.runtime.*

/**
 * Empty map content; it only skips its group when nothing changed. [kind] selects the scope type.
 */
class MapboxMapContent(val kind: Int) : ComposableFunction {

    override fun invoke(scope: Any, composer: Any, flags: Any): Any {
        when (kind) {
            0 -> {
                // A scope of the other type throws ClassCastException here.
                scope as MapContentScope
                val mapComposer = composer as Composer
                val changed = (flags as Number).toInt()
                if (changed and 0x11 == 16 && mapComposer.getSkipping()) {
                    mapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scope as MapSubContentScope
                val mapComposer = composer as Composer
                val changed = (flags as Number).toInt()
                // As in kind 0, flags 16 with a skipping composer skip the group, while flags 17
                // fall straight through to return.
                if (changed and 0x11 == 16 && mapComposer.getSkipping()) {
                    mapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    companion object {

        @JvmField
        val MAP_CONTENT = MapboxMapContent(0)

        @JvmField
        val DEFAULT_MAP_CONTENT = MapboxMapContent(1)
    }
}
