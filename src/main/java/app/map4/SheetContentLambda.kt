/*
 * Keeps ready-made composable lambdas as single shared instances in static JVM fields: slots that
 * draw nothing, a favourites header, a notification screen, or a screen binder.
 */
package app.map4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.FavouritesHeader
import app.ui.util.NotificationScreen
import app.ui.util.invoke
import screens.ScreenBinder
import sheet.BottomSheetScope

/**
 * Shared composable content for bottom sheets and lazy list items.
 */
object SheetContentLambda {
    @JvmField val EMPTY_CONTENT: @Composable BottomSheetScope.() -> Unit = {
    }

    @JvmField val BOTTOM_SHEET_CONTENT: @Composable BottomSheetScope.() -> Unit = {
        FavouritesHeader(null)
    }

    /**
     * Reads the filter panel's peek size on each composition and passes it as the notification
     * screen's maximum scroll height.
     */
    @JvmField val LAZY_ITEM_CONTENT: @Composable LazyItemScope.() -> Unit = {
        val peek = TicketFilterPanel.peekSize
        NotificationScreen(
            scrollMaxHeight = peek,
        )
    }

    @JvmField val BOTTOM_SHEET_FALLBACK: @Composable BottomSheetScope.() -> Unit = {
        ScreenBinder(null)
    }
}
