package di.retained

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Hilt's ActivityRetainedComponentViewModel (package-private in hilt-android): keeps an activity's
 * retained [component] and its SavedStateHandle holder across configuration changes; the holder is
 * cleared with it.
 */
class RetainedComponentViewModel(val component: Any, val savedStateHandleHolder: SavedStateHandleHolder) : ViewModel() {
    override fun onCleared() {
        savedStateHandleHolder.clear()
    }
}
