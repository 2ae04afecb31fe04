package i3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Statics of hilt-android merged into one class (DefaultViewModelFactories). */
object D_2 {
    /** DefaultViewModelFactories.getActivityFactory(activity, delegateFactory). */
    @JvmStatic
    fun F(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)
}
