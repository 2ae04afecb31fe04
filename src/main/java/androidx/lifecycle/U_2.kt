package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/** Statics of lifecycle-viewmodel and lifecycle-runtime (ViewModelKt, SavedStateHandleSupport, LifecycleOwnerKt). */
object U_2 {
    /** createSavedStateHandle() of the extras. */
    @JvmStatic
    fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** lifecycleScope of the context, which is a LifecycleOwner (an activity). */
    @JvmStatic
    fun g(context: Any): LifecycleCoroutineScope = (context as LifecycleOwner).lifecycleScope

    /** viewModelScope of the view model. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
