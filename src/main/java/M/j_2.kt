// Maps the obfuscated name M.j_2 (Compose foundation's lambda giving a bring-into-view rectangle in
// the parent's coordinates) onto its function type.
package M

typealias j_2 = () -> androidx.compose.ui.geometry.Rect?
