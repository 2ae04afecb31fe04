package T

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Compose foundation's LazyGridInterval (internal): span, content type and the compiled item content. */
class f_2(
    val span: LazyGridItemSpanScope.(Int) -> GridItemSpan,
    val type: (Int) -> Any?,
    val item: Any,
)
