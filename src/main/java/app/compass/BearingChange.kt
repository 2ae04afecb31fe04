package app.compass

/** The equivalence distinctUntilChanged applies to the compass's bearings: equal bearings are one. */
class BearingChange private constructor() : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new

    companion object {
        @JvmField
        val INSTANCE = BearingChange()
    }
}
