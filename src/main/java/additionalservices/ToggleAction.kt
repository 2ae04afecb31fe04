package additionalservices

import androidx.compose.runtime.MutableState

/**
 * Merged state reads over a selection, written from its caller (app.map4.PollutionTaxes); kind 3 is
 * true while the all-taxes key is the selected group, so every tax is shown.
 */
class ToggleAction(private val selected: MutableState<String>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        3 -> selected.value == "additionalServices_icon_text_allTaxes"
        else -> throw IllegalArgumentException("kind $kind")
    }
}
