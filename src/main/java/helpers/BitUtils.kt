package helpers

import androidx.compose.runtime.Composer
import outline.ComposeOutlines

/** Compose's inlined node helpers as the layout code calls them. */
object BitUtils {
    /** Stores the composite key [hash] and applies [value] to the node through [setter] (ComposeOutlines.applyKeyHash). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) =
        ComposeOutlines.applyKeyHash(hash, composer, value, setter)
}
