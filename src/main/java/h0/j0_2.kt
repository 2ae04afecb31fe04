package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The recompose scope endRestartGroup() returns, used through [ScopeUpdateScope]. */
typealias j0_2 = ScopeUpdateScope

/**
 * RecomposeScopeImpl.block, the restart lambda: writing it is updateScope(block). The field is
 * private to the runtime, so it cannot be read back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("RecomposeScopeImpl.block is private")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
