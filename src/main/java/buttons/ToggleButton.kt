package buttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.AppButton

/** The app's full-width button labelled [label], in [color] (the theme's when null), usable while [enabled]. */
@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color? = null,
    label: String,
    onClick: () -> Any?,
) {
    AppButton(
        modifier = modifier,
        enabled = enabled,
        colors = color?.let { ButtonDefaults.buttonColors(containerColor = it) },
        text = label,
        onClick = { onClick() },
    )
}

/** [ToggleButton] labelled [title], usable once [checked] (the terms' save button). */
@Composable
fun ToggleButton(title: String, checked: Boolean, onCheckedChange: () -> Any?) =
    ToggleButton(enabled = checked, label = title, onClick = onCheckedChange)
