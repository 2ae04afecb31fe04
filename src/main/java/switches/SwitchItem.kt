package switches

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import theme.LocalThemeColors
import theme.LocalTypography

/**
 * A switch row of the account settings list (screens.ScreenContent), called the compiled way:
 * [title] at the start and the switch showing [checked] at the end; a disabled row ([enabled]
 * false) takes no toggles. A toggle hands the new value to [onCheckedChange].
 */
@Suppress("UNUSED_PARAMETER")
fun SwitchItem(
    modifier: Modifier?,
    checked: Boolean,
    enabled: Boolean,
    title: String,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = ComposableCalls.run(composer, 0) {
    val colors = LocalThemeColors.current
    Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = colors.textColor, style = LocalTypography.current.body())
        Switch(
            checked,
            onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedThumbColor = colors.primary),
        )
    }
}
