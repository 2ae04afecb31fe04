package e0

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi

/** Compose Material's [BottomSheetScaffoldState]; a is its bottom sheet state. */
typealias U_2 = BottomSheetScaffoldState

val BottomSheetScaffoldState.a: BottomSheetState get() = bottomSheetState

/** BottomSheetState.currentValue. */
fun BottomSheetState.c(): BottomSheetValue = currentValue

/** BottomSheetState.progress: the fraction of the way from the current anchor to the target one. */
@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetState.d(): Float = progress

/** BottomSheetState.expand(). */
suspend fun BottomSheetState.b() = expand()

/** BottomSheetState.isExpanded. */
fun BottomSheetState.e(): Boolean = isExpanded
