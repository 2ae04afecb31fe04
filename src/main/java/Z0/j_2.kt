package Z0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Obfuscated name of Compose UI's [SemanticsPropertyReceiver], the receiver of a `semantics { }` block. */
typealias j_2 = SemanticsPropertyReceiver
