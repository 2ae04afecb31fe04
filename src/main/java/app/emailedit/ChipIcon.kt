/*
 * Draws a full-width, single-line outlined field with an e-mail keyboard; it keeps no text of its
 * own and only reports edits.
 */
package app.emailedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The email screen's one-line input: shows [text] and hands each edit to [onValueChange]. */
@Composable
fun ChipIcon(text: String, onValueChange: (String) -> Unit) {
    // The field always shows text, so a typed character appears only after the caller handles
    // onValueChange and composes this again with the new value.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
}
