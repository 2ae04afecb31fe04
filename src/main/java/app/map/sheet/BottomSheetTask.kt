package app.map.sheet

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Expands the map screen's bottom sheet ([kind] tells the merged lambdas apart: 0 and 1 both expand). */
class BottomSheetTask(
    private val scaffoldState: BottomSheetScaffoldState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.bottomSheetState.expand()
    }
}
