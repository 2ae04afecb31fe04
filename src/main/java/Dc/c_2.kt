package Dc

/**
 * Click callback of UiUtils.PriceSummaryCard's button: sends true to [onEvent], as the service
 * buttons do for their main action. [kind] 12 is the button while the service stops, 13 the stop
 * button.
 */
class c_2(private val kind: Int, private val onEvent: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(true)
    }
}
