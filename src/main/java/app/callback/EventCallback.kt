package app.callback

import app.event.BackspacePressed
import app.event.CodeChanged
import app.event.CodeChangedAndResend

// kind picks the event forwarded to the view model: 0 code entered and sent, 1 backspace, else code entered
class EventCallback(private val viewModel: PhoneConfirmationCodeGsmViewModel?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val code = v as String
                viewModel?.onEvent(CodeChangedAndResend(code))
            }

            1 -> {
                // The cast only checks that the argument is an Int; the value is discarded, and
                // any other type throws ClassCastException.
                v as Int
                viewModel?.onEvent(BackspacePressed)
            }

            else -> {
                v as String
                viewModel?.onEvent(CodeChanged(v))
            }
        }
    }
}
