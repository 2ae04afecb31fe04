package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints

/** Obfuscated name of [BoxWithConstraintsScope]; `b` is its constraints. */
typealias c_2 = BoxWithConstraintsScope

val BoxWithConstraintsScope.b: Constraints get() = constraints
