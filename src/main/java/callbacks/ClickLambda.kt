package callbacks

import app.country.AuthSelectCountryViewModel
import app.country.events.Confirm

/** A button's click over one captured value, by [kind]. Kind 17: the country selection's continue confirms the picked country. */
class ClickLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> (target as AuthSelectCountryViewModel).onEvent(Confirm)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
