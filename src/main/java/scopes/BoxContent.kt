package scopes

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/** A Box's content lambda in its compiled form: (scope, composer, changed). */
typealias BoxContent = Function3<BoxScope, Composer, Int, Unit>
