package actions

/** A click that reaches [onClick] only while [enabled]; [kind] names the caller's variant. */
class EnabledClickAction(private val enabled: Boolean, private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick()
    }
}
