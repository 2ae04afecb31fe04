package app.ui.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list item that keeps [scrollMaxHeight] dp (TicketFilterPanel.peekSize) of room below a
 * sheet's list (app.map4.SheetContentLambda.LAZY_ITEM_CONTENT). Written from its callers.
 */
@Composable
operator fun NotificationScreen.invoke(scrollMaxHeight: Float) = Spacer(Modifier.height(scrollMaxHeight.dp))
