package selector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.ComposableCalls
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/** The bank account selector of the bank accounts screen (ui.bankaccounts.BankAccountsContent), called the compiled way. */
object BankAccountSelectorKt {
    /**
     * One checkbox row per account of [accounts] (CheckboxContentModel: id, IBAN as the text, the
     * account's name as the additional text) on [containerColor], its label in [contentColor]; the
     * row of [selectedId] is checked, and a tap hands the row's id to [onSelect]. The default mask
     * leaves out the arguments after the colour (bits 2 to 5) and the Float (bit 9), which no
     * caller sets.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BankAccountSelector(
        modifier: Modifier,
        containerColor: Color,
        value1: Any?,
        value2: Any?,
        flag1: Boolean,
        flag2: Boolean,
        accounts: List<*>,
        selectedId: String?,
        contentColor: Color,
        value3: Float,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Column(modifier.background(containerColor)) {
            for (account in accounts as List<CheckboxContentModel>) {
                CheckboxWithInfo(
                    checked = account.id == selectedId,
                    title = account.text,
                    checkboxColor = contentColor,
                    label = account.additionalText,
                    onChange = { onSelect(account.id) },
                )
            }
        }
    }
}
