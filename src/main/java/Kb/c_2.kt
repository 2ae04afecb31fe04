package Kb

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

/**
 * onTextLayout of UiUtils.ParkingActionButton's text: keeps the laid-out line count in
 * [lineCount] ([kind] 0 is the only kind the code builds).
 */
class c_2(private val lineCount: MutableIntState, private val kind: Int) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        lineCount.intValue = result.lineCount
    }
}
