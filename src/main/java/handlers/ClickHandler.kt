package handlers

/** A click that runs [onClick]; [kind] names the caller's variant. */
class ClickHandler(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
