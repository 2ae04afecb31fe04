package direction

/** Compose UI text's ResolvedTextDirection. */
typealias ResolvedDirection = androidx.compose.ui.text.style.ResolvedTextDirection
