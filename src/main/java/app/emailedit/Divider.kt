package app.emailedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rule under the email screen's title: edge to edge when [fullWidth], else inside the side padding. */
@Composable
fun Divider(fullWidth: Boolean) {
    Divider(if (fullWidth) Modifier.fillMaxWidth() else Modifier.padding(horizontal = 16.dp))
}
