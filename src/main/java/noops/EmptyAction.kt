package noops

/** An action that does nothing (a screen's back action with nothing to undo); R8 gave it [kind] 12. */
class EmptyAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
