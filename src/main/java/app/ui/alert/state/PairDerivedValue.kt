package app.ui.alert.state

/** The value the alert dialog derives from its content's pair: the pair's first part (the second holds the items). */
class PairDerivedValue(private val kind: Int, private val pair: Pair<*, *>?) : () -> Any? {
    override fun invoke(): Any? = pair?.first
}
