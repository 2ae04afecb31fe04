// Maps the obfuscated name M0.F_2 (Compose UI's PointerInputScope, the receiver of a pointerInput
// block) onto the library type.
package M0

typealias F_2 = androidx.compose.ui.input.pointer.PointerInputScope
