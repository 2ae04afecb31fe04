package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The top of the ticket filter sheet (app.map4.SheetContentLambda, the sheet's handle slot): a
 * drag bar centred on the sheet's width. Written from its callers.
 */
@Composable
fun FavouritesHeader(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp).wrapContentWidth()) {
        Box(Modifier.size(40.dp, 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}
