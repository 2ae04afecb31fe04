package Dc

/** Restart lambda of oc/DialogUtils' CountryEditContent ([kind] 2): composes it again with the same arguments. */
class o_2(
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val navigation: D2.B_2?,
    private val viewModel: oc.b_2?,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        oc.CountryEditContent(navigation, viewModel, composer, h0.d_2.e0(changed or 1))
    }
}
