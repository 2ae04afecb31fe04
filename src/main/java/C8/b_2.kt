package C8

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlin.reflect.KClass

/**
 * dagger.hilt.android.internal.managers.ActivityComponentManager (kind 0) and the
 * ActivityRetainedComponentManager it holds (kind 1), which R8 merged into one class. a() is
 * generatedComponent(); v is the retained manager of an activity manager and the hosting activity
 * of a retained manager; e is the owner of the retained component's view model.
 */
class b_2(private val activity: ComponentActivity, private val kind: Int) {
    private val manager by lazy { ActivityComponentManager(activity) }

    /** generatedComponent(). */
    fun a(): Any = manager.generatedComponent()

    /** The retained component manager (kind 0), or the activity that hosts it (kind 1). */
    val v: Any
        get() = if (kind == 0) b_2(activity, 1) else activity

    /** The owner of the retained component's view model. */
    val e: ViewModelStoreOwner
        get() = activity

    companion object {
        /** The view model provider of the retained component (getViewModelProvider(owner, context)). */
        @JvmStatic
        fun c(@Suppress("UNUSED_PARAMETER") owner: ViewModelStoreOwner, context: Context): b_2Provider =
            b_2Provider(context as ComponentActivity)
    }
}

/** The view model provider of a retained component; a(ActivityRetainedComponentViewModel) gives its view model. */
class b_2Provider(private val activity: ComponentActivity) {
    /** The retained component's view model. */
    fun a(@Suppress("UNUSED_PARAMETER") modelClass: KClass<out Any>): d_2 =
        d_2(ActivityComponentManager(activity).savedStateHandleHolder)
}
