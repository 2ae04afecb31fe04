package Z

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Obfuscated constructor of [KeyboardOptions] in its `$default` form: capitalization, keyboardType
 * and imeAction as their int values, then the mask of the arguments left at their defaults (bit 0
 * capitalization, 2 keyboardType, 3 imeAction; autoCorrect and the rest always default).
 */
fun V_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizations.getValue(capitalization),
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getValue(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions.getValue(imeAction)
)

private val capitalizations = with(KeyboardCapitalization) {
    mapOf(-1 to Unspecified, 0 to None, 1 to Characters, 2 to Words, 3 to Sentences)
}
private val keyboardTypes = with(KeyboardType) {
    mapOf(0 to Unspecified, 1 to Text, 2 to Ascii, 3 to Number, 4 to Phone, 5 to Uri, 6 to Email, 7 to Password, 8 to NumberPassword, 9 to Decimal)
}
private val imeActions = with(ImeAction) {
    mapOf(-1 to Unspecified, 0 to None, 1 to Default, 2 to Go, 3 to Search, 4 to Send, 5 to Previous, 6 to Next, 7 to Done)
}
