package injection

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** hilt-navigation-compose's factory lookup, as mapped in o.b1_2 ([factoryFor]). */
object ViewModelFactories {
    @JvmStatic
    fun factoryFor(owner: ViewModelStoreOwner, composer: Composer) = o.b1_2.e(owner, composer)
}
