package app.callbacks

import androidx.compose.runtime.snapshots.SnapshotStateMap
import lt.torvabex.presentation.core.map.data.MapState

/**
 * The map sheet's callbacks for [state], chosen by [kind]; written from its callers: only kind 3
 * is built (map2 BottomSheetContent, remembered per state), where the active-service list
 * (app.servicelist.ServiceList) reports a row's measured height (Dp) by the row's index. The
 * height is kept in [heights], which the sheet's header sums to see how much room the rows leave.
 */
class MapStateAction(
    val state: MapState,
    val kind: Int,
    val heights: SnapshotStateMap<Any?, Any?>,
) : (Any?, Any?) -> Any? {

    override fun invoke(index: Any?, height: Any?): Any? {
        heights[index] = height
        return Unit
    }
}
