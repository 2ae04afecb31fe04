/*
 * Wraps the factory that HiltViewModelFactory.createInternal returns and delegates every Factory
 * method to it; the private constructor leaves the companion's d as the only way to build one.
 */
package B8

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** dagger.hilt.android.internal.lifecycle.HiltViewModelFactory: a view model factory that builds Hilt view models. */
class f_2 private constructor(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory {
    companion object {
        /** HiltViewModelFactory.createInternal(activity, delegateFactory). */
        @JvmStatic
        fun d(activity: Activity, delegateFactory: ViewModelProvider.Factory): f_2 =
            f_2(HiltViewModelFactory.createInternal(activity, delegateFactory))
    }
}
