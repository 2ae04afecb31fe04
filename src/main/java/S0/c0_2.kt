// Maps the obfuscated name S0.c0_2 (Compose UI's NodeCoordinator, internal) onto its public face,
// LayoutCoordinates.
package S0

typealias c0_2 = androidx.compose.ui.layout.LayoutCoordinates
