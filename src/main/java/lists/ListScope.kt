package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import slots.compiledForm

/** Compose foundation's LazyListScope as a holder of statics: `item(scope, content)` adds one item. */
object ListScope {
    /** LazyListScope.item with key and content type left at their defaults; the content arrives compiled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(scope: LazyListScope, content: Any) {
        scope.item(content = compiledForm<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/**
 * `items(list)` in compiled form: the inline items(List) always hands on a content type lambda,
 * which the code passes second (the key is null); the content arrives as the compiled lambda.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, null, contentType, compiledForm<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
