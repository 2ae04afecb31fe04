package U

/**
 * A one-argument lambda that R8 merged for several callers, by [kind]; the app builds kind 14, the consent screen's
 * attribution text click, which hands its [item] to the item click ([captured]).
 */
@Suppress("UNCHECKED_CAST")
class P_2(private val captured: Any?, private val kind: Int, private val item: Any?) : Function1<Any?, Unit> {
    override fun invoke(offset: Any?) {
        (captured as Function1<Any?, Any?>).invoke(item)
    }
}
