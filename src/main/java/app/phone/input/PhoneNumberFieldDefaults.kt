/*
 * Renders a country code picker beside a phone number input and shows the number formatted for the
 * country named by label. Raw edits are reported through onValueChange. The input's value is
 * rebuilt from number on every composition, so the caller owns the text and must pass changes
 * back.
 */
@file:JvmName("PhoneNumberFieldDefaults")

package app.phone.input

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.colors.LocalAppColors
import app.theme.typography.LocalAppTypography
import app.ui.country.CountryCodePicker
import java.util.Locale

val fieldHeight = 60f

@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    number: String,
    label: String,
    readOnly: Boolean = true,
    enabled: Boolean = true,
    items: List<String>,
    onSelect: (String) -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // Uses the uppercased label as the default country ISO code. Locale.ROOT keeps the uppercasing
    // independent of the device locale, and when formatting returns null the unformatted number is
    // shown.
    val formattedNumber = PhoneNumberUtils.formatNumber(number, label.uppercase(Locale.ROOT)) ?: number
    // Focuses the number input once when the field enters the composition.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        CountryCodePicker(
            Modifier.width(if (enabled) 152.dp else 124.dp),
            enabled,
            items,
            label,
            fieldHeight.dp,
            LocalAppColors.current.fieldBackground,
            LocalAppTypography.current.inputText,
            13.dp,
            onSelect = onSelect,
        )
        PhoneTextInput(
            modifier = modifier.height(fieldHeight.dp),
            value = TextFieldValue(
                formattedNumber,
                TextRange(formattedNumber.length, formattedNumber.length),
            ),
            maxLength = 30,
            singleLine = true,
            keyboardType = KeyboardType.Phone,
            horizontalPadding = 17.dp,
            verticalPadding = 0.dp,
            textStyle = LocalAppTypography.current.inputText,
            focusRequester = focusRequester,
            onValueChange = { value -> onValueChange(value.text) },
        )
    }
}
