package t0

import androidx.compose.ui.Modifier

/** Obfuscated name of [Modifier.Companion]; `m_2.d` is the companion itself (the empty modifier). */
typealias m_2 = Modifier.Companion

val Modifier.Companion.d: Modifier.Companion get() = Modifier
