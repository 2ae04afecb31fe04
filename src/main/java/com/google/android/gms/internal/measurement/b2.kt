package com.google.android.gms.internal.measurement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Statics that R8 merged into one class: coerceIn of the standard library and a visibility animation of Compose. */
object b2 {
    /** value.coerceIn(minimum, maximum). */
    @JvmStatic
    fun p(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** Shows the content while visible is true, fading and expanding it in and out (AnimatedVisibility). */
    @Composable
    @JvmStatic
    fun j(
        visible: Boolean,
        modifier: Modifier? = null,
        @Suppress("UNUSED_PARAMETER") unused: Boolean = false,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(visible, modifier ?: Modifier, content = content)

    /** j(visible, modifier, unused, content) called with an explicit composer. */
    @JvmStatic
    @JvmName("jWithComposer")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(visible: Boolean, modifier: Modifier?, unused: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = { j(visible, modifier, unused, content as @Composable AnimatedVisibilityScope.() -> Unit) }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
