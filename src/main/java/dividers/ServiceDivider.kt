package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A thin line across a service card: Material's [HorizontalDivider] in [color]. */
@Composable
fun ServiceDivider(modifier: Modifier = Modifier, color: Color) = HorizontalDivider(modifier = modifier, color = color)
