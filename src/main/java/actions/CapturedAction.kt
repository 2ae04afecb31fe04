package actions

import lt.torvabex.data.local.model.CreditCard

/** A click over one captured value, handed to [callback], by [kind]. Kind 20: a card row's icon passes the card's id. */
class CapturedAction(private val callback: (Any?) -> Any?, private val kind: Int, private val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> callback((value as CreditCard).id)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
