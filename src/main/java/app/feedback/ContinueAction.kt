package app.feedback

/** What the continue button (continueButtonContent) hands the entered value to. */
typealias ContinueHandler = (String) -> Unit

/** The continue button's click: [handler] gets [value], the value the button was composed with. */
class ContinueAction(private val value: String, private val handler: ContinueHandler) : () -> Unit {
    override fun invoke() = handler(value)
}
