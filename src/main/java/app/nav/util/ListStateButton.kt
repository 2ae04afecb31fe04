package app.nav.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.compose.ComposableCalls

/**
 * Watches a list's [listState] (called the compiled way): once its last row, or one of the last
 * [buffer] rows before it, is on screen, [onEndReached] runs (the payment history loads its next
 * page); it runs again only after the end has left the screen and come back.
 */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.ListStateButton(listState: LazyListState, buffer: Int, onEndReached: () -> Unit, composer: Composer, changed: Int) =
    ComposableCalls.run(composer, 0) {
        val action by rememberUpdatedState(onEndReached)
        val atEnd by remember(listState, buffer) {
            derivedStateOf {
                val info = listState.layoutInfo
                val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - buffer
            }
        }
        LaunchedEffect(atEnd) { if (atEnd) action() }
    }
