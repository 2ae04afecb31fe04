package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import theme.LocalAppColors

/**
 * The icon of the map action button as its crossfade draws it: [alternateIconRes] (when given)
 * while the crossfade state is true, else [iconRes], tinted [contentColor] (a packed colour);
 * [highlighted] adds a dot at the top end.
 */
class ButtonIconContent(
    private val alternateIconRes: Int?,
    private val iconRes: Int,
    private val contentColor: Long,
    private val highlighted: Boolean,
) : (Boolean, Composer, Int) -> Unit {
    override fun invoke(state: Boolean, composer: Composer, changed: Int) = ComposableCalls.run(composer, changed) {
        Box {
            Icon(
                painterResource(if (state && alternateIconRes != null) alternateIconRes else iconRes),
                contentDescription = null,
                tint = Color(contentColor.toULong()),
            )
            if (highlighted) {
                Box(
                    Modifier.align(Alignment.TopEnd).size(8.dp)
                        .background(LocalAppColors.current.errorColor.value, CircleShape)
                )
            }
        }
    }
}
