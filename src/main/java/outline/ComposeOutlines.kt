package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Alias of the inlined layout helpers: applyKeyHash stores the composite key hash and applies it
 * to the node through the given setter; newInteractionSource creates the remembered
 * [MutableInteractionSource] and stores it in the composer's slot.
 */
object ComposeOutlines {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value) { setter(this, it) }
    }

    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
