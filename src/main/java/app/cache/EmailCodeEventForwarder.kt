/*
 * Turns a one-argument callback into an email-code event: kind 0 sends backspace, 1 casts to a
 * String code, any other kind casts to a Char digit; a null view model ignores it.
 */
package app.cache

import emailevents.BackspaceEvent
import emailevents.CodeChangedEvent
import emailevents.DigitEnteredEvent

public class EmailCodeEventForwarder(
    private val viewModel: EmailConfirmationViewModel?,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        when (kind) {
            0 -> { viewModel?.handleEvent(BackspaceEvent) }
            1 -> { viewModel?.handleEvent(CodeChangedEvent(code = p1 as String)) }
            else -> { viewModel?.handleEvent(DigitEnteredEvent(digit = p1 as Char)) }
        }
    }
}
