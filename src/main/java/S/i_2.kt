package S

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import slots.compiledForm

/**
 * Member of the obfuscated LazyListScope (S.i_2): `k0(count, key, itemContent)` is
 * LazyListScope.items; the content arrives as the compiled composable lambda.
 */
fun LazyListScope.k0(count: Int, key: ((Int) -> Any)?, itemContent: Function4<*, *, *, *, *>) {
    @Suppress("UNCHECKED_CAST")
    items(count, key, itemContent = compiledForm<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
