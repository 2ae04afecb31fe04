package i3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls
import rows.InfoRow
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

    /**
     * The app's label-and-value row ([rows.InfoRow]) as its callers call it compiled: [label] and
     * [value] (none: the right side stays empty), bold label or value, [textStyle], one line,
     * the value right-aligned, in [color]. The other flags are left at their defaults by the callers.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(
        modifier: Modifier?, label: String, value: String?, boldLabel: Boolean, boldValue: Boolean,
        textStyle: TextStyle?, unused6: Any?, flag7: Boolean, singleLine: Boolean, flag9: Boolean, unused10: Any?,
        unused11: Any?, alignValueEnd: Boolean, flag13: Boolean, flag14: Boolean, color: Color?, flag16: Boolean,
        unused17: Long, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        InfoRow(modifier ?: Modifier, label, value, boldLabel, boldValue, textStyle, singleLine, alignValueEnd, color)
    }
}
