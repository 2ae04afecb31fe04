package util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Helpers that R8 merged under this name; the code calls the one below. */
object BitUtils {
    /** remember { MutableInteractionSource() } on an empty slot: a new source, stored in the composer's slot. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
