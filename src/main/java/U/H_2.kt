@file:OptIn(ExperimentalFoundationApi::class)

package U

import androidx.compose.foundation.ExperimentalFoundationApi

/** Obfuscated name of [androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState] (experimental API). */
typealias H_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
