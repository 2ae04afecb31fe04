package e0

/** Compose Material's ButtonElevation. */
typealias o0_2 = androidx.compose.material.ButtonElevation
