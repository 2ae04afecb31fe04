package app.ui.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.phone.model.ValidationState
import lt.torvabex.R

/**
 * The icon at the end of a validated field: a check once the value is applied, a warning when it
 * is rejected, nothing otherwise. Tapping it calls [onClick].
 */
@Composable
fun StatusIndicator(modifier: Modifier = Modifier, status: ValidationState, onClick: () -> Unit) {
    val icon = when (status) {
        ValidationState.APPLIED -> R.drawable.ic_check_circle
        ValidationState.ERROR -> R.drawable.ic_warning
        else -> null
    }
    Box(modifier.clickable(onClick = onClick)) {
        if (icon != null) {
            Image(painterResource(icon), contentDescription = status.name, modifier = Modifier.size(24.dp))
        }
    }
}
