package terms

import events.AgreedToggle
import events.MarketingToggle

// kind 0 forwards the terms checkbox state, any other kind a toggled marketing agreement id
internal class TermsEventCallback(
    private val viewModel: TermsViewModel?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * With a null viewModel nothing is cast; otherwise a null or wrongly typed value throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel?.handleEvent(AgreedToggle(p1 as Boolean))
            }

            else -> {
                viewModel?.handleEvent(MarketingToggle(p1 as String))
            }
        }
    }
}
