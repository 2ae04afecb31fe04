/*
 * Draws the map's bottom sheet body inside a scaffold column, reading sheet progress, height,
 * inset and expansion from shared state holders. The three-argument invoke receives the scaffold's
 * column scope, composer and flags and runs the composable ColumnScope.invoke with them. If there
 * is no sheet data, or progress is exactly zero, only a thin 2 dp spacer is placed. Otherwise,
 * when a view model is present, it measures the content and writes its height into both the peek
 * and expand states, then hands collapse and close writers plus a close action to
 * showBottomSheetContent.
 */
package app.map2

import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import app.mapsheet.showBottomSheetContent
import lt.torvabex.presentation.core.map.MapViewModel
import slots.compiledForm

class BottomSheetScaffoldContent(
    private val mapState : MapState ,
    private val selectedService : MapViewModel ? ,
    private val sheetProgress : State<Float> ,
    private val activity : MainActivity ,
    private val onPeekChange : MutableState<Dp> ,
    private val onExpandChange : MutableState<Dp> ,
    private val sheetHeight : State<Dp> ,
    private val bottomInset : State<Float> ,
    private val expandedFraction : State<Float> ,
    private val onCollapse : MutableState<Dp> ,
    private val onClose : MutableState<Dp>
) : Function3<Any?, Any?, Any?, Any?>
{
    /** The sheet as the scaffold takes it (its column scope, composer and changed flags). */
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the composable body so that it can be called with the untyped scope, composer and
        // flags that the scaffold passes in.
        val content: @Composable ColumnScope.() -> Unit = { invoke() }
        // the scope's flags only: the caller's "same lambda" flag would let this new body skip, showing its old data
        @Suppress("UNCHECKED_CAST")
        compiledForm<(ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit>(content)(
            columnScope as ColumnScope, composer as androidx.compose.runtime.Composer, (changed as Number).toInt() and 0b1111
        )
        return Unit
    }

    @Composable
    fun ColumnScope.invoke() {
        mapState.bottomSheetData?.apply { //map sheet
            // Only an exact 0f takes the spacer branch, so any small positive progress already
            // renders the full content.
            if (sheetProgress.value == 0f)
            {
                Spacer(Modifier.fillMaxWidth(1f).height(2.dp))
            }
            else
            {
                // With sheet data but no view model, nothing at all is emitted in this branch, not
                // even the spacer.
                selectedService?.let { vm ->
                    val onPositioned = remember {
                        { coordinates : LayoutCoordinates ->
                            val measuredHeight = (coordinates.size.height / Resources.getSystem().displayMetrics.density).dp
                            // The size in pixels is divided by the system display density to give
                            // dp, for example 300 px at density 2.0 gives 150 dp.
                            onPeekChange.value = measuredHeight
                            // The peek and expand heights always receive the same measured value.
                            onExpandChange.value = measuredHeight
                        }
                    }
                    // Slide the content down while the sheet is not fully open
                    val offset = sheetHeight.value.value - (sheetProgress.value * sheetHeight.value.value)
                    // The offset is height times (1 - progress), for example 400 dp at progress
                    // 0.25 gives 300 dp. At density 2 that becomes 600 px, truncated to whole
                    // pixels before it is used as translationY.
                    val modifier = Modifier.fillMaxWidth(1f)
                        .onGloballyPositioned(onPositioned)
                        .graphicsLayer(translationY = (Resources.getSystem().displayMetrics.density * offset).toInt().toFloat())
                        .alpha(bottomInset.value)
                    // The content counts as expanded above a 0.1 fraction, or at any fraction when
                    // draggable is false.
                    val isExpanded = expandedFraction.value > 0.1 || !draggable // Muutetaan näkyvyys sheet-tilan mukaan
                    // This is remembered without keys, so one writer instance lives for the whole
                    // composition; that is sound only because the target state is a fixed
                    // constructor field.
                    val onCollapseChange = remember { { value : Dp -> onCollapse.value = value } }
                    val onCloseChange = remember { { value : Dp -> onClose.value = value } }
                    // It is keyed on the activity, map state and view model, so a new view model
                    // rebuilds the close action instead of reusing the old capture.
                    val onAction = remember(activity , mapState , vm) {
                        { vm.closeBottomSheet(activity , mapState) }
                    }
                    showBottomSheetContent(
                        onAction ,
                        onCollapseChange ,
                        onCloseChange ,
                        null ,
                        this ,
                        modifier ,
                        vm ,
                        isExpanded
                    )
                }
            }
        } ?: run{
            // With no sheet data at all, the same 2 dp spacer keeps the column's height non-zero.
            Spacer(Modifier.fillMaxWidth(1f).height(2.dp))
        }
    }
}
