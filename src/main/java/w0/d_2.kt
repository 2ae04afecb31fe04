package w0

/** Compose UI's DragAndDropModifierNode (a drop target node). */
typealias d_2 = androidx.compose.ui.draganddrop.DragAndDropModifierNode
