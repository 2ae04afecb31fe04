package drawing

/** Compose's DrawScope: the receiver of a draw block (Modifier.drawBehind). */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
