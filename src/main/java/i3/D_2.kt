package i3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt

/** Statics of hilt-android merged into one class (DefaultViewModelFactories). */
object D_2 {
    /** DefaultViewModelFactories.getActivityFactory(activity, delegateFactory). */
    @JvmStatic
    fun F(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

    /** kotlin-reflect's CapturedTypeApproximationKt.approximateCapturedTypes(type), merged into this holder. */
    @JvmStatic
    fun v(type: KotlinType): ApproximationBounds<KotlinType> = CapturedTypeApproximationKt.approximateCapturedTypes(type)
}
