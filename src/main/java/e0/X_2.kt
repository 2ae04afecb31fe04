package e0

/** Compose Material's BottomSheetValue. */
typealias X_2 = androidx.compose.material.BottomSheetValue
