package app.background.tasks

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * The hook that readies an activity once it has a context: MainActivity ([kind] 0) or
 * AuthPinActivity (1). It runs once per activity; their dependencies come from the app's
 * component when first used, so marking the activity ready is all it does.
 */
class ContextAvailableListener(
    private val activity: BaseActivity,
    @Suppress("unused") private val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.initialized) {
            activity.initialized = true
        }
    }
}
