/*
 * Turns a text callback into a phone edit event: kind 0 sends a number change, and any other kind
 * sends a country code change.
 */
package jd

import kd.CountryCodeChanged
import kd.NumberChanged

class EventForwarder(
    private val viewModel: PhoneNumberEditViewModel?,
    private val kind: Int,
) : (String) -> Unit {
    public override fun invoke(value: String) {
        when (kind) {
            0 -> viewModel?.onEvent(NumberChanged(value))
            else -> viewModel?.onEvent(CountryCodeChanged(value))
        }
    }
}
