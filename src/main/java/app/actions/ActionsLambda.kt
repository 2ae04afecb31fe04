package app.actions

import account.AccountViewModel
import creditcardpaymentmethods.AddCard

/** A button's click over one captured value, by [kind]. Kind 29: the credit card screen's add button. */
class ActionsLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (target as AccountViewModel).handleEvent(AddCard)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
