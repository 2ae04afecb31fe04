package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import theme.LocalAppColors

/**
 * The gap between two sections: [spacing] (else 12 dp, [large]: 24 dp) of space, across the column
 * (a [horizontal] gap goes along a row); with [divider] a line in the theme's divider colour runs
 * through its middle, and the [last] one of a list keeps no space below the line.
 */
@Composable
fun Gap(
    modifier: Modifier = Modifier,
    divider: Boolean = false,
    spacing: Dp? = null,
    last: Boolean = false,
    large: Boolean = false,
    horizontal: Boolean = false,
) {
    val space = spacing ?: if (large) 24.dp else 12.dp
    if (horizontal) {
        Box(modifier.width(space))
        return
    }
    if (!divider) {
        Box(modifier.height(space))
        return
    }
    Box(modifier.fillMaxWidth().padding(top = space / 2, bottom = if (last) 0.dp else space / 2)) {
        Divider(color = LocalAppColors.current.divider)
    }
}

/** [Gap] called the compiled way (modifier, divider, spacing, last, large); masked arguments take their defaults. */
object Gaps {
    @JvmStatic
    @JvmName("spacer")
    fun spacer(
        modifier: Modifier?,
        divider: Boolean,
        spacing: Dp?,
        last: Boolean,
        large: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Gap(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            divider = defaults and 2 == 0 && divider,
            spacing = if (defaults and 4 != 0) null else spacing,
            last = defaults and 8 == 0 && last,
            large = defaults and 16 == 0 && large,
        )
    }
}
