/*
 * Hands all five arguments unchanged to nd.h_2.f and returns the ViewModel that call produces, so
 * its callers get a view model through a single static entry point.
 */
package viewmodels

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel-compose's viewModel(...), as mapped in nd.h_2 ([create]). */
object ViewModels {
    /**
     * JvmStatic lets Java callers reach create without going through the object's instance.
     */
    @JvmStatic
    fun create(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = nd.h_2.f(modelClass, owner, factory, extras, composer)
}
