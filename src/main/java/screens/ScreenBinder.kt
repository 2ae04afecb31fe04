package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.FavouritesHeader

/**
 * The fallback sheet's handle slot (app.map4.SheetContentLambda.BOTTOM_SHEET_FALLBACK): the same
 * drag bar as the ticket filter sheet. Written from its callers.
 */
@Composable
fun ScreenBinder(modifier: Modifier?) = FavouritesHeader(modifier)
