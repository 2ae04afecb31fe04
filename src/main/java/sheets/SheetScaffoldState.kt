package sheets

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi

/** Compose Material's [BottomSheetScaffoldState]; sheetState is its bottom sheet state. */
typealias SheetScaffoldState = BottomSheetScaffoldState

val BottomSheetScaffoldState.sheetState: BottomSheetState get() = bottomSheetState

/** BottomSheetState.currentValue. */
fun BottomSheetState.currentValue(): BottomSheetValue = currentValue

/** BottomSheetState.progress: the fraction of the way from the current anchor to the target one. */
@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetState.fraction(): Float = progress
