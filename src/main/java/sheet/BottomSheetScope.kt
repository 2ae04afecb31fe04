package sheet

import androidx.compose.foundation.layout.BoxScope

/**
 * The receiver of a bottom sheet's handle slot: app.map4.BottomSheetContent lays its `handle`
 * out inside a Box and hands it that Box's scope. Written from its callers.
 */
typealias BottomSheetScope = BoxScope
