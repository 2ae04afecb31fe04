package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** Obfuscated name of [LazyItemScope]; its member `a(modifier)` is fillParentMaxWidth(). */
typealias a_2 = LazyItemScope

fun LazyItemScope.a(modifier: Modifier): Modifier = modifier.fillParentMaxWidth()
