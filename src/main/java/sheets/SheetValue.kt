package sheets

/** Compose Material's BottomSheetValue. */
typealias SheetValue = androidx.compose.material.BottomSheetValue
