package Y4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** Statics of androidx.lifecycle.ViewModelProvider (its Companion). */
object A_2 {
    /** ViewModelProvider.create(owner, factory); the mask marks the defaulted extras. */
    @JvmStatic
    fun e(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") mask: Int): A_2Provider =
        A_2Provider(ViewModelProvider.create(owner, factory))
}

/** A ViewModelProvider; a is get. */
class A_2Provider(private val provider: ViewModelProvider) {
    /** get(modelClass). */
    fun a(modelClass: KClass<out ViewModel>): ViewModel = provider[modelClass]
}
