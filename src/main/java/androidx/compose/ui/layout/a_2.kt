/*
 * Reads a measurable's layout id, or casts untyped callbacks and attaches them as position or size
 * listeners to a modifier.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * Obfuscated holder of layout modifiers: a(measurable) = its layoutId, d = onGloballyPositioned,
 * e = onSizeChanged.
 */
object a_2 {
    /**
     * Null unless a layout id was set.
     */
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onGloballyPositioned as (LayoutCoordinates) -> Unit
        return modifier.onGloballyPositioned(block)
    }

    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier {
        // Receives pixel sizes, first after the initial layout.
        @Suppress("UNCHECKED_CAST")
        val block = onSizeChanged as (IntSize) -> Unit
        return modifier.onSizeChanged(block)
    }
}
