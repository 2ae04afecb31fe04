package app.components

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.effects.ButtonComposables

/** The map's action button ([ButtonComposables.ActionButton]) with [badgeText] in a badge at its top end; no badge while it is null. */
@Composable
fun BadgeIconButton(iconResId: Int, badgeText: String?, onClick: () -> Unit) {
    BadgedBox(badge = { if (badgeText != null) Badge { Text(badgeText) } }) {
        ButtonComposables.ActionButton(iconResId = iconResId, onClick = onClick)
    }
}
